/*
 * Drives the home screen: an ad banner, a grid of home entry types, a brand grid, a scrolling
 * ticker of purchase requests, and a paged two-column goods grid filtered by goods category. Two
 * presenters are asked for data when the view is created and again on pull-to-refresh. Their
 * results come back through the interface callbacks, which refill the backing lists already handed
 * to the adapters and then notify those adapters. The goods grid shares mPage, mGoodsCategoryId,
 * loading and allgoodsListBeans across the category tap handler, the category callback, the city
 * event, the bottom-scroll listener and endEvent. The current city comes from UserSp or from a
 * String posted on EventBus.
 */
package com.ixberio.xf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.activity.CategoryListActivity;
import com.ixberio.xf.activity.GoodsDetailActivity;
import com.ixberio.xf.activity.HomeSearchActivity;
import com.ixberio.xf.activity.HomeShareActivity;
import com.ixberio.xf.activity.LookExhibitionActivity;
import com.ixberio.xf.activity.LookForBrandActivity;
import com.ixberio.xf.activity.LookInviteActivity;
import com.ixberio.xf.activity.LookNewsActivity;
import com.ixberio.xf.activity.LookProductActivity;
import com.ixberio.xf.activity.LookRepairActivity;
import com.ixberio.xf.activity.NeswDetailActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.RequestPayDetileActivity;
import com.ixberio.xf.activity.SelectAddressActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.adapter.BrandListAdapter;
import com.ixberio.xf.adapter.GoodsCategoryAdapter;
import com.ixberio.xf.adapter.GridViewAdapter;
import com.ixberio.xf.adapter.HomeTypelisAdapter;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.AdvertisementListbean;
import com.ixberio.xf.bean.GoodsBrandIconbean;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsDisplayListbean;
import com.ixberio.xf.bean.HomeTypelistbean;
import com.ixberio.xf.bean.PurchaseListbean;
import com.ixberio.xf.mView.RoundImageView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.mView.TextSwitchView;
import com.ixberio.xf.minterface.HomeTypelistinterface;
import com.ixberio.xf.minterface.HomeadvertisementList;
import com.ixberio.xf.mpresenter.HomeTypelistPresenter;
import com.ixberio.xf.mpresenter.HomeadvertisementPresenter;
import com.ixberio.xf.mservice.MyLocationService;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the callback target for both presenters, the swipe-refresh gesture and clicks on home
 * type items, so every result and tap below lands on the main fragment instance.
 */
public class HomePagFragment extends HttpFragment implements HomeadvertisementList, HomeTypelistinterface, SwipeRefreshLayout.OnRefreshListener, HomeTypelisAdapter.HomeTypeitemOnClickListener {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    Unbinder unbinder;
    @BindView(R.id.brand_recyclerview)
    RecyclerView brand_recyclerview;
    @BindView(R.id.store_recyclerview)
    RecyclerView storeRecyclerview;
    @BindView(R.id.swipeRefres)
    SwipeRefreshLayout swipeRefres;
    @BindView(R.id.mscrollView)
    ScrollBottomScrollView mscrollView;
    @BindView(R.id.goods_list_recyclerview)
    RecyclerView goods_list_recyclerview;
    @BindView(R.id.goodscategory_recyclerview)
    RecyclerView goodscategory_recyclerview;
    @BindView(R.id.mcityTv)
    TextView mcityTv;
    /**
     * Static and looked up with findViewById instead of ButterKnife, so it is reassigned every
     * time onCreateView runs.
     */
    public static TextSwitchView mVerticalTextview;

    //头部
    @BindView(R.id.top_recyclerview)
    RecyclerView topRecyclerview;
    /**
     * Hidden whenever a goods page is requested and shown again only when the response says more
     * pages remain.
     */
    @BindView(R.id.line_tv)
    TextView line_tv;

    private HomeadvertisementPresenter homeadvertisementPresenter;
    private HomeTypelistPresenter homeTypelistPresenter;
    private HomeTypelisAdapter homeTypelisAdapter;
    private BrandListAdapter brandListAdapter;
    private GoodsCategoryAdapter goodsCategoryAdapter;
    /**
     * These lists are passed to their adapters by reference, so every callback clears and refills
     * them in place instead of replacing them.
     */
    private List<AdvertisementListbean.DataBean.AdvertisementListBean> mlistBeanList = new ArrayList<>();
    /**
     * Full purchase beans; the ticker click handler reads the purchase id from this list using the
     * ticker's current index.
     */
    private ArrayList<PurchaseListbean.DataBean.PurchaseListBean> titleList = new ArrayList<>();
    private List<HomeTypelistbean.DataBean.HomePageListBean> mhomePageListBeans = new ArrayList<>();
    private List<GoodsBrandIconbean.DataBean.BrandListBean> mbrandListBeans = new ArrayList<>();
    private List<GoodsCategorybean.DataBean.GoodsCategoryListBean> mgoodsCategoryListBeans = new ArrayList<>();

    /**
     * Holds only the most recent goods page; load-more stops once a page comes back empty.
     */
    private List<GoodsDisplayListbean.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
    /**
     * Every goods page loaded so far for the current category; this is the list the grid adapter
     * displays and item clicks index into.
     */
    private List<GoodsDisplayListbean.DataBean.GoodsListBean> allgoodsListBeans = new ArrayList<>();
    private GridViewAdapter gridViewAdapter;
    /**
     * Posts the delayed category-switch request; its pending callbacks are dropped in
     * onDestroyView.
     */
    private Handler mHandler = new Handler();
    /**
     * True from a load-more request until endEvent, so repeated bottom-scroll events cannot
     * request several pages at once.
     */
    private boolean loading;

    /**
     * Makes sure the ticker's 3000 ms still time is set only once per fragment instance, even
     * though its texts are reset on every refresh.
     */
    private boolean isStillTime = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_pag_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        swipeRefres.setOnRefreshListener(this);
        homeadvertisementPresenter = new HomeadvertisementPresenter(this);
        homeadvertisementPresenter.advertisementList(1);
        homeTypelistPresenter = new HomeTypelistPresenter(this);
        homeTypelistPresenter.homePageList();
        homeTypelistPresenter.GoodsBrandIconList();
        homeTypelistPresenter.getGoodsCategory();
        homeTypelistPresenter.purchaseList();
        homeTypelisAdapter = new HomeTypelisAdapter(getContext(), mhomePageListBeans);
        homeTypelisAdapter.setHomeTypeitemOnClickListener(this);
        // Three columns for the home type entries; the brand grid below uses four.
        storeRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        storeRecyclerview.setAdapter(homeTypelisAdapter);
        brandListAdapter = new BrandListAdapter(getContext(), mbrandListBeans);
        brand_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        brand_recyclerview.setAdapter(brandListAdapter);
        brandListAdapter.setBrandListListener(new BrandListAdapter.BrandListListener() {
            @Override
            public void itemonClick(int p) {
                // A storeId of -1 means the brand has no store, so the brand page opens with
                // brandId; otherwise the store home opens with a store page URL built from the
                // store id and the saved user token.
                if (mbrandListBeans.get(p).getStoreId() == -1) {
                    startActivity(new Intent(getContext(), LookForBrandActivity.class).putExtra("brandId", mbrandListBeans.get(p).getBrandId()));
                } else {
                    StoreHomeActivity.startToThis(getContext(), "", "https://h5.shop-app.example/MyStore.html?id=" + mbrandListBeans.get(p).getStoreId() + "&token=" + UserSp.getInstance().getTO_KEN(), mbrandListBeans.get(p).getStoreId());
                }
            }
        });
        goodsCategoryAdapter = new GoodsCategoryAdapter(getContext(), mgoodsCategoryListBeans, true);
        goodsCategoryAdapter.setGoodscategoryListener(new GoodsCategoryAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int p) {
                // Hides the sticky row on tap; the scroll listener shows it again if the inline
                // row is still under the status bar.
                topRecyclerview.setVisibility(View.GONE);
                // Marks only the tapped index as type 1 and all others as 0, and restarts paging
                // for it. Tapping p = 2 of 5 sets item 2 to 1 and items 0, 1, 3 and 4 to 0, clears
                // the grid, sets mPage to 1 and schedules a request for item 2's category.
                for (int i = 0; i < mgoodsCategoryListBeans.size(); i++) {
                    if (i == p) {
                        mgoodsCategoryListBeans.get(i).setType(1);
                        allgoodsListBeans.clear();
                        gridViewAdapter.notifyDataSetChanged();
                        mGoodsCategoryId = mgoodsCategoryListBeans.get(i).getGoodsCategoryId();
                        mPage = 1;
                        showLoading();
                        // The runnable reads mPage and mGoodsCategoryId when it runs, 500 ms
                        // later, not when it is posted.
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                postgoodsDisplay(mPage, mGoodsCategoryId);
                            }
                        };
                        mHandler.postDelayed(runnable, 500);
                    } else {
                        mgoodsCategoryListBeans.get(i).setType(0);
                    }
                }
                goodsCategoryAdapter.notifyDataSetChanged();
                // Both tab rows scroll to the tapped position so they stay lined up.
                goodscategory_recyclerview.smoothScrollToPosition(p);
                topRecyclerview.smoothScrollToPosition(p);
            }
        });
        goodscategory_recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        goodscategory_recyclerview.setAdapter(goodsCategoryAdapter);
        //顶部
        topRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topRecyclerview.setAdapter(goodsCategoryAdapter);
        // An empty saved city starts the location service; the result is taken in Event when a
        // String is posted on the bus.
        if (UserSp.getInstance().getCity().equals("")) {
            Intent intent = new Intent(getContext(), MyLocationService.class);
            getContext().startService(intent);
        } else {
            mcityTv.setText(UserSp.getInstance().getCity());
        }
        mVerticalTextview = (TextSwitchView) view.findViewById(R.id.VerticalTextview);
        gridViewAdapter = new GridViewAdapter(getContext(), allgoodsListBeans);
        goods_list_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goods_list_recyclerview.setFocusableInTouchMode(false);
        goods_list_recyclerview.requestFocus();
        goods_list_recyclerview.setAdapter(gridViewAdapter);
        gridViewAdapter.setGoodsitemOnposition(new GridViewAdapter.GoodsitemOnposition() {
            @Override
            public void updateGoodsitem(int p) {
                // p indexes allgoodsListBeans, the same list the grid adapter was built on.
                startActivity(new Intent(getContext(), GoodsDetailActivity.class).putExtra("id", allgoodsListBeans.get(p).getGoodsId()));
            }
        });
        // Both listeners attach to the same ScrollBottomScrollView: one for paging at the bottom,
        // one for the sticky tab row.
        initLoadMoreListener();
        setScrollView();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String city) {
        if (city == null || city.equals("")) {
            return;
        }
        UserSp.getInstance().setCity(city);
        mcityTv.setText(UserSp.getInstance().getCity());
        Intent intent = new Intent(getContext(), MyLocationService.class);
        getContext().stopService(intent);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // A new city invalidates the loaded goods, so the grid is cleared and reloaded from page 1
        // of the first category. If categories have not arrived yet, only the clearing happens,
        // and updateGoodsCategoryList starts the first request later.
        allgoodsListBeans.clear();
        gridViewAdapter.notifyDataSetChanged();
        mPage = 1;
        if (mgoodsCategoryListBeans.size() > 0) {
            mGoodsCategoryId = mgoodsCategoryListBeans.get(0).getGoodsCategoryId();
            postgoodsDisplay(mPage, mGoodsCategoryId);
        }
    }

    List<String> titleLists = new ArrayList<>();

    /**
     * Stops the refresh spinner and loads the truncated titles from titleLists into the ticker.
     */
    private void initVerticalTextview() {
        if (swipeRefres != null) {
            swipeRefres.setRefreshing(false);
        }
        String[] titles = titleLists.toArray(new String[0]);
        if (isStillTime) {
            mVerticalTextview.setTextStillTime(3000);
            isStillTime = false;
        }
        mVerticalTextview.setResources(titles);
        mVerticalTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a ticker index past the end of titleList before reading the
                // purchase id.
                if (mVerticalTextview.getTextSwitchViewIndex() < titleList.size()) {
                    startActivity(new Intent(getContext(), RequestPayDetileActivity.class).putExtra("purchaseId", titleList.get(mVerticalTextview.getTextSwitchViewIndex()).getPurchaseId()));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.sao_yi_sao, R.id.searchEdit, R.id.share_bt, R.id.product_more_tv, R.id.brand_more, R.id.mcityTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brand_more:
                startActivity(new Intent(getContext(), LookForBrandActivity.class));
                break;
            case R.id.sao_yi_sao:
                startActivity(new Intent(getContext(), CaptureActivity.class));
                break;
            case R.id.searchEdit:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.product_more_tv:
                startActivity(new Intent(getContext(), CategoryListActivity.class));
                break;
            case R.id.mcityTv:
                // While the label still equals this literal, taps are ignored.
                if (mcityTv.getText().toString().equals("定位中...")) {
                    return;
                }
                // Event unregisters after handling a city, so registering again here lets a String
                // posted after returning from address selection reach Event.
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
                startActivity(new Intent(getContext(), SelectAddressActivity.class));
                break;
            case R.id.share_bt://分享
                // An empty token sends the user to phone login instead of the share screen.
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), HomeShareActivity.class));
                break;
        }
    }

    /**
     * Called after every ad callback; it rebuilds the banner pages on mlistBeanList, shows page
     * indicators and auto-turns every 3000 ms.
     */
    private void initBanner() {
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, mlistBeanList).setPointViewVisible(true).setPageIndicator(new int[]{R.mipmap.zhishihui, R.mipmap.zhishi})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(3000).setManualPageable(true);
        convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any link type other than 0 or 1 makes the tap do nothing.
                switch (mlistBeanList.get(position).getLinkType()) {
                    case 0: //0:商品详情
                        startActivity(new Intent(getContext(), GoodsDetailActivity.class).putExtra("id", mlistBeanList.get(position).getLinkId()));
                        break;
                    case 1: //1:文章详情
                        startActivity(new Intent(getContext(), NeswDetailActivity.class).putExtra("newsId", mlistBeanList.get(position).getLinkId()));
                        break;
                }
            }
        });
    }

    /**
     * 广告图片加载
     */
    class LocalImageHolderView implements Holder<AdvertisementListbean.DataBean.AdvertisementListBean> {
        private ImageView imageView;
        private RoundImageView roundImageView;

        @Override
        public View createView(Context context) {
            // createView builds a new rounded image view for each page and keeps it in the field,
            // so UpdateUI loads that page's image into its own view.
            roundImageView = new RoundImageView(context, 8);
            roundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return roundImageView;
        }

        @Override
        public void UpdateUI(Context context, int position, AdvertisementListbean.DataBean.AdvertisementListBean mlistBean) {
            // Glide is tied to the fragment's context, not to the context passed in.
            Glide.with(getContext())
                    .load(mlistBean.getImage())
                    .into(roundImageView);
        }
    }

    /**
     * 首页广告列表回调
     *
     * @param list
     */
    @Override
    public void updateAdvertisementList(List<AdvertisementListbean.DataBean.AdvertisementListBean> list) {
        // Replaces all ads and rebuilds the banner, then stops the refresh spinner.
        mlistBeanList.clear();
        mlistBeanList.addAll(list);
        initBanner();
        if (swipeRefres != null) {
            swipeRefres.setRefreshing(false);
        }
    }

    /**
     * 首页类型列表回调
     *
     * @param list
     */
    @Override
    public void updateHomeTypelist(List<HomeTypelistbean.DataBean.HomePageListBean> list) {
        // Replaces the home type entries in place and stops the refresh spinner.
        mhomePageListBeans.clear();
        mhomePageListBeans.addAll(list);
        homeTypelisAdapter.notifyDataSetChanged();
        if (swipeRefres != null) {
            swipeRefres.setRefreshing(false);
        }
    }

    //首页数据
    @Override
    public void updatePurchaseList(List<PurchaseListbean.DataBean.PurchaseListBean> list) {
        // Both the beans and the display strings are cleared first. An empty result returns before
        // initVerticalTextview, so the ticker keeps its previous texts.
        titleList.clear();
        titleLists.clear();
        titleList.addAll(list);
        if (titleList.size() < 1) {
            return;
        }
        for (int i = 0; i < titleList.size(); i++) {
            // Empty names are skipped. Names under 11 characters are shown whole, and longer ones
            // keep their first 11 characters plus "......". A 15-character name shows 11
            // characters plus the dots, and an 11-character name is shown whole with the dots
            // added.
            if (titleList.get(i).getName().length() > 0) {
                if (titleList.get(i).getName().length() < 11) {
                    titleLists.add(titleList.get(i).getName());
                } else {
                    titleLists.add(titleList.get(i).getName().substring(0, 11) + "......");
                }
            }
        }
        initVerticalTextview();
    }

    /**
     * 品牌图标列表回调
     *
     * @param list
     */
    @Override
    public void updateGoodsBrandIcon(List<GoodsBrandIconbean.DataBean.BrandListBean> list) {
        // Replaces the brand entries in place; clicks read storeId and brandId from this list by
        // position.
        mbrandListBeans.clear();
        mbrandListBeans.addAll(list);
        brandListAdapter.notifyDataSetChanged();
    }

    /**
     * 商品分类表回调
     *
     * @param list
     */
    @Override
    public void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> list) {
        // The first category is selected by default (type 1), and the grid restarts at page 1 for
        // it, so a pull-to-refresh also resets the goods grid to the first category.
        mgoodsCategoryListBeans.clear();
        mgoodsCategoryListBeans.addAll(list);
        if (mgoodsCategoryListBeans.size() > 0) {
            mgoodsCategoryListBeans.get(0).setType(1);
            allgoodsListBeans.clear();
            gridViewAdapter.notifyDataSetChanged();
            mPage = 1;
            mGoodsCategoryId = mgoodsCategoryListBeans.get(0).getGoodsCategoryId();
            postgoodsDisplay(mPage, mGoodsCategoryId);
        }
        goodsCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * The 1-based goods page last requested. It is reset to 1 on a category tap, a city change or
     * a new category list, and raised by one for each load-more.
     */
    private int mPage = 1;
    /**
     * Category used by both the delayed tap request and load-more; it stays 0 until a category
     * list arrives.
     */
    private int mGoodsCategoryId = 0;

    /**
     * 获取商品列表信息
     *
     * @param page
     * @param goods_category_id
     */
    private void postgoodsDisplay(int page, int goods_category_id) {
        // Hides the "more" indicator until the response arrives, then asks for 15 goods per page
        // filtered by category and by the latitude, longitude and city saved in UserSp.
        line_tv.setVisibility(View.GONE);
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 15);
        map.put("goodsCategoryId", goods_category_id);
        map.put("cityLat", UserSp.getInstance().getLat());
        map.put("cityLng", UserSp.getInstance().getLng());
        map.put("city", UserSp.getInstance().getCity());
        homeTypelistPresenter.goodsDisplayList(map);
    }

    /**
     * 商品列表回调
     *
     * @param list
     */
    @Override
    public void updateGoodsDisplayList(List<GoodsDisplayListbean.DataBean.GoodsListBean> list, boolean isLastpage) {
        // Pages are appended to the grid while goodsListBeans keeps only this page. A first page
        // of 15 and a second page of 7 leave 22 items in the grid and 7 in goodsListBeans.
        goodsListBeans.clear();
        goodsListBeans.addAll(list);
        allgoodsListBeans.addAll(goodsListBeans);
        gridViewAdapter.notifyDataSetChanged();
        if (!isLastpage) {
            line_tv.setVisibility(View.VISIBLE);
        } else {
            line_tv.setVisibility(View.GONE);
        }
    }

    /**
     * 设置监听
     */
    private void setScrollView() {
        // Runs on every scroll and reads the inline category row's on-screen Y. When that Y is at
        // or above the status bar height, the sticky row is shown. With a 63 px status bar, y = 40
        // shows it and y = 200 hides it.
        mscrollView.registerOnScrollViewScroll(new ScrollBottomScrollView.OnRegisterOnScrollViewScroll() {
            @Override
            public void registerOnScrollViewScroll(ScrollView scrollView, int l, int t, int oldl, int oldt) {
                int[] location = new int[2];
                goodscategory_recyclerview.getLocationOnScreen(location);
                int x = location[0];//获取横坐标
                int y = location[1];//获取纵坐标
                if (y <= getStatusBarHeight()) {
                    topRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    topRecyclerview.setVisibility(View.GONE);
                }
            }
        }, true);
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimen named status_bar_height; if no such resource is found, the
        // result is 0.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 上拉加载更多
     */
    private void initLoadMoreListener() {
        //加载更多
        mscrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Skips while a request is in flight or after the last page came back empty, which
                // stops paging until the category or city resets it.
                if (loading || goodsListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // The page is raised before the request, so mPage always names the page just asked
                // for.
                mPage++;
                postgoodsDisplay(mPage, mGoodsCategoryId);
            }
        });
    }


    @Override
    public void onRefresh() {
        //刷新
        if (homeTypelistPresenter != null) {
            homeTypelistPresenter.homePageList();
            homeTypelistPresenter.GoodsBrandIconList();
            homeTypelistPresenter.getGoodsCategory();
            homeadvertisementPresenter.advertisementList(1);
            homeTypelistPresenter.purchaseList();
        }
    }

    @Override
    public void updateImgId(int position) {
        switch (position) {
            case 1: //产品
                startActivity(new Intent(getContext(), LookProductActivity.class));
                break;
            case 2: //维修
                startActivity(new Intent(getContext(), LookRepairActivity.class));
                break;
            case 3: //邀约
                startActivity(new Intent(getContext(), LookInviteActivity.class));
                break;
            case 4: //会展
                startActivity(new Intent(getContext(), LookExhibitionActivity.class));
                break;
            case 5: //品牌
                startActivity(new Intent(getContext(), LookForBrandActivity.class));
                break;
            case 6: //资讯
                startActivity(new Intent(getContext(), LookNewsActivity.class));
                break;
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
