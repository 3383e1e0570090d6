/*
 * Lists goods for one category id taken from the launching Intent, narrowed by sub-categories the
 * user can toggle and by a name filter. onCreate requests the sub-category list through
 * selectGoodsLists. updateSelectGoodsList fills the tab strip once and then calls selectGoodsList,
 * whose pages arrive in updateSelectTabGoodsList and are appended to allgoodsListBeans. Tab
 * clicks, the tag popup's confirm button and EditName events each rebuild categoryArr or name,
 * reset page to 1, clear the shown goods and query again. Scrolling to the bottom asks for the
 * next page, guarded by loading, which endEvent clears.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.Alltypeadapter;
import com.ixberio.xf.adapter.TypeSelectgoodsAdapter;
import com.ixberio.xf.adapter.TypeSelectgoodsTabAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
import com.ixberio.xf.bean.SelectGoodsListbean;
import com.ixberio.xf.bean.SelectTabGoodsListbeans;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.mView.library.FlowTagLayout;
import com.ixberio.xf.mView.library.MyTagAdapter;
import com.ixberio.xf.mView.library.OnTagSelectListener;
import com.ixberio.xf.minterface.TypeSelectgoodsinterface;
import com.ixberio.xf.mpresenter.TypeSelectgoodsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 选择商品类目
 */
public class TypeSelectgoodsActivity extends HttpActivity implements TypeSelectgoodsinterface, TypeSelectgoodsTabAdapter.GoodscategoryListener {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.line_tv)
    TextView line_tv;
    @BindView(R.id.TabrecyclerView)
    RecyclerView TabrecyclerView;
    @BindView(R.id.GoodsrecyclerView)
    MaxRecyclerView GoodsrecyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTvs)
    TextView noDateTvs;
    @BindView(R.id.allBt)
    TextView allBt;
    @BindView(R.id.tabLayout)
    LinearLayout tabLayout;
    FlowTagLayout flowTagLayout;
    private PopupWindow typeSelectPopup;

    /**
     * Page numbers start at 1. Every filter change resets page to 1, and each bottom scroll
     * increments it before the next request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Set when a next-page request is sent and cleared in endEvent, so repeated bottom-scroll
     * callbacks cannot send overlapping page requests.
     */
    private boolean loading;

    private TypeSelectgoodsTabAdapter typeSelectgoodsTabAdapter;//类目列表adapter
    private TypeSelectgoodsAdapter typeSelectgoodsAdapter;//商品列表adapter
    /**
     * Scratch list of selected category ids, rebuilt from categoryListBeans on each selection
     * change before being joined into categoryArr.
     */
    private List<Integer> categoryArrlist = new ArrayList<>();
    private List<SelectGoodsListbean.DataBean.CategoryListBean> categoryListBeans = new ArrayList<>();
    /**
     * goodsListBeans holds only the most recent page and decides whether paging continues.
     * allgoodsListBeans collects every page since the last reset and is what the goods adapter
     * displays.
     */
    private List<SelectTabGoodsListbeans.DataBean.GoodsListBean> goodsListBeans = new ArrayList<>();
    private List<SelectTabGoodsListbeans.DataBean.GoodsListBean> allgoodsListBeans = new ArrayList<>();
    private int id;
    /**
     * Stays null until the first category list arrives. It is then set to the first category's id
     * as the default selection.
     */
    private String categoryArr;//选中的商品类目id，逗号分隔
    private TypeSelectgoodsPresenter typeSelectgoodsPresenter;

    /**
     * Name filter sent with every goods request and replaced by each EditName event.
     */
    private String name = "";
    private List<SelectGoodsListbean.DataBean.CategoryListBean> mCategoryListBeans = new ArrayList<>();
    private MyTagAdapter<SelectGoodsListbean.DataBean.CategoryListBean> mMobileTagAdapter;
    /**
     * True while allBt shows its plain style. onViewClicked flips it, and the popup's dismiss
     * listener sets it back to true.
     */
    private boolean isallBt = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_selectgoods);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        addTitleName(getIntent().getStringExtra("title"));
        // Falls back to 0 when the extra is absent. It is sent as "id" for the category request
        // and as "categoryId" for goods requests.
        id = getIntent().getIntExtra("id", 0);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);
        mMobileTagAdapter = new MyTagAdapter<>(this);
        typeSelectgoodsTabAdapter = new TypeSelectgoodsTabAdapter(this, categoryListBeans);//类目列表adapter
        typeSelectgoodsTabAdapter.setGoodscategoryListener(this);
        TabrecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL
                , false));
        TabrecyclerView.setAdapter(typeSelectgoodsTabAdapter);

        // The adapter is bound to allgoodsListBeans, so the goods view is refreshed by clearing or
        // appending to that list and then notifying.
        typeSelectgoodsAdapter = new TypeSelectgoodsAdapter(this, allgoodsListBeans);
        GoodsrecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false));
        GoodsrecyclerView.setAdapter(typeSelectgoodsAdapter);
        typeSelectgoodsAdapter.setGoodscategoryListener(new TypeSelectgoodsAdapter.GoodscategoryListener() {

            @Override
            public void OnClickitem(int poation) {
                // poation indexes allgoodsListBeans, the same list the adapter displays.
                startActivity(new Intent(TypeSelectgoodsActivity.this, GoodsDetailActivity.class).putExtra("id", allgoodsListBeans.get(poation).getId()));
            }
        });
        typeSelectgoodsPresenter = new TypeSelectgoodsPresenter(this);
        // Only the category request is sent here. The first goods request follows from
        // updateSelectGoodsList.
        selectGoodsLists();
        initLoadMoreListener();
    }

    private void selectGoodsLists() {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("id", id);
        typeSelectgoodsPresenter.SelectGoodsListbean(paramsMaps);
    }

    /**
     * Delivered on the main thread because the handler touches views. It is received only between
     * the register call in onCreate and the unregister call in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName event) {
        if (event != null) {
            // A new name starts a fresh result set: back to page 1, with the shown goods cleared
            // before the request.
            page = 1;
            allgoodsListBeans.clear();
            typeSelectgoodsAdapter.notifyDataSetChanged();
            name = event.getName();
            selectGoodsList();
        }
    }

    private void selectGoodsList() {
        // line_tv is hidden before each request. The bottom-scroll listener shows it again only
        // when the latest page came back empty.
        line_tv.setVisibility(View.GONE);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("categoryId", id);
        paramsMap.put("categoryArr", categoryArr);
        paramsMap.put("page", page);
        paramsMap.put("name", name);
        paramsMap.put("pageSize", pageSize);
        paramsMap.put("userId", UserSp.getInstance().getUSER_ID());
        typeSelectgoodsPresenter.selectGoodsList(paramsMap);
    }

    @Override
    public void updateSelectGoodsList(List<SelectGoodsListbean.DataBean.CategoryListBean> categoryListBeans) {
        // Only the first non-empty category response is applied. Once categoryListBeans has items,
        // later responses are ignored, so the user's toggles survive.
        if (this.categoryListBeans.size() <= 0) {
            this.categoryListBeans.clear();
            this.categoryListBeans.addAll(categoryListBeans);
            if (this.categoryListBeans.size() > 0) {
                // The first category is marked selected (mType 1) and its id becomes categoryArr.
                // For example, categories with ids 5 and 9 give categoryArr "5", so the first
                // goods request is filtered to category 5.
                this.categoryListBeans.get(0).setmType(1);
                categoryArr = categoryListBeans.get(0).getId() + "";
            }
            // An empty category list hides the tab row, and the goods request then goes out with
            // categoryArr still unset.
            if (this.categoryListBeans.size() < 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                allBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.shaixuan, 0);
            }
            typeSelectgoodsTabAdapter.notifyDataSetChanged();
            selectGoodsList();
        }
    }

    @Override
    public void updateSelectTabGoodsList(List<SelectTabGoodsListbeans.DataBean.GoodsListBean> goodsListBeans) {
        // The latest page replaces goodsListBeans but is appended to allgoodsListBeans.
        this.goodsListBeans.clear();
        this.goodsListBeans.addAll(goodsListBeans);
        allgoodsListBeans.addAll(this.goodsListBeans);
        typeSelectgoodsAdapter.notifyDataSetChanged();
        // The check uses the accumulated list, so an empty later page does not hide goods already
        // shown.
        if (allgoodsListBeans.size() < 1) {//无数据
            noDateTvs.setVisibility(View.VISIBLE);
            GoodsrecyclerView.setVisibility(View.GONE);
        } else {
            noDateTvs.setVisibility(View.GONE);
            GoodsrecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 添加底部监听
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Ignore bottom scrolls while the previous page request is still in flight.
                if (loading) {
                    return;
                }
                // An empty latest page ends paging: line_tv is shown and no request is sent.
                // Before the first goods response goodsListBeans is also empty, so no paging
                // happens then either.
                if (goodsListBeans.size() < 1) {
                    line_tv.setVisibility(View.VISIBLE);
                } else {
                    line_tv.setVisibility(View.GONE);
                    loading = true;
                    page++;
                    selectGoodsList();
                }
            }
        });
    }

    @Override
    public void OnClickitem(int poation) {
        if (poation == 100) {//查看所有
            FlowTagLayoutDialog();
        } else {
            // mType 1 means selected and 0 means not selected, so each click toggles the tab.
            if (categoryListBeans.get(poation).getmType() == 0) {
                categoryListBeans.get(poation).setmType(1);
            } else {
                categoryListBeans.get(poation).setmType(0);
            }
            // Rebuilt from all tabs in list order. For example, ids 4, 8 and 15 with 4 and 15
            // selected give "4,15". With nothing selected, "" is sent.
            categoryArr = "";
            categoryArrlist.clear();
            for (int i = 0; i < categoryListBeans.size(); i++) {
                if (categoryListBeans.get(i).getmType() == 1) {
                    categoryArrlist.add(categoryListBeans.get(i).getId());
                }
            }
            if (categoryArrlist.size() > 0) {
                for (int i = 0; i < categoryArrlist.size(); i++) {
                    if (categoryArr.equals("")) {
                        categoryArr = categoryArrlist.get(i) + "";
                    } else {
                        categoryArr = categoryArr + "," + categoryArrlist.get(i);
                    }
                }
            }
            typeSelectgoodsTabAdapter.notifyDataSetChanged();
            // Cleared before requesting page 1, so the new results replace the old ones instead of
            // appending to them.
            allgoodsListBeans.clear();
            typeSelectgoodsAdapter.notifyDataSetChanged();
            page = 1;
            selectGoodsList();
        }
    }

    /**
     * 选择类目弹框
     */
    private void initSelectallTypePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_all_type_goods_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView accomplish_tv = view.findViewById(R.id.accomplish_tv);
        View viewid = view.findViewById(R.id.viewid);
        Alltypeadapter alltypeadapter = new Alltypeadapter(this, categoryListBeans);
        // A four-column grid over the same categoryListBeans, so toggles made here are also seen
        // by the tab strip.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(alltypeadapter);
        alltypeadapter.setGoodscategoryListener(new Alltypeadapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int poation) {
                if (categoryListBeans.get(poation).getmType() == 0) {
                    categoryListBeans.get(poation).setmType(1);
                } else {
                    categoryListBeans.get(poation).setmType(0);
                }
                alltypeadapter.notifyDataSetChanged();
            }
        });
        viewid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeSelectPopup.dismiss();
            }
        });
        accomplish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm rebuilds categoryArr from the current toggles, in the same way as
                // OnClickitem, and restarts from page 1.
                typeSelectgoodsTabAdapter.setAllBtontype(true);
                typeSelectgoodsTabAdapter.notifyDataSetChanged();
                typeSelectPopup.dismiss();
                categoryArr = "";
                categoryArrlist.clear();
                for (int k = 0; k < categoryListBeans.size(); k++) {
                    if (categoryListBeans.get(k).getmType() == 1) {
                        categoryArrlist.add(categoryListBeans.get(k).getId());
                    }
                }
                if (categoryArrlist.size() > 0) {
                    for (int i = 0; i < categoryArrlist.size(); i++) {
                        if (categoryArr.equals("")) {
                            categoryArr = categoryArrlist.get(i) + "";
                        } else {
                            categoryArr = categoryArr + "," + categoryArrlist.get(i);
                        }
                    }
                }
                allgoodsListBeans.clear();
                typeSelectgoodsAdapter.notifyDataSetChanged();
                page = 1;
                selectGoodsList();
            }
        });
        typeSelectPopup = new PopupWindow(view, tabLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_corner);
        typeSelectPopup.setBackgroundDrawable(background);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                typeSelectPopup.dismiss();
            }
        });
        if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
            typeSelectPopup.showAsDropDown(tabLayout, 0, 0);
        }
    }

    private View view;

    /**
     * 选择类目弹框
     */
    private void FlowTagLayoutDialog() {
        // The popup view is inflated and the tag adapter attached only once. Later openings reuse
        // them.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(R.layout.item_all_type_goods_layout, null);
            flowTagLayout = (FlowTagLayout) view.findViewById(R.id.flowtag_layout);
            flowTagLayout.setTagCheckedMode(2);//多选
            flowTagLayout.setAdapter(mMobileTagAdapter);
        }
        // Refills the tags from categoryListBeans on every opening, so they reflect toggles made
        // in the tab strip.
        mMobileTagAdapter.onlyAddAll(categoryListBeans);
        // The listener is replaced on each opening. poation indexes categoryListBeans, and
        // toggling only updates the tags; no request is sent until confirm.
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int poation) {
                if (categoryListBeans.get(poation).getmType() == 0) {
                    categoryListBeans.get(poation).setmType(1);
                } else {
                    categoryListBeans.get(poation).setmType(0);
                }
                mMobileTagAdapter.onlyAddAll(categoryListBeans);
            }
        });
        TextView accomplish_tv = view.findViewById(R.id.accomplish_tv);
        View viewid = view.findViewById(R.id.viewid);
        viewid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeSelectPopup.dismiss();
            }
        });
        accomplish_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the tab adapter's all-button state, closes the popup, joins the selected
                // ids into categoryArr and reloads goods from page 1.
                typeSelectgoodsTabAdapter.setAllBtontype(true);
                typeSelectgoodsTabAdapter.notifyDataSetChanged();
                typeSelectPopup.dismiss();
                categoryArr = "";
                categoryArrlist.clear();
                for (int k = 0; k < categoryListBeans.size(); k++) {
                    if (categoryListBeans.get(k).getmType() == 1) {
                        categoryArrlist.add(categoryListBeans.get(k).getId());
                    }
                }
                if (categoryArrlist.size() > 0) {
                    for (int i = 0; i < categoryArrlist.size(); i++) {
                        if (categoryArr.equals("")) {
                            categoryArr = categoryArrlist.get(i) + "";
                        } else {
                            categoryArr = categoryArr + "," + categoryArrlist.get(i);
                        }
                    }
                }
                allgoodsListBeans.clear();
                typeSelectgoodsAdapter.notifyDataSetChanged();
                page = 1;
                selectGoodsList();
            }
        });
        // The popup is created once, using tabLayout's width at the moment of the first opening.
        // Later calls reuse it.
        if (typeSelectPopup == null) {
            typeSelectPopup = new PopupWindow(view, tabLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            Drawable background = ContextCompat.getDrawable(this, R.drawable.bg_corner);
            typeSelectPopup.setBackgroundDrawable(background);
            typeSelectPopup.setFocusable(true);
            typeSelectPopup.setOutsideTouchable(true);
            typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissal by any route (outside touch, the viewid area or confirm) restores
                    // allBt to its plain style and sets isallBt back to true.
                    typeSelectPopup.dismiss();
                    isallBt = true;
                    allBt.setTextColor(Color.parseColor("#999999"));
                    allBt.setTextSize(14);
                    allBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    allBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.shaixuan, 0);
                }
            });
        }
        // Shown under tabLayout only when the popup is not already visible.
        if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
            typeSelectPopup.showAsDropDown(tabLayout, 0, 0);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.title_fun_tv, R.id.allBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:
                startActivity(new Intent(this, HomeSearchActivity.class).putExtra("homePageId", 1).putExtra("type", 100));
                break;
            case R.id.allBt:
                // Toggles allBt between its highlighted and plain styles. The popup is opened in
                // both cases, and its dismissal restores the plain style.
                if (isallBt) {
                    isallBt = false;
                    allBt.setTextColor(Color.parseColor("#49CBB7"));
                    allBt.setTextSize(16);
                    allBt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    allBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_shaixuan_yes, 0);
                } else {
                    isallBt = true;
                    allBt.setTextColor(Color.parseColor("#999999"));
                    allBt.setTextSize(14);
                    allBt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    allBt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.shaixuan, 0);
                }
                FlowTagLayoutDialog();
                break;
        }
    }

    @Override
    public void endEvent() {
        // Clears loading so that the next bottom scroll can request another page. The super call
        // keeps the base class handling.
        super.endEvent();
        loading = false;
    }
}
