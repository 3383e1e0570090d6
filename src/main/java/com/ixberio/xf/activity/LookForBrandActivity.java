/*
 * Lists merchants by goods category, with paging, search and several item actions. The presenter
 * first supplies categories; the first one is selected and drives a paged brand request, and the
 * results are appended to the shown list. Choosing a category, or receiving an EditName event over
 * EventBus, clears the list and restarts at page 1. Scrolling to the bottom requests the next
 * page. goodsCategoryId, searchName, page and brandId are shared state read by every request, and
 * loading blocks paging until endEvent resets it.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.GoodsCategoryAdapter;
import com.ixberio.xf.adapter.LookForBrandAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BrandListbean;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookForBrandinterface;
import com.ixberio.xf.mpresenter.LookForBrandPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookForBrandActivity extends HttpActivity implements LookForBrandinterface {

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.brand_recyclerview)
    RecyclerView brandRecyclerview;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    private GoodsCategoryAdapter goodsCategoryAdapter;
    private LookForBrandAdapter lookForBrandAdapter;
    private LookForBrandPresenter lookForBrandPresenter;
    /**
     * Null until categories arrive. It is sent as-is in every request, even when still null.
     */
    private Integer goodsCategoryId = null;
    /**
     * -1 means the intent had no brandId extra; in that case the key is left out of requests.
     */
    private int brandId = -1;
    /**
     * Set by a search event and cleared when a category is chosen. While it is non-null, later
     * pages keep the same name filter.
     */
    private String searchName = null;
    private int page = 1;
    private int pageSize = 10;
    /**
     * True from a scroll-triggered request until endEvent runs; it blocks further page requests in
     * between.
     */
    private boolean loading;
    private List<GoodsCategorybean.DataBean.GoodsCategoryListBean> mgoodsCategoryListBeans = new ArrayList<>();
    /**
     * Holds only the most recent page and is used to decide whether paging should continue.
     */
    private List<BrandListbean.DataBean.BrandListBean> brandListBeans = new ArrayList<>();
    /**
     * Every page loaded so far, backing the list adapter. It is cleared only when the category or
     * search name changes.
     */
    private List<BrandListbean.DataBean.BrandListBean> allbrandListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_for_brand);
        ButterKnife.bind(this);
        addTitleName("找商家");
        // Registered here and unregistered in onDestroy, so EditName events reach Event only while
        // the screen exists.
        EventBus.getDefault().register(this);

        brandId = getIntent().getIntExtra("brandId", -1);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);
        initAdapter();
        lookForBrandAdapter = new LookForBrandAdapter(this, allbrandListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(lookForBrandAdapter);
        // The adapter reports a position and an action code: 100, 200, 300 or 400.
        lookForBrandAdapter.setGoodscategoryListener(new LookForBrandAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int type) {
                switch (type) {
                    case 100:
                        // Code 100 flips the item's type flag between 0 and 1 and redraws the
                        // list.
                        if (allbrandListBeans.get(position).getType() == 0) {
                            allbrandListBeans.get(position).setType(1);
                        } else {
                            allbrandListBeans.get(position).setType(0);
                        }
                        lookForBrandAdapter.notifyDataSetChanged();
                        break;
                    case 200:
                        startActivity(new Intent(LookForBrandActivity.this, GoodsDetailActivity.class)
                        .putExtra("id", position));
                        break;

                    case 300:
                        // Code 300 opens the store's goods screen, filtered by the current
                        // category and brand id.
                        startActivity(new Intent(LookForBrandActivity.this, BrandGoodsActivity.class)
                        .putExtra("storeId",allbrandListBeans.get(position).getStoreId())
                        .putExtra("goodsCategoryId",goodsCategoryId)
                        .putExtra("brandId",brandId));
                        break;

                    case 400:
                        // Code 400 opens the store page with a URL built from the store id and the
                        // user's token, and also passes the store id itself.
                        StoreHomeActivity.startToThis(LookForBrandActivity.this, "", "https://h5.app.example/MyStore.html?id=" + allbrandListBeans.get(position).getStoreId() + "&token=" + UserSp.getInstance().getTO_KEN(),allbrandListBeans.get(position).getStoreId());
                        break;
                }



            }
        });

        lookForBrandPresenter = new LookForBrandPresenter(this);
        // Starts the chain: categories return through updateGoodsCategoryList, which fires the
        // first brand request.
        lookForBrandPresenter.GoodsBrandIconList();

        initLoadMoreListener();

    }


    private void initAdapter() {

        goodsCategoryAdapter = new GoodsCategoryAdapter(this, mgoodsCategoryListBeans, true);
        goodsCategoryAdapter.setGoodscategoryListener(new GoodsCategoryAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // Marks only the tapped category as selected (type 1), sets all others to 0 and
                // takes the tapped category's id as the filter.
                for (int i = 0; i < mgoodsCategoryListBeans.size(); i++) {
                    if (i == position) {
                        mgoodsCategoryListBeans.get(i).setType(1);
                        goodsCategoryId = mgoodsCategoryListBeans.get(i).getGoodsCategoryId();
                    } else {
                        mgoodsCategoryListBeans.get(i).setType(0);
                    }
                }

                // A new category resets paging and drops any search name. The list is emptied
                // before the request so old items are not mixed with new ones.
                page = 1;
                searchName = null;
                allbrandListBeans.clear();
                lookForBrandAdapter.notifyDataSetChanged();
                PostgoodsList();
                goodsCategoryAdapter.notifyDataSetChanged();
            }
        });
        brandRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brandRecyclerview.setAdapter(goodsCategoryAdapter);

    }

    // Post -- 品牌
    private void PostgoodsList() {
        // brandId and name are added only when set. For example, with brandId -1 and no search,
        // only goodsCategoryId, userId, page, pageSize and city are sent.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCategoryId", goodsCategoryId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        if (brandId != -1) {
            map.put("brandId", brandId);
        }
        map.put("page", page);
        if (searchName != null) {
            map.put("name", searchName);
        }
        map.put("pageSize", pageSize);
        map.put("city", UserSp.getInstance().getCity());
        showLoading();
        lookForBrandPresenter.brandList(map);
    }

    /**
     * Delivered on the main thread because the handler updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName result) {
        if (result != null) {
            PostgoodsNameList(result.getName());
        }
    }

    private void PostgoodsNameList(String name) {
        // Works like PostgoodsList but resets to page 1, stores the name for later pages and
        // clears the list before sending.
        page = 1;
        searchName = name;
        allbrandListBeans.clear();
        lookForBrandAdapter.notifyDataSetChanged();
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCategoryId", goodsCategoryId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        if (brandId != -1) {
            map.put("brandId", brandId);
        }
        map.put("page", page);
        map.put("name", name);
        map.put("pageSize", pageSize);
        map.put("city", UserSp.getInstance().getCity());
        showLoading();
        lookForBrandPresenter.brandList(map);
    }


    @OnClick(R.id.title_fun_tv)
    public void onViewClicked() {
        startActivity(new Intent(this, HomeSearchActivity.class)
        .putExtra("homePageId", 5)
        .putExtra("type", 100));
    }

    @Override
    public void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> beans) {
        // Replaces the categories; if there is at least one, the first is preselected. With none,
        // goodsCategoryId keeps its value and a brand request is still sent.
        mgoodsCategoryListBeans.clear();
        mgoodsCategoryListBeans.addAll(beans);
        if (mgoodsCategoryListBeans.size() > 0) {
            mgoodsCategoryListBeans.get(0).setType(1);
            goodsCategoryId = mgoodsCategoryListBeans.get(0).getGoodsCategoryId();
        }
        PostgoodsList();
        goodsCategoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void updateBrandList(List<BrandListbean.DataBean.BrandListBean> beans) {
        brandListBeans.clear();
        brandListBeans.addAll(beans);
        // Appends rather than replaces, so pages accumulate; pages of 10 and then 4 items give 14
        // rows.
        allbrandListBeans.addAll(brandListBeans);
        lookForBrandAdapter.notifyDataSetChanged();

        //判断有无数据
        if (allbrandListBeans.size() < 1) {
            noDateTvs.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 滑动加载更多
     */
    private void initLoadMoreListener() {

        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Stops while a request is in flight or when the last page was empty. For example,
                // if page 3 returns no items, brandListBeans is left empty and further scrolls do
                // nothing.
                if (loading || brandListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // page is raised before the request, so PostgoodsList sends the next page number.
                page++;
                PostgoodsList();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that EventBus no longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Once this runs, the next scroll to the bottom can request another page.
        loading = false;
    }
}
