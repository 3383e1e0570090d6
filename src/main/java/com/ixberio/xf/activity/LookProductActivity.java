/*
 * Shows a two-column product grid for a find-products screen and builds its query from category,
 * sort, filter-popup and search choices. Each query goes to LookProductPresenter.goodsList as a
 * map, and the presenter calls back into updateLookgoodsList, which appends the returned page.
 * Each user change of criteria clears allgoodsListBeans, sets page to 1 and sends a new request.
 * Scrolling the ScrollBottomScrollView to its bottom asks for the next page, guarded by the
 * loading flag that endEvent clears. searchName records whether the current listing is a name
 * search, so paging repeats the same kind of request, and the filter popup writes its brand, price
 * and province choices into the query fields only when its confirm button is pressed.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.FahuoProvinceAdapter;
import com.ixberio.xf.adapter.GoodsCategoryAdapter;
import com.ixberio.xf.adapter.GridViewAdapter;
import com.ixberio.xf.adapter.LookProductGoodsAdapter;
import com.ixberio.xf.adapter.LookProductSaixuanAdapter;
import com.ixberio.xf.adapter.ProvinceAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.GoodsCategorybean;
import com.ixberio.xf.bean.GoodsStoreBrandIconbean;
import com.ixberio.xf.bean.LookgoodsListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.LookProductinterface;
import com.ixberio.xf.mpresenter.LookProductPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找产品
 */

public class LookProductActivity extends HttpActivity implements LookProductinterface {

    /**
     * Holds the horizontal category strip set up in initAdapter, driven by goodsCategoryAdapter.
     */
    @BindView(R.id.brand_recyclerview)
    RecyclerView brandRecyclerview;
    /**
     * Anchor for the filter popup; its width also becomes the popup's width.
     */
    @BindView(R.id.tab_layout)
    LinearLayout tab_layout;
    @BindView(R.id.filtrate_tv)
    TextView filtrateTv;
    @BindView(R.id.VolumeNum_tv)
    TextView VolumeNumTv;
    @BindView(R.id.PriceNum_tv)
    TextView PriceNumTv;
    @BindView(R.id.discount_tv)
    TextView discountTv;
    /**
     * Product grid that shows allgoodsListBeans through lookProductGoodsAdapter.
     */
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    /**
     * Made visible when a scroll to the bottom finds that the last loaded page was empty.
     */
    @BindView(R.id.line_tv)
    TextView line_tv;//线


    private LookProductPresenter lookProductPresenter;//presenter
    /**
     * Created on the first call of initSelectallTypePopup and kept for later calls.
     */
    private PopupWindow typeSelectPopup;// 弹窗的popwindow
    private GoodsCategoryAdapter goodsCategoryAdapter;//分类适配器
    private LookProductGoodsAdapter lookProductGoodsAdapter;//找商品适配器

    /**
     * Categories shown in the strip; the selected one has type 1 and all others type 0.
     */
    private List<GoodsCategorybean.DataBean.GoodsCategoryListBean> mgoodsCategoryListBeans = new ArrayList<>();
    private List<String> allprovinces = new ArrayList<>();//所有省份
    /**
     * Provinces chosen in the popup, starting with the province stored for the user; shared by
     * both province adapters and joined into province on confirm.
     */
    private List<String> myprovinces = new ArrayList<>();//当前选中省份


    /**
     * Comma-joined ids of the brands picked in the popup, for example "3,7"; empty means no brand
     * filter.
     */
    private String goodsBrandId = "";//品牌id
    /**
     * Null when the price field is blank, Integer.MAX_VALUE when its text cannot be parsed as an
     * int; null is put into the query map as it is.
     */
    private Integer startGoodsPrice = null;//商品起始价格
    private Integer endGoodsPrice = null;//商品结束价格
    /**
     * Written only on confirm, so it stays empty until then even though myprovinces already holds
     * one entry.
     */
    private String province = "";//省份
    private Integer goodsCategoryId = null;//商品分类id
    /**
     * -1 is sent while another sort or the discount filter is the active choice.
     */
    private Integer salesVolumeNum = -1;// 销量排序(1降序、0升序)
    private Integer goodsPriceNum = -1;// 商品价格排序(1降序、0升序)
    private Integer discount = -1;//是否打折(1是、0否)
    /**
     * 1-based page number; reset to 1 for each new query and raised by one for each accepted
     * scroll to the bottom.
     */
    private Integer page = 1;
    private Integer pageSize = 15;
    private String searchName = null;//当前搜索的名称
    /**
     * Set when a next-page request starts and cleared in endEvent, so repeated bottom scrolls send
     * one request at a time.
     */
    private boolean loading;
    /**
     * Holds only the most recent page; an empty page tells the scroll listener that there is
     * nothing more to load.
     */
    private List<LookgoodsListbean.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();//本次加载的商品
    private List<LookgoodsListbean.DataBean.GoodsListBean> allgoodsListBeans = new ArrayList<>();//已加载的全部商品


    /**
     * True means the next click on that button sends 1 with the descending icon, false means 0
     * with the ascending icon. Clicking another button does not reset these flags, so returning to
     * a button continues its own alternation.
     */
    private boolean isVolumeNum_tv = true;// 销量排序(1降序、0升序)
    private boolean isPriceNum_tv = true;// 商品价格排序(1降序、0升序)
    private boolean isdiscount_tv = true;// 是否打折(1是、0否)


    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    /**
     * Replaces the scroll view when no goods at all have been loaded.
     */
    @BindView(R.id.no_dateTv)
    TextView noDateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_product);
        ButterKnife.bind(this);
        addTitleName("找产品");
        // Registered so that Event receives EditName posts; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        allprovinces = Arrays.asList(getResources().getStringArray(R.array.allprovince));//所有省份
        myprovinces.add(UserSp.getInstance().getProvince());//当前启动的存储的省份
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);
        lookProductPresenter = new LookProductPresenter(this);
        // Nothing here requests goods; the first query in this class comes from
        // updateGoodsCategoryList or from a user action.
        lookProductPresenter.GoodsBrandIconList();//品牌图标接口

        // The category click listener uses lookProductGoodsAdapter, which is assigned just below;
        // that works because the listener only runs on a click, after onCreate has finished.
        initAdapter();
        lookProductGoodsAdapter = new LookProductGoodsAdapter(this, allgoodsListBeans);
        // Two staggered columns scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(lookProductGoodsAdapter);

        lookProductGoodsAdapter.setGoodsitemOnposition(new GridViewAdapter.GoodsitemOnposition() {
            @Override
            public void updateGoodsitem(int position) {
                //                    点击的整个商品详情
                startActivity(new Intent(LookProductActivity.this, GoodsDetailActivity.class).putExtra("id", allgoodsListBeans.get(position).getGoodsId()));

            }

        });


        initLoadMoreListener();


    }


    /**
     * Builds the non-search query from the current fields plus the stored user id and city. Null
     * prices and -1 flags go into the map unchanged.
     */
    private void PostgoodsList() {
        // Clearing searchName means any category, sort or filter change drops an active name
        // search, and later pages then come through this method.
        searchName = null;
        Map<String, Object> map = new HashMap<>();
        map.put("goodsBrandId", goodsBrandId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("startGoodsPrice", startGoodsPrice);
        map.put("endGoodsPrice", endGoodsPrice);
        map.put("province", province);
        map.put("city", UserSp.getInstance().getCity());
        map.put("goodsCategoryId", goodsCategoryId);
        map.put("salesVolumeNum", salesVolumeNum);
        map.put("goodsPriceNum", goodsPriceNum);
        map.put("discount", discount);
        map.put("page", page);
        map.put("pageSize", pageSize);
        lookProductPresenter.goodsList(map);
    }

    /**
     * Runs on the main thread for each EditName posted to the default EventBus; a non-null event
     * restarts the listing as a name search with the current filters and sort.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName event) {
        if (event != null) {
            page = 1;
            allgoodsListBeans.clear();
            lookProductGoodsAdapter.notifyDataSetChanged();
            PostgoodsnameList(event.getName());
        }
    }

    //找商品图页面搜索接口
    private void PostgoodsnameList(String name) {
        // It sends "name" and omits "city", unlike PostgoodsList. It also loads a search's later
        // pages, so Event starts a new search from page 1 on an empty list.
        searchName = name;
        Map<String, Object> map = new HashMap<>();
        map.put("goodsBrandId", goodsBrandId);
        map.put("userId", UserSp.getInstance().getUSER_ID());
        map.put("startGoodsPrice", startGoodsPrice);
        map.put("endGoodsPrice", endGoodsPrice);
        map.put("province", province);
        map.put("name", name);
        map.put("goodsCategoryId", goodsCategoryId);
        map.put("salesVolumeNum", salesVolumeNum);
        map.put("goodsPriceNum", goodsPriceNum);
        map.put("discount", discount);
        map.put("page", page);
        map.put("pageSize", pageSize);
        lookProductPresenter.goodsList(map);
    }


    /**
     * Sets up the category strip. A click selects one category, restarts the listing at page 1 and
     * keeps the current brand, price, province and sort values.
     */
    private void initAdapter() {
        goodsCategoryAdapter = new GoodsCategoryAdapter(this, mgoodsCategoryListBeans, true);
        goodsCategoryAdapter.setGoodscategoryListener(new GoodsCategoryAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // 选中点击的分类，其余取消选中
                for (int i = 0; i < mgoodsCategoryListBeans.size(); i++) {
                    // Example: with three categories and position 1 the types become 0, 1, 0 and
                    // goodsCategoryId takes the second category's id.
                    if (i == position) {
                        mgoodsCategoryListBeans.get(i).setType(1);
                        goodsCategoryId = mgoodsCategoryListBeans.get(i).getGoodsCategoryId();
                    } else {
                        mgoodsCategoryListBeans.get(i).setType(0);
                    }

                }

                // Cleared before the request so updateLookgoodsList appends the new first page to
                // an empty list.
                allgoodsListBeans.clear();
                lookProductGoodsAdapter.notifyDataSetChanged();
                page = 1;
                PostgoodsList();
                goodsCategoryAdapter.notifyDataSetChanged();
            }
        });
        brandRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        brandRecyclerview.setAdapter(goodsCategoryAdapter);
    }


    @Override
    public void updateGoodsCategoryList(List<GoodsCategorybean.DataBean.GoodsCategoryListBean> goodsCategoryListBeans) {
        mgoodsCategoryListBeans.clear();
        mgoodsCategoryListBeans.addAll(goodsCategoryListBeans);
        if (mgoodsCategoryListBeans.size() > 0) {
            // Only the data is marked here; the notify call after the request redraws the strip.
            mgoodsCategoryListBeans.get(0).setType(1);
            goodsCategoryId = mgoodsCategoryListBeans.get(0).getGoodsCategoryId();
        }

        PostgoodsList();
        goodsCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateGoodsStoreBrandIcon(GoodsStoreBrandIconbean.DataBean data) {
        List<GoodsStoreBrandIconbean.DataBean.BrandListBean> brandListBeans = data.getBrandList();//品牌分类
        //筛选
        initSelectallTypePopup(brandListBeans);
    }

    @Override
    public void updateLookgoodsList(LookgoodsListbean.DataBean data) {
        goodsListBeans.clear();
        goodsListBeans.addAll(data.getGoodsList());
        allgoodsListBeans.addAll(goodsListBeans);
        lookProductGoodsAdapter.notifyDataSetChanged();
        // Closes the filter popup once results arrive, which is what ends the popup after confirm.
        if (typeSelectPopup != null && typeSelectPopup.isShowing())
            typeSelectPopup.dismiss();
        // Tests the whole list, not the page, so an empty later page leaves the grid visible.
        if (allgoodsListBeans.size() < 1) {
            noDateTv.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            noDateTv.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }

    }


    /*
     *监听scrollview滚动到底部加载下一页
     * */
    private void initLoadMoreListener() {
        // Each arrival at the bottom either marks the end of the data or loads page+1 with the
        // same kind of query as the current listing.
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
                                                          @Override
                                                          public void srollToBottom() {
                                                              // A request is still pending; without this check
                                                              // page would be raised again before the previous
                                                              // page arrived.
                                                              if (loading) return;
                                                              // The last page came back empty, so no further
                                                              // request is made and the end marker is shown.
                                                              if (goodsListBeans.size() < 1) {
                                                                  line_tv.setVisibility(View.VISIBLE);
                                                              } else {
                                                                  line_tv.setVisibility(View.GONE);
                                                                  loading = true;
                                                                  page++;
                                                                  // A non-null searchName means the listing came from
                                                                  // Event, so the name is sent again with the next
                                                                  // page number.
                                                                  if (searchName != null) {
                                                                      PostgoodsnameList(searchName);
                                                                  } else {
                                                                      PostgoodsList();
                                                                  }
                                                              }

                                                          }
                                                      }

        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The three sort buttons exclude one another: each resets the other two values to -1, empties
     * the list and requests page 1 again.
     */
    @OnClick({R.id.VolumeNum_tv, R.id.PriceNum_tv, R.id.filtrate_tv, R.id.discount_tv, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filtrate_tv://筛选
                // The popup is built in updateGoodsStoreBrandIcon when the brand list arrives, not
                // here.
                lookProductPresenter.goodsStoreBrandIcon();

                break;
            case R.id.VolumeNum_tv://销量排序(1降序、0升序)
                goodsPriceNum = -1;
                discount = -1;
                allgoodsListBeans.clear();
                lookProductGoodsAdapter.notifyDataSetChanged();
                // First click sends 1 with the descending icon, the next sends 0 with the
                // ascending icon; the other two buttons get the neutral icon.
                if (isVolumeNum_tv) {
                    salesVolumeNum = 1;
                    isVolumeNum_tv = false;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_desc_imag, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);

                } else {
                    salesVolumeNum = 0;
                    isVolumeNum_tv = true;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_asce_imag, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);

                }
                page = 1;
                PostgoodsList();
                break;
            case R.id.PriceNum_tv://商品价格排序(1降序、0升序)
                salesVolumeNum = -1;
                discount = -1;
                allgoodsListBeans.clear();
                lookProductGoodsAdapter.notifyDataSetChanged();
                // Same alternation as the sales button, starting with 1.
                if (isPriceNum_tv) {
                    goodsPriceNum = 1;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_desc_imag, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    isPriceNum_tv = false;
                } else {
                    goodsPriceNum = 0;
                    isPriceNum_tv = true;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_asce_imag, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                }
                page = 1;

                PostgoodsList();
                break;
            case R.id.discount_tv://是否打折(1是、0否)
                salesVolumeNum = -1;
                goodsPriceNum = -1;
                allgoodsListBeans.clear();
                lookProductGoodsAdapter.notifyDataSetChanged();
                // Alternates the discount value between 1 and 0 in the same way, starting with 1.
                if (isdiscount_tv) {
                    discount = 1;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_desc_imag, 0);
                    isdiscount_tv = false;
                } else {
                    discount = 0;
                    isdiscount_tv = true;
                    VolumeNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    PriceNumTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_filtrate, 0);
                    discountTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_asce_imag, 0);
                }
                page = 1;
                PostgoodsList();
                break;
            case R.id.title_fun_tv:
                // 跳转到首页搜索
                startActivity(new Intent(LookProductActivity.this, HomeSearchActivity.class)
                        .putExtra("homePageId", 1).putExtra("type", 100));
                break;

        }
    }

    /**
     * Whether the brand grid is expanded; toggled only when there are more than 8 brands.
     */
    boolean isOpen = false;
    /**
     * Whether the full province grid is visible; flipped by province_img.
     */
    private boolean isrecyclerViewcity = false;

    // 弹窗
    private void initSelectallTypePopup(List<GoodsStoreBrandIconbean.DataBean.BrandListBean> brandListBeans) {
        // A new view is inflated on each call and the listeners below are attached to it.
        View popup = LayoutInflater.from(this).inflate(R.layout.dialog_look_product_layout, null);
        ImageView brand_down_img = (ImageView) popup.findViewById(R.id.pinpai_down_img);//品牌向下箭头
        MaxRecyclerView recyclerView = (MaxRecyclerView) popup.findViewById(R.id.recyclerView);

        EditText startGoodsPrice_edit = (EditText) popup.findViewById(R.id.startGoodsPrice_edit);
        EditText endGoodsPrice_edit = (EditText) popup.findViewById(R.id.endGoodsPrice_edit);
        ImageView province_img = (ImageView) popup.findViewById(R.id.province_img);
        MaxRecyclerView recyclerView_province = (MaxRecyclerView) popup.findViewById(R.id.recyclerView_province);
        MaxRecyclerView recyclerView_city = (MaxRecyclerView) popup.findViewById(R.id.recyclerView_city);
        TextView reset_bt = (TextView) popup.findViewById(R.id.reset_bt);

        TextView confirm_bt = (TextView) popup.findViewById(R.id.confirm_bt);

        View textView = popup.findViewById(R.id.textView270);


        //品牌
        LookProductSaixuanAdapter lookProductSaixuanAdapter = new LookProductSaixuanAdapter(this, brandListBeans, false);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(lookProductSaixuanAdapter);
        lookProductSaixuanAdapter.setGoodscategoryListener(new LookProductSaixuanAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                if (brandListBeans.get(position).getmType() == 1) {
                    brandListBeans.get(position).setmType(0);
                } else {
                    brandListBeans.get(position).setmType(1);
                }

                lookProductSaixuanAdapter.notifyDataSetChanged();
            }
        });

        // 品牌超过8个时展开/收起
        brand_down_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandListBeans.size() > 0) {
                    // With 8 or fewer brands the arrow does nothing.
                    if (brandListBeans.size() > 8)
                        if (!isOpen) {
                            lookProductSaixuanAdapter.setIsSize(true);
                            lookProductSaixuanAdapter.notifyDataSetChanged();
                            isOpen = true;
                        } else {
                            lookProductSaixuanAdapter.setIsSize(false);
                            lookProductSaixuanAdapter.notifyDataSetChanged();
                            isOpen = false;
                        }
                }
            }
        });
        // Shows the chosen provinces. Both adapters share myprovinces, so each province click
        // refreshes both.
        FahuoProvinceAdapter fahuoProvinceAdapter = new FahuoProvinceAdapter(this, myprovinces);
        //可发省
        recyclerView_province.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView_province.setAdapter(fahuoProvinceAdapter);

//        全部省份适配器
        ProvinceAdapter provinceAdapter = new ProvinceAdapter(this, allprovinces, myprovinces);
        recyclerView_city.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView_city.setAdapter(provinceAdapter);
        provinceAdapter.setGoodscategoryListener(new ProvinceAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                // Toggles membership: a chosen province is removed and any other is appended, so
                // myprovinces keeps the order of choice.
                if (myprovinces.contains(allprovinces.get(position))) {
                    myprovinces.remove(allprovinces.get(position));

                } else {
                    myprovinces.add(allprovinces.get(position));
                }

                provinceAdapter.notifyDataSetChanged();
                fahuoProvinceAdapter.notifyDataSetChanged();
            }
        });

//        重置
        reset_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < brandListBeans.size(); i++) {
                    brandListBeans.get(i).setmType(0);
                }
                lookProductSaixuanAdapter.notifyDataSetChanged();
                startGoodsPrice_edit.setText("");
                endGoodsPrice_edit.setText("");
                myprovinces.clear();
                fahuoProvinceAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
            }
        });

//        返回
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeSelectPopup.dismiss();
            }
        });

//        确定
        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rewrites brand, price and province from the popup and restarts at page
                // 1; category and sort values are kept, and searchName is cleared inside
                // PostgoodsList.
                allgoodsListBeans.clear();
                lookProductGoodsAdapter.notifyDataSetChanged();
                goodsBrandId = "";
                // Example: brands with ids 3 and 7 selected give "3,7"; with none selected
                // goodsBrandId stays "".
                for (int i = 0; i < brandListBeans.size(); i++) {
                    if (brandListBeans.get(i).getmType() == 1) {
                        if (goodsBrandId.equals("")) {
                            goodsBrandId += "" + brandListBeans.get(i).getBrandId();
                        } else {
                            goodsBrandId += "," + brandListBeans.get(i).getBrandId();
                        }
                    }
                }


                // A blank price field clears the start or end price, so a cleared field no longer
                // keeps an earlier bound.
                String  strgoods=startGoodsPrice_edit.getText().toString().trim();
                // Example: " 120 " becomes 120, while "abc" or "99999999999", which overflows int,
                // becomes Integer.MAX_VALUE.
                if (strgoods!=null&& !strgoods.equals("")) {
                    try {
                        startGoodsPrice = Integer.valueOf(strgoods);
                    } catch (NumberFormatException e) {
                        startGoodsPrice = Integer.MAX_VALUE;
                    }
                } else {
                    startGoodsPrice = null;
                }
                String  endgoods=endGoodsPrice_edit.getText().toString().trim();
                if (endgoods!=null&& !endgoods.equals("")) {
                    try {
                        endGoodsPrice = Integer.valueOf(endgoods);
                    } catch (NumberFormatException e) {
                        endGoodsPrice = Integer.MAX_VALUE;
                    }
                } else {
                    endGoodsPrice = null;
                }




                // Example: provinces chosen as A then B give "A,B"; an empty list gives "", the
                // same as the initial value.
                province = "";
                for (int j = 0; j < myprovinces.size(); j++) {
                    if (j == 0) {
                        province += "" + myprovinces.get(j);
                    } else {
                        province += "," + myprovinces.get(j);
                    }

                }

                page = 1;
                PostgoodsList();


            }
        });


//        展开/收起全部省份
        province_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isrecyclerViewcity) {
                    recyclerView_city.setVisibility(View.GONE);
                    isrecyclerViewcity = false;
                } else {
                    recyclerView_city.setVisibility(View.VISIBLE);
                    isrecyclerViewcity = true;
                }
            }
        });

        // Created only on the first call, sized to tab_layout's width with wrapped height and
        // focusable so a touch outside closes it; later calls reuse this window.
        if (typeSelectPopup == null) {
            typeSelectPopup = new PopupWindow(popup, tab_layout.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_corner);
            typeSelectPopup.setBackgroundDrawable(drawable);
            typeSelectPopup.setFocusable(true);
            typeSelectPopup.setOutsideTouchable(true);//外面可点
            typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    typeSelectPopup.dismiss();
                }
            });

        }
        // Shown directly below tab_layout unless it is already visible.
        if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
            typeSelectPopup.showAsDropDown(tab_layout, 0, 0);// 显示在tab_layout下方

        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }

}
