/*
 * Shows a seller's order list, paged and filtered by five status tabs, and lets the seller open,
 * ship, confirm or verify orders. A tab click or a successful action resets page to 1, empties the
 * shown list and asks OrderManagePresenter for the first page with the current filter. Results
 * arrive in updateEllerOrderList, which appends them, and endEvent clears the loading flag.
 * Scrolling to the bottom asks for the next page unless a load is in flight or the last page was
 * empty. Row events from OrderManageAdapter reach OnClickitem as a position and a numeric type
 * code.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.OrderManageAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.EllerOrderListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.OrderManageinterface;
import com.ixberio.xf.mpresenter.OrderManagePresenter;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import toast.XToast;

public class OrderManageActivity extends HttpActivity implements OrderManageinterface, OrderManageAdapter.GoodscategoryListener {

    @BindView(R.id.all_bt)
    TextView allBt;
    @BindView(R.id.dai_fu_kuan)
    TextView daiFuKuan;
    @BindView(R.id.dai_fa_huo)
    TextView daiFaHuo;
    @BindView(R.id.dai_shou_huo)
    TextView daiShouHuo;
    @BindView(R.id.dai_pin_jia)
    TextView daiPinJia;

    @BindView(R.id.all_w)
    TextView allW;
    @BindView(R.id.dai_fu_kuan_w)
    TextView daiFuKuanW;
    @BindView(R.id.dai_fa_huo_w)
    TextView daiFaHuoW;
    @BindView(R.id.dai_shou_huo_w)
    TextView daiShouHuoW;
    @BindView(R.id.dai_pin_jia_w)
    TextView daiPinJiaW;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;
    /**
     * nameTextlist and wTextlist are parallel lists. Index i holds one tab's label and its
     * companion view, which is shown only for the selected tab.
     */
    private List<TextView> nameTextlist = new ArrayList<>();
    private List<TextView> wTextlist = new ArrayList<>();
    /**
     * null means no status filter; 1 to 4 match the four status tabs. The value goes into the
     * request map as it is, so a null entry is sent for the all tab.
     */
    private Integer order_status = null;
    /**
     * page is 1-based; pageSize is 15 orders per request.
     */
    private int page = 1, pageSize = 15;
    /**
     * Blocks overlapping next-page requests; set before a scroll-triggered request and cleared in
     * endEvent.
     */
    private boolean loading;
    /**
     * Holds only the most recently received page, and its size decides whether scrolling fetches
     * more.
     */
    private List<EllerOrderListbean.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * The accumulated list the adapter displays; the adapter gets this same instance, so changing
     * it and then calling notifyDataSetChanged updates the rows.
     */
    private List<EllerOrderListbean.DataBean.OrderListBean> allorderListBeans = new ArrayList<>();
    private OrderManageAdapter orderManageAdapter;
    private Integer order_id = null;
    private OrderManagePresenter orderManagePresenter;
    private Integer order_type = null;
    /**
     * Stays false through the first onResume, so the load already started in onCreate is not
     * repeated.
     */
    private boolean isonResume = false;

    @BindView(R.id.no_dateTv)
    TextView no_dateTv;
    /**
     * Binding must come before init and initUIView, which read the bound views. The presenter and
     * adapter must exist before the first request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage);
        ButterKnife.bind(this);
        addTitleName("订单管理");
        init();
        initUIView(0);
        orderManagePresenter = new OrderManagePresenter(this);
        orderManageAdapter = new OrderManageAdapter(this, allorderListBeans);
        orderManageAdapter.setGoodscategoryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderManageAdapter);
        selectSellerOrderList();
        initLoadMoreListener();

    }

    /**
     * The add order fixes the tab indexes: 0 is all, and 1 to 4 are the statuses that initUIView
     * and onViewClicked use.
     */
    private void init() {
        nameTextlist.add(allBt);
        nameTextlist.add(daiFuKuan);
        nameTextlist.add(daiFaHuo);
        nameTextlist.add(daiShouHuo);
        nameTextlist.add(daiPinJia);
        wTextlist.add(allW);
        wTextlist.add(daiFuKuanW);
        wTextlist.add(daiFaHuoW);
        wTextlist.add(daiShouHuoW);
        wTextlist.add(daiPinJiaW);
    }


    /**
     * 商家查看订单
     */
    private void selectSellerOrderList() {
        // Builds the request from the current page, pageSize and order_status, so callers set
        // those first.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("order_status", order_status);
        orderManagePresenter.selectSellerOrderList(map);
    }

    /**
     * Clears the rows before reloading so orders from the previous tab are not mixed in. For
     * example, tapping dai_fa_huo selects index 2 and sets status 2, then requests page 1 with
     * status 2.
     */
    @OnClick({R.id.all_bt, R.id.dai_fu_kuan, R.id.dai_fa_huo, R.id.dai_shou_huo, R.id.dai_pin_jia})
    public void onViewClicked(View view) {
        allorderListBeans.clear();
        orderManageAdapter.notifyDataSetChanged();
        page = 1;
        switch (view.getId()) {
            case R.id.all_bt:
                initUIView(0);
                order_status = null;
                break;
            case R.id.dai_fu_kuan:
                initUIView(1);
                order_status = 1;
                break;
            case R.id.dai_fa_huo:
                initUIView(2);
                order_status = 2;
                break;
            case R.id.dai_shou_huo:
                initUIView(3);
                order_status = 3;
                break;
            case R.id.dai_pin_jia:
                initUIView(4);
                order_status = 4;
                break;

        }
        selectSellerOrderList();
    }


    /**
     * Styles index position as selected and all others as unselected; a position outside 0 to 4
     * leaves every tab unselected.
     */
    private void initUIView(int position) {
        for (int i = 0; i < nameTextlist.size(); i++) {
            if (position == i) {
                wTextlist.get(i).setVisibility(View.VISIBLE);
                nameTextlist.get(i).setTextColor(Color.parseColor("#49CBB7"));
                nameTextlist.get(i).setTextSize(16);
                nameTextlist.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                wTextlist.get(i).setVisibility(View.GONE);
                nameTextlist.get(i).setTextColor(Color.parseColor("#999999"));
                nameTextlist.get(i).setTextSize(14);
                nameTextlist.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * 更新订单列表
     *
     * @param orderListBeans
     */
    @Override
    public void updateEllerOrderList(List<EllerOrderListbean.DataBean.OrderListBean> orderListBeans) {
        // Keeps the new page apart from the accumulated list and then appends it. Page 1 with 15
        // orders gives 15 rows; page 2 with 3 more gives 18 rows, while orderListBeans holds 3.
        this.orderListBeans.clear();
        this.orderListBeans.addAll(orderListBeans);
        this.allorderListBeans.addAll(this.orderListBeans);
        // The empty state is judged on the accumulated list, so an empty later page does not hide
        // rows already shown.
        if (allorderListBeans.size() < 1) {
            no_dateTv.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            no_dateTv.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        orderManageAdapter.notifyDataSetChanged();
    }

    /**
     * 商家发货成功
     */
    @Override
    public void deliverOrderSuccess() {
        XToast.make("确认成功").show();
        page = 1;
        allorderListBeans.clear();
        orderManageAdapter.notifyDataSetChanged();
        selectSellerOrderList();

    }

    @Override
    public void codeOrderSuccess() {
        XToast.make("核销成功").show();

        page = 1;
        allorderListBeans.clear();
        orderManageAdapter.notifyDataSetChanged();
        selectSellerOrderList();

    }

    /**
     * 加载
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // An empty last page stops further paging until a reload replaces orderListBeans.
                if (loading || orderListBeans.size() < 1) {
                    return;
                }
                loading = true;
                page++;
                selectSellerOrderList();
            }
        });

    }

    /**
     * 点击事件
     *
     * @param position
     * @param type
     */
    @Override
    public void OnClickitem(int position, int type) {
        switch (type) {
            case 100://订单详情
                startActivity(new Intent(this, OrderManageDetialActivity.class)
                        .putExtra("order_id", allorderListBeans.get(position).getId()));
                break;
            case 200://进入店铺
                StoreHomeActivity.startToThis(this, "", "https://h5.shop.example/MyStore.html?id=" +  allorderListBeans.get(position).getStore_id() + "&token=" + UserSp.getInstance().getTO_KEN(),allorderListBeans.get(position).getStore_id());
                break;
            case 300:
                // Status 3 opens the scan screen; other statuses do nothing visible.
                switch (allorderListBeans.get(position).getOrder_status()) {

                    case 1:
                        allorderListBeans.get(position).getOrder_type();
                        break;
                    case 3:
                        startActivity(new Intent(this, CaptureActivity.class));
                        break;
                }
                break;
            case 400://点击按钮
                // Status 2 means ship or confirm service, and status 3 means verify with a code;
                // other statuses are ignored.
                switch (allorderListBeans.get(position).getOrder_status()) {
                    case 2://发货or确认服务

                        // Type 1 asks for two values that are sent as expressName and expressSn,
                        // despite the callback's parameter names. Other types only need a
                        // confirmation.
                        if (allorderListBeans.get(position).getOrder_type() == 1) {
                            CommonUtil.ExpressageDialog(OrderManageActivity.this, "填写发货信息", "物流公司名称", "物流单号", new CommonUtil.ExtractStypeDialoginterface() {
                                @Override
                                public void gotoupdate(String name, String phone) {
                                    // The order id is read when the dialog is confirmed, using the
                                    // position captured at click time.
                                    order_id = allorderListBeans.get(position).getId();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", order_id);
                                    map.put("expressName", name);
                                    map.put("expressSn", phone);
                                    orderManagePresenter.deliverOrder(map);
                                }
                            });
                        } else {
                            CommonUtil.ShoppingCartDialog(false, OrderManageActivity.this, "确认服务", new CommonUtil.selectAppupdateinterface() {
                                @Override
                                public void gotoupdate() {
                                    order_id = allorderListBeans.get(position).getId();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", order_id);
                                    orderManagePresenter.deliverOrder(map);
                                }
                            });
                        }
                        break;
                    case 3://核销
                        // Verification by code applies only to orders whose type is not 1.
                        if (allorderListBeans.get(position).getOrder_type() != 1) {
                            CommonUtil.CancelSnDialog(this, new CommonUtil.ExtractStypeDialoginterface() {
                                @Override
                                public void gotoupdate(String name, String phone) {
                                    order_id = allorderListBeans.get(position).getId();
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", order_id);
                                    // The entered code arrives as the callback's first argument.
                                    map.put("code", name);
                                    orderManagePresenter.codeOrder(map);


                                }
                            });
                        }
                        break;
                    default:

                }
                break;

        }
    }

    /**
     * Every resume after the first reloads page 1, so changes made on screens opened from here
     * show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isonResume) {
            if (orderManagePresenter != null) {
                page = 1;
                allorderListBeans.clear();
                orderManageAdapter.notifyDataSetChanged();
                selectSellerOrderList();
            }
        }
        isonResume = true;
    }

    /**
     * Clearing loading here lets the next scroll to the bottom request another page.
     */
    @Override
    public void endEvent() {
        super.endEvent();
        loading = false;
    }
}
