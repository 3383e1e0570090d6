/*
 * Shows a paged list of the exhibitions the user has joined. onCreate binds the views, creates the
 * presenter and the adapter over alllistBeans, then requests page 1 and registers the
 * bottom-of-scroll listener. The presenter delivers each page to upodateExhibitionList, which
 * appends it to the shown list. Reaching the bottom requests the next page, but only when no
 * request is in flight and the last page was not empty. The loading flag is set before each
 * request and cleared in endEvent.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyjoinListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.ExhibitionListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.MyjoinListinterface;
import com.ixberio.xf.mpresenter.MyjoinListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyjoinListActivity extends HttpActivity implements MyjoinListinterface{

    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private MyjoinListAdapter myjoinListAdapter;
    private MyjoinListPresenter myjoinListPresenter;
    private int page = 1;
    private int pageSize = 15;
    private boolean loading;
    /**
     * listBeans holds only the most recent page, while alllistBeans accumulates every page and
     * backs the adapter. Because of that, alllistBeans is appended to in place rather than
     * replaced.
     */
    private List<ExhibitionListbean.DataBean.ListBean> listBeans = new ArrayList<>();
    private List<ExhibitionListbean.DataBean.ListBean> alllistBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myjoin_list);
        ButterKnife.bind(this);
        addTitleName("我的参展");
        myjoinListPresenter = new MyjoinListPresenter(this);
        myjoinListAdapter = new MyjoinListAdapter(this, alllistBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(myjoinListAdapter);
        myjoinListAdapter.setGoodscategoryListener(new MyjoinListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int postione) {
                // The position indexes alllistBeans, which is the adapter's list, so it matches
                // the row that was tapped.
                startActivity(new Intent(MyjoinListActivity.this, ExhibitionDetailActivity.class)
                        .putExtra("hotExhibitionId",alllistBeans.get(postione).getId()));
            }
        });
        exhibitionList();
        initLoadMoreListener();
    }

    private void exhibitionList() {
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        // Set before the request; only endEvent clears it, so scroll events in between do nothing.
        loading = true;
        myjoinListPresenter.exhibitionList(map);
    }

    @Override
    public void upodateExhibitionList(List<ExhibitionListbean.DataBean.ListBean> list) {
        // Example: with pageSize 15, if page 2 returns 15 items, alllistBeans grows from 15 to 30.
        // If it returns 0 items, listBeans ends up empty.
        listBeans.clear();
        listBeans.addAll(list);
        alllistBeans.addAll(listBeans);
        myjoinListAdapter.notifyDataSetChanged();
        // The empty-state text appears only when no page has produced any item.
        if (alllistBeans.size() < 1) {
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
                // Example: if page 3 came back empty, listBeans is empty and page 4 is never
                // requested. The page counter is never reset, so this activity stops loading from
                // then on.
                if (loading || listBeans.size() < 1) {
                    return;
                }
                page++;
                exhibitionList();
            }
        });
    }

    @Override
    public void endEvent() {
        // Clearing loading here is what allows the next scroll-to-bottom to fetch another page.
        super.endEvent();
        loading = false;
    }
}
