/*
 * Shows the user's paged list of saved shop goods and opens the goods detail screen when an item
 * is tapped. onCreateView sets up the presenter and adapter, requests page 1, and registers a
 * scroll-to-bottom listener that asks for the next page. Each result arrives in
 * uopdateGoodsCollecti, which appends it to the list the adapter was given and switches between
 * the list and the empty-state text. The loading flag stays set from a load-more request until
 * endEvent clears it. On every resume after the first, the list is cleared and reloaded from page
 * 1.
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
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.adapter.GoodsFragmentAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.bean.GoodsCollectionbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.GoodsFragmentinterface;
import com.ixberio.xf.mpresenter.GoodsFragmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城收藏
 */
public class GoodsFragment extends HttpFragment implements GoodsFragmentinterface {
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private GoodsFragmentAdapter goodsFragmentAdapter;//商品收藏列表
    private GoodsFragmentPresenter goodsFragmentPresenter;
    /**
     * One-based page number. Load-more increments it and a refresh on resume sets it back to 1.
     * pageSize is sent unchanged with every request.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Set when a load-more request is sent and cleared in endEvent, so repeated scroll-to-bottom
     * events cannot request the same page twice.
     */
    private boolean loading;

    /**
     * Holds only the page that arrived last. If that page was empty, load-more stops asking for
     * further pages.
     */
    private List<GoodsCollectionbean.DataBean.GoodsCollectionBean> goodsCollectionBeans = new ArrayList<>();
    /**
     * All pages received since the last reset. It is the list given to the adapter and the one
     * that click positions index into.
     */
    private List<GoodsCollectionbean.DataBean.GoodsCollectionBean> allgoodsCollectionBeans = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);

        goodsFragmentPresenter = new GoodsFragmentPresenter(this);
        goodsFragmentAdapter = new GoodsFragmentAdapter(getContext(), allgoodsCollectionBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(goodsFragmentAdapter);

        goodsFragmentAdapter.setGoodscategoryListener(new GoodsFragmentAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // The position is looked up in the accumulated list, and that entry's goods id is
                // passed as the "id" extra.
                startActivity(new Intent(getContext(), GoodsDetailActivity.class).putExtra(
                        "id", allgoodsCollectionBeans.get(position).getGoodsId()));
            }
        });

        SelectgoodsList();
        initLoadMoreListener();
        return view;
    }

    /**
     * 请求收藏列表
     */
    private void SelectgoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        goodsFragmentPresenter.goodsCollection(map);
    }

    private boolean isonResume = false;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onCreateView has already requested page 1. Each
        // later resume clears the list, redraws it empty, and reloads from page 1. The presenter
        // check skips the refresh when onCreateView has not run.
        if (isonResume && goodsFragmentPresenter != null) {
            page = 1;
            allgoodsCollectionBeans.clear();
            goodsFragmentAdapter.notifyDataSetChanged();
            SelectgoodsList();
        }
        isonResume = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void uopdateGoodsCollecti(List<GoodsCollectionbean.DataBean.GoodsCollectionBean> goodsCollectionBeanss) {
        // For example, page 1 returns 15 items and the total becomes 15. Page 2 returns 4 and the
        // total becomes 19. Page 3 returns 0, so the total stays 19 and later scroll-to-bottom
        // events do nothing.
        goodsCollectionBeans.clear();
        goodsCollectionBeans.addAll(goodsCollectionBeanss);
        allgoodsCollectionBeans.addAll(goodsCollectionBeans);
        goodsFragmentAdapter.notifyDataSetChanged();
        // The empty-state text replaces the list only when nothing at all has been received.
        if (allgoodsCollectionBeans.size() < 1) {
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
                // Ignores the event while a request is pending, or when the last page came back
                // empty.
                if (loading || goodsCollectionBeans.size() < 1)
                    return;
                else {
                    loading = true;
                    page++;
                    SelectgoodsList();
                }
            }
        });
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clearing loading lets the next scroll-to-bottom event request the following page.
        loading = false;
    }
}
