/*
 * Shows the user's paged list of saved news and exhibition entries, reusing the goods list layout.
 * A tap opens the news detail or the exhibition detail screen, depending on the entry's type.
 * onCreateView requests page 1 and registers a scroll-to-bottom listener for later pages. Each
 * result arrives in updateNewsCollection, which appends it to the adapter's list and switches
 * between the list and the empty-state text. The loading flag blocks duplicate page requests until
 * endEvent clears it, and every resume after the first reloads from page 1.
 */
package com.ixberio.xf.fragment.Collection;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixberio.xf.R;
import com.ixberio.xf.activity.ExhibitionDetailsActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.adapter.NewsCollectionAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.bean.NewsCollectionbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.NewsCollectioninterface;
import com.ixberio.xf.mpresenter.NewsCollectionPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯收藏
 */
public class NewsCollectionFragment extends HttpFragment implements NewsCollectioninterface {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private NewsCollectionAdapter newsCollectionAdapter;//资讯收藏列表
    private NewsCollectionPresenter newsCollectionPresenter;
    /**
     * One-based page number. Load-more increments it and a refresh on resume sets it back to 1.
     * Each request sends it together with the fixed pageSize of 15.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * True from a load-more request until endEvent, so repeated scroll-to-bottom events send only
     * one request at a time.
     */
    private boolean loading;

    /**
     * Only the most recently received page. An empty last page stops further load-more requests.
     */
    private List<NewsCollectionbean.DataBean.NewsCollectionBean> newsCollectionBeans = new ArrayList<>();
    /**
     * Every entry received since the last reset. The adapter was given this list and click
     * positions index into it.
     */
    private List<NewsCollectionbean.DataBean.NewsCollectionBean> allnewsCollectionBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        newsCollectionPresenter = new NewsCollectionPresenter(this);
        newsCollectionAdapter = new NewsCollectionAdapter(getContext(), allnewsCollectionBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(newsCollectionAdapter);

        newsCollectionAdapter.setGoodscategoryListener(new NewsCollectionAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // The type selects the screen. Type 1 opens news details with the entry's news id
                // as "newsId". Type 2 opens exhibition details with that same id as
                // "exhibitionId". Any other type does nothing.
                switch (allnewsCollectionBeans.get(position).getType()) {
                    case 1:
                        startActivity(new Intent(getContext(), NeswDetailActivity.class).putExtra(
                                "newsId", allnewsCollectionBeans.get(position).getNewsId()));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), ExhibitionDetailsActivity.class).putExtra(
                                "exhibitionId", allnewsCollectionBeans.get(position).getNewsId()));
                        break;
                }
            }
        });

        // The first page is requested as soon as the view is built.
        mynewsCollection();
        initLoadMoreListener();
        return view;
    }

    /**
     * 请求收藏列表
     */
    private void mynewsCollection() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        newsCollectionPresenter.mynewsCollection(map);
    }

    private boolean isonResume = false;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped on the first resume, since onCreateView has just requested page 1. Later resumes
        // clear the list and fetch page 1 again. The presenter check skips the refresh if
        // onCreateView never ran.
        if (isonResume && newsCollectionPresenter != null) {
            page = 1;
            allnewsCollectionBeans.clear();
            newsCollectionAdapter.notifyDataSetChanged();
            mynewsCollection();
        }
        isonResume = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updateNewsCollection(List<NewsCollectionbean.DataBean.NewsCollectionBean> newsCollectionBeans1) {
        // For example, pages of 15, 15 and 0 entries give totals of 15, 30 and 30. After the empty
        // page, load-more stops.
        newsCollectionBeans.clear();
        newsCollectionBeans.addAll(newsCollectionBeans1);
        allnewsCollectionBeans.addAll(newsCollectionBeans);
        newsCollectionAdapter.notifyDataSetChanged();
        // The empty-state text shows only when no entries have arrived since the last reset.
        if (allnewsCollectionBeans.size() < 1) {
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
                // Returns early while a page request is pending, or when the last page had no
                // entries.
                if (loading || newsCollectionBeans.size() < 1)
                    return;
                else {
                    loading = true;
                    page++;
                    mynewsCollection();
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Reopens load-more once the base class has finished its own end handling.
        loading = false;
    }
}
