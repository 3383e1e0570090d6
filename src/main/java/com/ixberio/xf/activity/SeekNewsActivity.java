/*
 * Shows a searchable, paged list of news articles, starting from the search term passed in the
 * "name" extra. onCreate sets up the adapter and the scroll listener. It then has GetnewsList send
 * page 1 through LookNewsPresenter, and the results come back in updateNewsList, which appends
 * them to the shown list. Reaching the bottom of the scroll view asks for the next page while the
 * loading flag is clear. The search button resets the page and the list and starts again from page
 * 1.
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
import com.ixberio.xf.adapter.LookNewsListAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.NewsListbean;
import com.ixberio.xf.bean.NewsTypeListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookNewsinterface;
import com.ixberio.xf.mpresenter.LookNewsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeekNewsActivity extends HttpActivity implements LookNewsinterface {

    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    private LookNewsPresenter lookNewsPresenter;
    private LookNewsListAdapter lookNewsListAdapter;
    /**
     * Holds only the latest page received; if that page is empty, scroll paging stops.
     */
    private List<NewsListbean.DataBean.NewsListBean> newsListBeans = new ArrayList<>();
    /**
     * Every page received since the last search, in order; the adapter is built on this list and
     * click positions index into it.
     */
    private List<NewsListbean.DataBean.NewsListBean> allnewsListBeans = new ArrayList<>();
    private int page = 1;
    private int pageSize = 15;
    private String name = "";
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_news);
        ButterKnife.bind(this);
        lookNewsPresenter = new LookNewsPresenter(this);
        name = this.getIntent().getStringExtra("name");
        //盛放的容器

        lookNewsListAdapter = new LookNewsListAdapter(this, allnewsListBeans);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lookNewsListAdapter);
        // Opens the article detail screen with the newsId of the tapped row.
        lookNewsListAdapter.setGoodscategoryListener(new LookNewsListAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int postion) {
                startActivity(new Intent(SeekNewsActivity.this, NeswDetailActivity.class).putExtra("newsId", allnewsListBeans.get(postion).getNewsId()));
            }
        });
        edit.setText(name);
        GetnewsList(name);
        initLoadMoreListener();
    }

    @Override
    public void updateNewsTypeList(List<NewsTypeListbean.DataBean.NewsTypeListBean> newsTypeListBeans) {

    }

    /**
     * Sends the name, the current page and pageSize, and the stored user id; the presenter's list
     * result arrives in updateNewsList.
     */
    private void GetnewsList(String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        lookNewsPresenter.newsList(map);
    }

    @OnClick({R.id.back_imag, R.id.search_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_imag:
                finish();
                break;
            case R.id.search_bt:
                name = edit.getText().toString().trim();
                // Page 1 restarts numbering for the new term, and clearing the shown list first
                // removes the old results before the new ones arrive.
                page = 1;
                allnewsListBeans.clear();
                lookNewsListAdapter.notifyDataSetChanged();
                showLoading();
                GetnewsList(name);
                break;
        }
    }

    @Override
    public void updateNewsList(List<NewsListbean.DataBean.NewsListBean> newsListBeans) {
        // The batch replaces the last-page list and is then appended, so two pages of 15 give 30
        // rows.
        this.newsListBeans.clear();
        this.newsListBeans.addAll(newsListBeans);
        this.allnewsListBeans.addAll(this.newsListBeans);
        lookNewsListAdapter.notifyDataSetChanged();
        // The empty-data text shows only when no article has arrived since the last search.
        if (allnewsListBeans.size() < 1) {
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
                // Skips while a request is open or after an empty page; for example, once page 3
                // comes back empty, scrolling sends nothing until a new search.
                if (loading || newsListBeans.size() < 1) {
                    return;
                } else {
                    loading = true;
                    page = page + 1;
                    GetnewsList(name);
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clears the guard so the next scroll to the bottom can fetch a page.
        loading = false;
    }
}
