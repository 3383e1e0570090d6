/*
 * Shows a paged list of recruitment records and opens a record's detail screen when one is tapped.
 * The presenter fetches each page, and updateRecruitLists appends it to allrecruitListBeans, which
 * is the adapter's backing list. Reaching the bottom of the scroll view raises page and requests
 * the next page. The loading flag blocks overlapping requests until endEvent clears it. When the
 * screen resumes after its first showing, it clears the list and reloads every page fetched so far
 * in a single request.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RecruitListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.RecruitListsbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.RecruitListinterface;
import com.ixberio.xf.mpresenter.RecruitListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitListActivity extends HttpActivity implements RecruitListinterface {

    /**
     * One-based page number, raised only by the load-more listener; onResume also uses it to size
     * its single refetch.
     */
    private int page=1;
    private int pageSize=20;
    /**
     * Set when a load-more request starts and cleared in endEvent, so repeated bottom-scroll
     * events cannot stack requests.
     */
    private boolean loading;

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;

    private RecruitListPresenter recruitListPresenter;//网络请求
    private RecruitListAdapter recruitListAdapter;//列表数据
    /**
     * Holds only the most recently returned page; an empty last page makes the scroll listener
     * stop asking for more.
     */
    private List<RecruitListsbean.DataBean.RecruitListBean>recruitListBeans=new ArrayList<>();
    /**
     * The adapter renders this exact instance, so it is only ever cleared or appended to, never
     * reassigned.
     */
    private List<RecruitListsbean.DataBean.RecruitListBean>allrecruitListBeans=new ArrayList<>();
    /**
     * The first onResume comes right after onCreate has already requested page 1, so this flag
     * skips a duplicate load.
     */
    private boolean isonResume=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_list);
        ButterKnife.bind(this);
        addTitleName("招聘记录");
        recruitListPresenter=new RecruitListPresenter(this);
        recruitListAdapter=new RecruitListAdapter(this,allrecruitListBeans);
        //初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(recruitListAdapter);

        recruitListAdapter.setGoodscategoryListener(new RecruitListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int postion) {
                // The position indexes allrecruitListBeans, the same list the adapter draws, so
                // the id matches the tapped row.
                startActivity(new Intent(RecruitListActivity.this,RecruitListDetialActivity.class).
                        putExtra("id",allrecruitListBeans.get(postion).getId()));
            }
        });
        recruitList();
        /**
         * 上拉加载
         */
        initLoadMoreListener();
    }

    /**
     * Requests the current page; its result arrives later through updateRecruitLists.
     */
    private void recruitList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        recruitListPresenter.recruitList(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared first because updateRecruitLists appends. Example: after two
        // load-more pages, page is 3, so this asks for page 1 with a pageSize of 60, covering all
        // three pages at once.
        if (isonResume){
            allrecruitListBeans.clear();
            recruitListAdapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<>();
            map.put("page", 1);
            map.put("pageSize", page * pageSize);
            recruitListPresenter.recruitList(map);
        }
        isonResume=true;
    }


    @Override
    public void updateRecruitLists(RecruitListsbean.DataBean dataBean) {
        // Appends rather than replaces, so each page stacks below the earlier ones.
        recruitListBeans.clear();
        recruitListBeans.addAll(dataBean.getRecruitList());
        allrecruitListBeans.addAll(recruitListBeans);
        recruitListAdapter.notifyDataSetChanged();

        // The empty view depends on the whole accumulated list, not just the last page.
        if (allrecruitListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 偏移拉到底部默认会 加载更多
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty previous page stops further paging.
                if (loading || recruitListBeans.size() < 1) {
                    return;
                }
                loading = true;
                page++;
                recruitList();
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
