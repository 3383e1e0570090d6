/*
 * Shows a paged, sortable list of repair workers for the user's city, and lets the user call a
 * worker or open the worker's store details. Requests go through LookRepairPresenter, which
 * answers through updateLookRepair. Each answered page is appended to allstoreRepairUserListBeans,
 * the list the adapter renders, while storeRepairUserListBeans keeps only the latest page for the
 * load-more check. The four sort keys, the page counter and the optional search name are shared by
 * the list request, the bottom-of-scroll loader, the EventBus search subscriber and the sort
 * popup. Any new query must reset page to 1 and clear the accumulated list before it requests, as
 * the search and confirm paths do.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.LookRepairAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EditName;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LookRepairinterface so the presenter can hand result pages to updateLookRepair.
 * endEvent is overridden to release the load-more lock.
 */
public class LookRepairActivity extends HttpActivity implements LookRepairinterface {
    @BindView(R.id.title_back_tv)
    TextView titleBackTv;
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.distanceNum)
    TextView distanceNumtv;
    @BindView(R.id.orderNum)
    TextView orderNumtv;
    @BindView(R.id.commentNum)
    TextView commentNumtv;
    @BindView(R.id.priceNum)
    TextView priceNumtv;
    @BindView(R.id.views)
    View views;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;

    @BindView(R.id.tab_layout)
    LinearLayout tab_layout;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    @BindView(R.id.no_dateTv)
    TextView noDateTv;
    private LookRepairPresenter lookRepairPresenter;
    /**
     * Holds only the most recent page returned. When that page is empty, the scroll listener stops
     * asking for more.
     */
    private List<LookRepairbean.DataBean.StoreRepairUserListBean> storeRepairUserListBeans = new ArrayList<>();
    /**
     * Holds every row fetched since the last reset, in request order. The adapter is built on this
     * list and item clicks index into it by position, so it is cleared and appended in place, each
     * time followed by notifyDataSetChanged.
     */
    private List<LookRepairbean.DataBean.StoreRepairUserListBean> allstoreRepairUserListBeans = new ArrayList<>();
    private LookRepairAdapter lookRepairAdapter;
    /**
     * Page numbers start at 1. Each new query resets this to 1, and only the scroll loader
     * increments it.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Name filter. When it is null, no name parameter is added. The search event sets it and
     * confirming a sort clears it.
     */
    private String searchName = null;
    /**
     * True from a scroll-triggered request until endEvent clears it, so repeated bottom hits in
     * the meantime don't advance page again.
     */
    private boolean loading;
    /**
     * Sort keys sent with every request: 0 is off, 1 means the popup's first option and 2 its
     * second. distanceNum starts at 1, so the first load uses the first distance option.
     */
    private int orderNum = 0;
    private int commentNum = 0;
    private int priceNum = 0;
    private int distanceNum = 1;
    /**
     * A new popup is built on every header tap. The listeners made with it read this field when
     * they dismiss it.
     */
    private PopupWindow typeSelectPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_repair);
        // Binding must come before any view field is used; the header list and recycler setup
        // below depend on it.
        ButterKnife.bind(this);
        addTitleName("找机修");
        // These are the headers in the order Uiinit walks them. They must be added before any
        // header tap can call Uiinit.
        textViewList.add(distanceNumtv);
        textViewList.add(orderNumtv);
        textViewList.add(commentNumtv);
        textViewList.add(priceNumtv);
        // Registered here and unregistered in onDestroy, so search events reach Event only while
        // the screen exists.
        EventBus.getDefault().register(this);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo, 0, 0, 0);
        lookRepairPresenter = new LookRepairPresenter(this);
        // The adapter is given the accumulated list, not the single-page list, so pages build up
        // on screen.
        lookRepairAdapter = new LookRepairAdapter(this, allstoreRepairUserListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(lookRepairAdapter);
        lookRepairAdapter.setGoodscategoryListener(new LookRepairAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position, int type) {
                // Type 100 dials the row's repair phone and 200 opens RepairDetailsActivity with
                // the row's storeId; any other type is ignored. position indexes
                // allstoreRepairUserListBeans.
                switch (type) {
                    case 100:
                        Utils.callPhone(LookRepairActivity.this, allstoreRepairUserListBeans.get(position).getRepairPhone(), getSupportFragmentManager());
                        break;
                    case 200:
                        startActivity(new Intent(LookRepairActivity.this, RepairDetailsActivity.class).putExtra("storeId", allstoreRepairUserListBeans.get(position).getStoreId()));
                        break;
                }
            }
        });
        // The first request goes out with page 1, no name and the default distance sort. The
        // load-more listener is registered after it.
        PoststoreRepairUserList();
        initLoadMoreListener();
    }

    /**
     * 请求机修列表
     */
    private void PoststoreRepairUserList() {
        // Sends the current page and all four sort keys but never clears the accumulated list. A
        // caller that restarts the query must set page to 1 and clear the list first. searchName
        // is sent when set.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (searchName != null) {
            params.put("name", searchName);
        }
        params.put("pageSize", pageSize);
        params.put("orderNum", orderNum);
        params.put("commentNum", commentNum);
        params.put("priceNum", priceNum);
        params.put("distanceNum", distanceNum);
        // City and user id are read from UserSp on every call, so a change there applies from the
        // next page on.
        params.put("city", UserSp.getInstance().getCity());
        params.put("userId", UserSp.getInstance().getUSER_ID());
        showLoading();
        lookRepairPresenter.StoreRepairUserList(params);

    }

    /**
     * Runs on the main thread because it clears and notifies the adapter. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EditName editCity) {
        if (editCity != null) {
            PoststoreRepairUsernameList(editCity.getName());
        }
    }

    /**
     * Starts a fresh name search. It resets page and the accumulated list before requesting and
     * keeps the current sort keys.
     */
    private void PoststoreRepairUsernameList(String name) {
        page = 1;
        searchName = name;
        allstoreRepairUserListBeans.clear();
        // Notifies at once, so the old rows disappear before the response arrives.
        lookRepairAdapter.notifyDataSetChanged();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("name", name);
        params.put("pageSize", pageSize);
        params.put("orderNum", orderNum);
        params.put("commentNum", commentNum);
        params.put("priceNum", priceNum);
        params.put("distanceNum", distanceNum);
        params.put("city", UserSp.getInstance().getCity());
        params.put("userId", UserSp.getInstance().getUSER_ID());
        showLoading();
        lookRepairPresenter.StoreRepairUserList(params);
    }

    @Override
    public void updateLookRepair(List<LookRepairbean.DataBean.StoreRepairUserListBean> data) {
        // Appends rather than replaces. For example, with pageSize 15, after pages 1 and 2 of 15
        // rows each, the adapter shows 30 rows while storeRepairUserListBeans holds 15.
        storeRepairUserListBeans.clear();
        storeRepairUserListBeans.addAll(data);
        allstoreRepairUserListBeans.addAll(storeRepairUserListBeans);
        lookRepairAdapter.notifyDataSetChanged();
        // The empty state is judged on the accumulated list, so an empty later page keeps the
        // earlier rows visible.
        if (allstoreRepairUserListBeans.size() < 1) {
            noDateTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noDateTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化加载更多监听
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Does nothing while a request is pending or when the last page came back empty.
                // For example, with pages of 15, 15 and then 0 rows, the empty third reply leaves
                // storeRepairUserListBeans empty, so later bottom hits send nothing until a new
                // query refills it.
                if (loading || storeRepairUserListBeans.size() < 1) {
                    return;
                }
                loading = true;
                // Incremented before the request because PoststoreRepairUserList reads page to
                // build its parameters.
                page++;
                PoststoreRepairUserList();
            }
        });
    }


    @OnClick({R.id.distanceNum, R.id.orderNum, R.id.commentNum, R.id.priceNum, R.id.title_fun_tv})
    public void onViewClicked(View view) {
        // Each sort header highlights itself and opens the popup with its two option labels and a
        // type: 1 for distanceNum, 2 for orderNum, 3 for commentNum, 4 for priceNum. The search
        // icon opens HomeSearchActivity with extras homePageId 2 and type 100.
        switch (view.getId()) {
            case R.id.distanceNum:
                Uiinit(distanceNumtv);
                initSelectallTypePopup("由近至远", "由远至近", 1);
                break;
            case R.id.orderNum:
                Uiinit(orderNumtv);
                initSelectallTypePopup("由多到少", "从少到多", 2);
                break;
            case R.id.commentNum:
                Uiinit(commentNumtv);
                initSelectallTypePopup("从好到差", "从差到好", 3);
                break;
            case R.id.priceNum:
                Uiinit(priceNumtv);
                initSelectallTypePopup("从低到高", "从高到低", 4);
                break;
            case R.id.title_fun_tv:
                startActivity(new Intent(this,HomeSearchActivity.class).putExtra("homePageId", 2).putExtra("type", 100));
                break;
        }
    }

    /**
     * Declared here but, as a field initializer, created before onCreate fills it.
     */
    private List<TextView> textViewList = new ArrayList<>();

    /**
     * With null, every header gets the default color and icon. Otherwise the given header gets the
     * grey_49 color and the other icon, and the rest get the default, so only one header stands
     * out.
     */
    private void Uiinit(TextView textView) {

        for (int i = 0; i < textViewList.size(); i++) {
            if (textView == null) {
                textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_6));
                textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangxia_g, 0);
            } else {
                if (textView == textViewList.get(i)) {
                    textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_49));
                    textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangshang_look_r, 0);
                } else {
                    textViewList.get(i).setTextColor(getResources().getColor(R.color.grey_6));
                    textViewList.get(i).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xiangxia_g, 0);
                }
            }
        }
    }

    /**
     * Builds a new drop-down for one sort key, with type choosing the key as in onViewClicked. Tab
     * and reset taps only change the fields and tab styles; nothing is fetched until confirm.
     */
    private void initSelectallTypePopup(String strL, String str2, int type) {
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_select_repair_layout, null);
        TextView reset_bt = (TextView) rootView.findViewById(R.id.reset_bt);
        TextView confirm_bt = (TextView) rootView.findViewById(R.id.confirm_bt);
        TextView tab1 = rootView.findViewById(R.id.tab1);
        TextView tab2 = rootView.findViewById(R.id.tab2);
        View textView27 = rootView.findViewById(R.id.textView27);
        // The keys the shown rows were fetched with. Closing the popup without confirming puts
        // them back, so a load-more keeps the order of the rows already shown.
        final int[] shown = {distanceNum, orderNum, commentNum, priceNum};
        // A one-element array because the anonymous listeners need a value they can both set and
        // read. It records whether confirm closed the popup.
        final boolean[] confirmed = {false};
        tab1.setText(strL);
        tab2.setText(str2);
        // Highlights the tab that matches the key's current value: 1 marks tab1, 2 marks tab2, and
        // 0 marks neither. Any other value leaves both tabs as the layout styles them.
        switch (type) {
            case 1:
                switch (distanceNum) {
                    case 0:
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 1:
                        tab1.setTextColor(getResources().getColor(R.color.white));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 2:
                        tab2.setTextColor(getResources().getColor(R.color.white));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                }
                break;
            case 2:
                switch (orderNum) {
                    case 0:
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 1:
                        tab1.setTextColor(getResources().getColor(R.color.white));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 2:
                        tab2.setTextColor(getResources().getColor(R.color.white));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                }
                break;
            case 3:
                switch (commentNum) {
                    case 0:
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 1:
                        tab1.setTextColor(getResources().getColor(R.color.white));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 2:
                        tab2.setTextColor(getResources().getColor(R.color.white));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                }
                break;
            case 4:
                switch (priceNum) {
                    case 0:
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 1:
                        tab1.setTextColor(getResources().getColor(R.color.white));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab2.setTextColor(getResources().getColor(R.color.grey_6));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                    case 2:
                        tab2.setTextColor(getResources().getColor(R.color.white));
                        tab2.setBackgroundResource(R.drawable.lin_radius99_49);
                        tab1.setTextColor(getResources().getColor(R.color.grey_6));
                        tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                        break;
                }
                break;
        }

        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a tab sets this key and zeroes the other three, so only one sort key is
                // sent. Confirm applies it; closing the popup without confirming undoes it.
                switch (type) {
                    case 1:
                        distanceNum = 1;
                        orderNum = 0;
                        commentNum = 0;
                        priceNum = 0;
                        break;
                    case 2:
                        distanceNum = 0;
                        orderNum = 1;
                        commentNum = 0;
                        priceNum = 0;
                        break;
                    case 3:
                        distanceNum = 0;
                        orderNum = 0;
                        commentNum = 1;
                        priceNum = 0;
                        break;
                    case 4:
                        distanceNum = 0;
                        orderNum = 0;
                        commentNum = 0;
                        priceNum = 1;
                        break;
                }
                // Restyles the tabs to match the value just set: tab1 chosen, tab2 not.
                tab1.setTextColor(getResources().getColor(R.color.white));
                tab1.setBackgroundResource(R.drawable.lin_radius99_49);
                tab2.setTextColor(getResources().getColor(R.color.grey_6));
                tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
            }
        });
        // Mirrors tab1 with value 2. For example, with type 4 it leaves priceNum at 2 and the
        // other three at 0.
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        distanceNum = 2;
                        orderNum = 0;
                        commentNum = 0;
                        priceNum = 0;
                        break;
                    case 2:
                        distanceNum = 0;
                        orderNum = 2;
                        commentNum = 0;
                        priceNum = 0;
                        break;
                    case 3:
                        distanceNum = 0;
                        orderNum = 0;
                        commentNum = 2;
                        priceNum = 0;
                        break;
                    case 4:
                        distanceNum = 0;
                        orderNum = 0;
                        commentNum = 0;
                        priceNum = 2;
                        break;
                }
                tab2.setTextColor(getResources().getColor(R.color.white));
                tab2.setBackgroundResource(R.drawable.lin_radius99_49);
                tab1.setTextColor(getResources().getColor(R.color.grey_6));
                tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
            }
        });
        // Closing through this view dismisses without confirming, so onDismiss puts the saved keys
        // back.
        textView27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeSelectPopup.dismiss();
                Uiinit(null);
            }
        });
        // Clears only this popup's key and leaves the other three as they are. After a tab tap has
        // zeroed the rest, a reset followed by confirm sends all four keys as 0.
        reset_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setTextColor(getResources().getColor(R.color.grey_6));
                tab1.setBackgroundResource(R.drawable.lin_radius99_edit);
                tab2.setTextColor(getResources().getColor(R.color.grey_6));
                tab2.setBackgroundResource(R.drawable.lin_radius99_edit);
                switch (type) {
                    case 1:
                        distanceNum = 0;
                        break;
                    case 2:
                        orderNum = 0;
                        break;
                    case 3:
                        commentNum = 0;
                        break;
                    case 4:
                        priceNum = 0;
                        break;
                }
            }
        });

        confirm_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, because dismiss runs the dismiss listener, which would
                // otherwise restore the old keys before the fetch below reads them.
                confirmed[0] = true;
                typeSelectPopup.dismiss();
                page = 1;
                // Confirming drops any name search, so the new sort applies to the full city list
                // from page 1.
                searchName = null;
                allstoreRepairUserListBeans.clear();
                lookRepairAdapter.notifyDataSetChanged();
                PoststoreRepairUserList();
                Uiinit(null);
            }
        });
        // The width follows the views anchor. Focusable and outside-touchable settings let a tap
        // outside close the popup, which runs the restore in onDismiss.
        typeSelectPopup = new PopupWindow(rootView, views.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = ContextCompat.getDrawable(LookRepairActivity.this, R.drawable.bg_corner);
        typeSelectPopup.setBackgroundDrawable(drawable);
        typeSelectPopup.setFocusable(true);
        typeSelectPopup.setOutsideTouchable(true);
        // Runs for every way the popup closes: confirm, textView27, an outside tap or back. In
        // each case it resets the header styles.
        typeSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!confirmed[0]) {
                    distanceNum = shown[0];
                    orderNum = shown[1];
                    commentNum = shown[2];
                    priceNum = shown[3];
                }
                Uiinit(null);
                typeSelectPopup.dismiss();
            }
        });
        if (typeSelectPopup != null && !typeSelectPopup.isShowing()) {
            typeSelectPopup.showAsDropDown(views, 0, 0);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregistering is skipped when the activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clears loading so the next bottom scroll can request another page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
