/*
 * Shows a searchable, paged list of repair contacts, starting from the search term passed in the
 * "name" extra. onCreate sets up the adapter and the scroll listener. It then has
 * StoreRepairUserList send page 1 through LookRepairPresenter, and the results come back in
 * updateLookRepair, which appends them to the shown list. Reaching the bottom of the scroll view
 * asks for the next page, guarded by the loading flag that endEvent clears. The search button
 * resets the page and the list and starts again from page 1.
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
import com.ixberio.xf.adapter.LookRepairAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.LookRepairbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookRepairinterface;
import com.ixberio.xf.mpresenter.LookRepairPresenter;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekMachineActivity extends HttpActivity implements LookRepairinterface {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    private LookRepairPresenter lookRepairPresenter;
    private LookRepairAdapter lookRepairAdapter;
    /**
     * Holds only the latest page received; if that page is empty, scroll paging stops.
     */
    private List<LookRepairbean.DataBean.StoreRepairUserListBean> storeRepairUserListBeans = new ArrayList<>();
    /**
     * Every page received since the last search, in order; the adapter is built on this list and
     * click positions index into it.
     */
    private List<LookRepairbean.DataBean.StoreRepairUserListBean> allstoreRepairUserListBeans = new ArrayList<>();
    private String name = "";
    private int page = 1;
    private int pageSize = 15;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_machine);
        ButterKnife.bind(this);
        lookRepairPresenter = new LookRepairPresenter(this);
        name = this.getIntent().getStringExtra("name");
        //盛放的容器

        lookRepairAdapter = new LookRepairAdapter(this, allstoreRepairUserListBeans);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lookRepairAdapter);
        // Type 100 dials the tapped contact's repair phone and type 200 opens the store's repair
        // details by storeId; other types do nothing.
        lookRepairAdapter.setGoodscategoryListener(new LookRepairAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int postion, int type) {
                switch (type) {
                    case 100:
                        Utils.callPhone(SeekMachineActivity.this, allstoreRepairUserListBeans.get(postion).getRepairPhone(), getSupportFragmentManager());
                        break;
                    case 200:
                        startActivity(new Intent(SeekMachineActivity.this, RepairDetailsActivity.class).putExtra("storeId", allstoreRepairUserListBeans.get(postion).getStoreId()));
                        break;
                }
            }
        });
        edit.setText(name);
        StoreRepairUserList(name);
        initLoadMoreListener();
    }

    /**
     * Sends the current page and pageSize with the given name and the stored user id; the
     * presenter's result arrives in updateLookRepair.
     */
    private void StoreRepairUserList(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("page", page);
        map.put("pageSize", pageSize);
        lookRepairPresenter.StoreRepairUserList(map);
    }

    @OnClick({R.id.back_imag, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.search_bt:
                name = edit.getText().toString().trim();
                // Page 1 restarts numbering for the new term, and clearing the shown list before
                // the request makes old results disappear at once.
                page = 1;
                allstoreRepairUserListBeans.clear();
                lookRepairAdapter.notifyDataSetChanged();
                showLoading();
                StoreRepairUserList(name);
                break;
        }
    }

    @Override
    public void updateLookRepair(List<LookRepairbean.DataBean.StoreRepairUserListBean> storeRepairUserListBeans) {
        // The batch is copied into the last-page list and then appended, so with 15 items per page
        // three full pages give 45 rows.
        this.storeRepairUserListBeans.clear();
        this.storeRepairUserListBeans.addAll(storeRepairUserListBeans);
        this.allstoreRepairUserListBeans.addAll(this.storeRepairUserListBeans);
        lookRepairAdapter.notifyDataSetChanged();
        // The empty-data text replaces the list only when nothing at all has arrived since the
        // last search.
        if (allstoreRepairUserListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Skips while a request is open, or when the last page was empty: for example, if
                // page 4 returned nothing, scrolling stops asking until a new search.
                if (loading || storeRepairUserListBeans.size() < 1) {
                    return;
                } else {
                    loading = true;
                    page = page + 1;
                    StoreRepairUserList(name);
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Allows the next scroll-to-bottom to request a page once the current request has ended.
        loading = false;
    }
}
