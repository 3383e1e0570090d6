/*
 * Shows a paged recruitment search list for the term from the launching intent, following the same
 * flow as the brand search. Pages are requested through the presenter and arrive in
 * updateRecruitList, which appends them to the adapter's list. Scrolling to the bottom loads the
 * next page while loading is false, and endEvent resets that flag. Taps on items open the job
 * details or place a call to the item's link phone. The area and salary callbacks of the interface
 * have empty bodies here, so this screen ignores them.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.LookInviteAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.RecruitListbean;
import com.ixberio.xf.bean.RecruitSalarybean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookInviteinterface;
import com.ixberio.xf.mpresenter.LookInvitePresenter;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekInviteActivity extends HttpActivity implements LookInviteinterface{

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private LookInviteAdapter lookInviteAdapter;
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * recruitListBeans holds only the latest page; allrecruitListBeans collects all pages and is
     * the adapter's backing list.
     */
    private List<RecruitListbean.DataBean.RecruitListBean> recruitListBeans = new ArrayList<>();
    private List<RecruitListbean.DataBean.RecruitListBean> allrecruitListBeans = new ArrayList<>();
    private LookInvitePresenter lookInvitePresenter;
    private  String name ="";
    private  int page=1;
    private  int pageSize=15;
    /**
     * Stays true from a load-more request until endEvent, so scroll events in between send no
     * duplicate page requests.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_invite);
        ButterKnife.bind(this);
        lookInvitePresenter = new LookInvitePresenter(this);
        name=getIntent().getStringExtra("name");
        // The adapter renders allrecruitListBeans by reference, so changes to that list show after
        // notifyDataSetChanged.
        lookInviteAdapter = new LookInviteAdapter(this, allrecruitListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lookInviteAdapter);
        lookInviteAdapter.setGoodscategoryListener(new LookInviteAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int pisition, int type) {
                switch (type) {
                    case 100:
                        //招聘职位详情
                        startActivity(new Intent(SeekInviteActivity.this, InviteDetailActivity.class).putExtra("recruitId", allrecruitListBeans.get(pisition).getRecruitId()));
                        break;
                    case 200:
                        // Uses the app's own Utils from myUtil, not ButterKnife's, and passes the
                        // fragment manager with the item's link phone.
                        Utils.callPhone(SeekInviteActivity.this,allrecruitListBeans.get(pisition).getLinkPhone(),getSupportFragmentManager());
                        break;
                }
            }
        });

        edit.setText(name);

        posRecruitList(name);
        initLoadMoreListener();
    }

    /**
     * page is read when the request is built, so it must be set or advanced first; pageSize asks
     * for 15 items per page.
     */
    private void posRecruitList(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("userId", UserSp.getInstance().getUSER_ID());
        lookInvitePresenter.recruitList(params);
    }
    @Override
    public void updateRecruitList(RecruitListbean.DataBean dataBean) {
        // The latest page replaces recruitListBeans and is appended to the full list. For example,
        // pages of 15 and then 3 items leave 3 and 18.
        recruitListBeans.clear();
        recruitListBeans.addAll(dataBean.getRecruitList());
        allrecruitListBeans.addAll(recruitListBeans);
        lookInviteAdapter.notifyDataSetChanged();
        // The empty-state text shows only when nothing has arrived since the last search.
        if(allrecruitListBeans.size()<1){
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else{
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty latest page blocks any further load-more until a new search returns
                // items.
                if (loading || recruitListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // page is advanced before the request, so page=2 is sent after the first page.
                page++;
                posRecruitList(name);
            }
        });
    }

    @OnClick({R.id.back_imag, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.search_bt:
                name=edit.getText().toString().trim();
                page=1;
                // Clearing first keeps the new search's results from following the old ones.
                allrecruitListBeans.clear();
                lookInviteAdapter.notifyDataSetChanged();
                showLoading();
                posRecruitList(name);
                break;
        }
    }

    /**
     * The area and salary callbacks have empty bodies, so any data they receive is discarded on
     * this screen.
     */
    @Override
    public void updateGetAreaList(List<String> list) {

    }

    @Override
    public void updateRecruitSalarylist(List<RecruitSalarybean.DataBean.RecruitSalaryListBean> list) {

    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
