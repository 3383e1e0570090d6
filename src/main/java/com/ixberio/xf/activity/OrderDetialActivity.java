/*
 * Shows one buyer order's details and drives the actions its current state allows. The order id
 * arrives as an intent extra. The presenter loads the detail, and upadteBuyerOrderDetai fills the
 * views, chooses button labels from order type and status, and starts a payment countdown. Clicks
 * read the same cached detail to choose a presenter call or a screen to open, and each presenter
 * reply comes back through one of the interface callbacks. Re-payment goes through WeChat or
 * Alipay; an Alipay result returns through a main-thread handler, and an EventBus event can also
 * end the screen after payment.
 */
package com.ixberio.xf.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.OrderDetialGoodsAdapter;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.bean.FulListbean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.OrderDetialinterface;
import com.ixberio.xf.mpresenter.OrderDetialPresenter;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.myUtil.PayResult;
import com.ixberio.xf.myUtil.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.XToast;

/**
 * Acts as the presenter's view: each update method below answers one presenter request that a
 * click or a lifecycle step issued.
 */
public class OrderDetialActivity extends HttpActivity implements OrderDetialinterface {

    /**
     * Refund button. Its label follows the refund status, and its click opens the matching refund
     * screen.
     */
    @BindView(R.id.apple_order)
    TextView appleOrder;

    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.dwon_time)
    TextView dwonTime;
    @BindView(R.id.express_name)
    TextView expressName;
    @BindView(R.id.express_sn)
    TextView expressSn;
    @BindView(R.id.express_price)
    TextView expressPrice;
    /**
     * Left action button. Only the unpaid state labels it as cancel; other states hide it or hide
     * its whole bar.
     */
    @BindView(R.id.bt1)
    TextView bt1;
    /**
     * Right action button whose meaning depends on order type and status. Its label is set in
     * upadteBuyerOrderDetai and its action in onViewClicked, so the two switches must change
     * together.
     */
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.botton_name)
    TextView botton_name;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    @BindView(R.id.storeIcon)
    CircleImageView storeIcon;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.actual_money)
    TextView actualMoney;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.adeers_tv)
    TextView adeersTv;
    @BindView(R.id.store_layout)
    LinearLayout store_layout;
    @BindView(R.id.fuzhi_bt)
    TextView fuzhi_bt;
    @BindView(R.id.express_name_layout)
    LinearLayout express_name_layout;
    @BindView(R.id.actual_money_layout)
    LinearLayout actual_money_layout;
    @BindView(R.id.pay_time_layout)
    LinearLayout pay_time_layout;
    @BindView(R.id.pay_type_layout)
    LinearLayout pay_type_layout;
    @BindView(R.id.express_sn_layout)
    LinearLayout express_sn_layout;
    @BindView(R.id.pay_tim_name)
    TextView pay_tim_name;
    @BindView(R.id.express_price_layout)
    LinearLayout express_price_layout;
    @BindView(R.id.post_code)
    TextView postCode;
    @BindView(R.id.qrcode_bt)
    TextView qrcodeBt;
    /**
     * statusLayout and statusLayouts are swapped for service orders: status 3 shows statusLayouts
     * and hides statusLayout, and status 4 does the reverse.
     */
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.status_layouts)
    LinearLayout statusLayouts;


    /**
     * Payment countdown. It is replaced on each detail load, and it is cancelled before
     * replacement and in onDestroy.
     */
    private TimeCounts mTime;
    /**
     * Created in onCreate before the first request; onResume checks it for null before refreshing.
     */
    private OrderDetialPresenter orderDetialPresenter;
    /**
     * order_id comes from the intent extra and is -1 when the extra is absent. id holds the refund
     * id copied from the latest detail and is sent when opening refund details.
     */
    private int order_id, id;
    /**
     * Latest loaded detail. It is null until the first reply, which is why most click branches
     * stop early when it is missing.
     */
    private BuyerOrderDetaibean.DataBean mdataBean;
    /**
     * Store id from the latest detail. While it is -1 or null, a click on the store row does
     * nothing.
     */
    private Integer Store_id = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detial);
        // Views must be bound before the title and any detail reply touch them.
        ButterKnife.bind(this);
        addTitleName("订单详情");
        // Registers for the FulListbean events handled in Event; onDestroy unregisters after
        // checking.
        EventBus.getDefault().register(this);
        order_id = getIntent().getIntExtra("order_id", -1);
        orderDetialPresenter = new OrderDetialPresenter(this);
        // First load; the reply arrives in upadteBuyerOrderDetai.
        orderDetialPresenter.selectBuyerOrderDetail(order_id);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderDetialPresenter != null) {
            // Reloads each time the screen returns to the foreground, so the order shown is
            // current after any screen opened from here closes. On first start this repeats the
            // request onCreate already sent.
            orderDetialPresenter.selectBuyerOrderDetail(order_id);
        }
    }

    @OnClick({R.id.apple_order, R.id.fuzhi_bt, R.id.bt1, R.id.bt2, R.id.store_layout, R.id.post_code,
            R.id.qrcode_bt})
    public void onViewClicked(View view) {
        // Several cases read the cached detail, so those branches stop when no reply has arrived
        // yet.
        switch (view.getId()) {
            case R.id.apple_order:
                if (mdataBean == null) break;
                // Refund status 0 is the state labelled as applying for a refund, so the apply
                // screen gets the order id. Any other value opens the details screen with the
                // refund id saved in id.
                if (mdataBean.getRefund_status() == 0) {
                    startActivity(new Intent(this, RefundOrderActivity.class)
                            .putExtra("order_id", order_id));
                } else {
                    startActivity(new Intent(this, RefundOrdertoActivity.class)
                            .putExtra("id", id));
                }
                break;
            case R.id.fuzhi_bt:
                if (mdataBean == null) break;
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tracking number, which is shown only for shipped goods orders from
                // status 3 on.
                cmb.setText(mdataBean.getExpress_sn());
                XToast.make("物流单号已复制").show();
                break;
            case R.id.bt1:
                // Fetches the cancel reasons first; the dialog and the cancel request follow in
                // updateSelectCancelReasonList.
                orderDetialPresenter.selectCancelReasonList();
                break;
            case R.id.bt2:
                if (mdataBean == null) break;
                // Order type 1 is the goods flow with shipping. Other types are service orders,
                // which have no receipt confirmation because their status 3 hides the button bar.
                if (mdataBean.getOrder_type() == 1) {
                    switch (mdataBean.getOrder_status()) {
                        case 1:
                            // Re-pays with the pay type the order already has. showLoading comes
                            // first, and the reply carries the SDK fields handled in
                            // upatePayOrderAgain.
                            Map<String, Object> map3 = new HashMap<>();
                            map3.put("id", order_id);
                            map3.put("payType", mdataBean.getPay_type());
                            map3.put("tradeType", "APP");
                            showLoading();
                            orderDetialPresenter.payOrderAgain(map3);
                            break;
                        case 2:
                            // Sends a reminder; success shows a dialog in
                            // updateremindOrderSuccess.
                            orderDetialPresenter.remindOrder(order_id);
                            break;
                        case 3:
                            // Confirmation goes through a dialog. Only its confirm callback sends
                            // confirmOrder, and success reloads the detail.
                            CommonUtil.ShoppingCartDialog(false, this, "确认收货", new CommonUtil.selectAppupdateinterface() {
                                @Override
                                public void gotoupdate() {
                                    orderDetialPresenter.confirmOrder(order_id);
                                }
                            });
                            break;
                        case 4:
                            // Passes the first goods item's image and type 1 for goods; the
                            // service branch below sends type 2 instead.
                            startActivity(new Intent(this, OrderCommentActivity.class)
                                    .putExtra("order_id", order_id)
                                    .putExtra("url", mdataBean.getOrderGoods().get(0).getGoodsImage())
                                    .putExtra("type", 1));
                            break;
                    }
                } else {
                    switch (mdataBean.getOrder_status()) {
                        case 1:
                            Map<String, Object> map3 = new HashMap<>();
                            map3.put("id", order_id);
                            map3.put("payType", mdataBean.getPay_type());
                            map3.put("tradeType", "APP");
                            showLoading();
                            orderDetialPresenter.payOrderAgain(map3);
                            break;
                        case 2:
                            orderDetialPresenter.remindOrder(order_id);
                            break;
                        case 4:
                            startActivity(new Intent(this, OrderCommentActivity.class)
                                    .putExtra("order_id", order_id)
                                    .putExtra("url", mdataBean.getOrderGoods().get(0).getGoodsImage())
                                    .putExtra("type", 2));
                            break;
                    }
                }

                break;
            case R.id.store_layout:
                // Ignored until a detail with a store id has loaded. Returning here ends the click
                // handler just as break would.
                if (Store_id == null || Store_id == -1) {
                    return;
                } else {
                    // Opens the store page with the store id and the user's token appended as
                    // query parameters.
                    StoreHomeActivity.startToThis(this, "",
                            "https://h5.shop.example/MyStore.html?id=" + Store_id
                                    + "&token=" + UserSp.getInstance().getTO_KEN(), Store_id);
                }
                break;
            case R.id.post_code:
                // Asks the server to send the order code; success only shows a toast.
                orderDetialPresenter.sendOrderCode(order_id);
                break;
            case R.id.qrcode_bt:
                // Requests a code, which updateCreateOrderCodeSuccess shows as a QR dialog.
                orderDetialPresenter.createOrderCode(order_id);
                break;
        }
    }

    /**
     * Delivered on the main thread, so this method can start screens and finish directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FulListbean mFulListbean) {
        if (mFulListbean != null) {
            // Types 100 and 200 are accepted but do nothing here. Type 900 opens the payment
            // success screen and closes this one, the same as a successful Alipay result.
            switch (mFulListbean.getmType()) {
                case 100:
                    break;
                case 200:
                    break;
                case 900:
                    startActivity(new Intent(this, OrderPaySuccessActivity.class)
                            .putExtra("order_id", order_id));
                    finish();
                    break;

            }

        }
    }


    /**
     * Renders a freshly loaded detail. It caches the bean, store id and refund id for the click
     * handlers, fills the common fields, then branches on order type and status to set the status
     * text and icon, the countdown, the visible sections and the button labels. Each case changes
     * only some views; any view a case leaves alone keeps its layout default or the value an
     * earlier load set.
     */
    @Override
    public void upadteBuyerOrderDetai(BuyerOrderDetaibean.DataBean mdataBean) {
        // Stops the previous countdown so repeated loads from onResume or after confirming don't
        // leave two timers writing to dwonTime.
        if (mTime != null) {
            mTime.cancel();
        }
        this.mdataBean = mdataBean;
        Store_id = mdataBean.getStore_id();
        // Contact name and phone go on one line, with the address two lines below.
        adeersTv.setText(mdataBean.getOrder_linkman() + "      " + mdataBean.getOrder_linkphone()
                + "\n\n" + mdataBean.getOrder_address());
        Glide.with(OrderDetialActivity.this)
                .load(mdataBean.getStoreIcon())
                .into(storeIcon);
        storeName.setText(mdataBean.getStoreName());
        orderPrice.setText("￥" + mdataBean.getGoods_price());
        remark.setText(mdataBean.getRemark());
        orderSn.setText(mdataBean.getOrder_sn());
        createTime.setText(mdataBean.getCreate_time());
        // actualMoney shows order_price while orderPrice shows goods_price; the unpaid cases also
        // put order_price in payMoney.
        actualMoney.setText("￥" + mdataBean.getOrder_price());
        payTime.setText(mdataBean.getPay_time());
        id = this.mdataBean.getRefund_id();
        // The label uses the same status 0 rule the click handler uses to choose the screen.
        if (this.mdataBean.getRefund_status() == 0) {
            appleOrder.setText("申请退单");
        } else {
            appleOrder.setText("退单详情");
        }
        // A new adapter is built on every load, so the list shows the goods from the latest reply.
        OrderDetialGoodsAdapter mOrderDetialGoodsAdapter = new OrderDetialGoodsAdapter(OrderDetialActivity.this,
                mdataBean.getOrderGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mOrderDetialGoodsAdapter);
        // Only pay type 1 is labelled WeChat; any other value is labelled Alipay.
        if (mdataBean.getPay_type() == 1) {
            payType.setText("微信支付");
        } else {
            payType.setText("支付宝支付");
        }
        // Type 1 orders show the shipping price and, from status 3 on, the courier name and
        // tracking number.
        if (mdataBean.getOrder_type() == 1) {
            expressPrice.setText("￥" + mdataBean.getExpress_price());
            switch (mdataBean.getOrder_status()) {
                // Unpaid: a countdown runs only when the server reports a positive remaining time;
                // otherwise the label is cleared.
                case 1:
                    orderType.setText("等待付款");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdiafukuan, 0, 0, 0);
                    //  倒计时
                    if (mdataBean.getTimeLength() > 0) {
                        // timeLength is in seconds. For example, 900 gives a 900000 ms timer that
                        // ticks every 1000 ms, and the label is filled at once with the full
                        // remaining time.
                        mTime = new TimeCounts(mdataBean.getTimeLength() * 1000, 1000);
                        mTime.start();
                        dwonTime.setText("剩余：" + Utils.timeLength(mdataBean.getTimeLength()));
                    } else {
                        dwonTime.setText("");
                    }
                    // Amount paid and pay time don't exist yet, so those rows are hidden and the
                    // amount due goes into payMoney.
                    actual_money_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    payMoney.setText("￥" + mdataBean.getOrder_price());
                    bt1.setText("取消订单");
                    bt2.setText("  去付款  ");
                    break;
                // From status 2 the cancel button is hidden and the refund button is shown.
                case 2:
                    orderType.setText("等待发货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_fahuoimag, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("提醒发货");
                    appleOrder.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    orderType.setText("等待收货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaishouhuo, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    botton_layout.setVisibility(View.VISIBLE);
                    expressName.setText(mdataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(mdataBean.getExpress_sn());
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("确认收货");
                    appleOrder.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    orderType.setText("交易完成");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chenggong, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    expressName.setText(mdataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(mdataBean.getExpress_sn());
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("评价商品");
                    appleOrder.setVisibility(View.GONE);
                    break;
                case 5:
                    orderType.setText("交易关闭");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jy_guanbi, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    expressName.setText(mdataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(mdataBean.getExpress_sn());
                    // Closed orders hide the actions and reuse the pay-time row to show the cancel
                    // time under a closing-time label.
                    botton_layout.setVisibility(View.GONE);
                    pay_tim_name.setText("关闭时间:");
                    payTime.setText(mdataBean.getCancel_time());
                    botton_name.setText("");
                    appleOrder.setVisibility(View.GONE);
                    break;
                // Cancelled (6) and refunded (7) orders only hide the action bar and the pay-time
                // row, keeping their earlier icon.
                case 6:
                    orderType.setText("已取消");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
                case 7:
                    orderType.setText("已退款");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;

            }
        } else {
            // Service orders have no shipping, so the shipping price row is hidden. The default
            // icon set here is overwritten in statuses 1 to 5 and kept only in 6 and 7.
            express_price_layout.setVisibility(View.GONE);
            orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaifuwu, 0, 0, 0);

            switch (mdataBean.getOrder_status()) {
                case 1:
                    orderType.setText("等待付款");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdiafukuan, 0, 0, 0);
                    //  倒计时
                    if (mdataBean.getTimeLength() > 0) {
                        mTime = new TimeCounts(mdataBean.getTimeLength() * 1000, 1000);
                        mTime.start();
                        dwonTime.setText("剩余：" + Utils.timeLength(mdataBean.getTimeLength()));
                    } else {
                        dwonTime.setText("");
                    }
                    actual_money_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    payMoney.setText("￥" + mdataBean.getOrder_price());
                    bt1.setText("取消订单");
                    bt2.setText("  去付款  ");
                    break;
                case 2:
                    orderType.setText("等待服务");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_fahuoimag, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("  提醒服务  ");
                    appleOrder.setVisibility(View.VISIBLE);
                    break;
                // Status 3 for service orders hides the action bar and shows statusLayouts in
                // place of statusLayout.
                case 3:
                    orderType.setText("等待收货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaishouhuo, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    botton_layout.setVisibility(View.GONE);
                    appleOrder.setVisibility(View.VISIBLE);
                    statusLayouts.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.GONE);
                    break;
                case 4:
                    orderType.setText("交易完成");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chenggong, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("评价服务");
                    // Status 4 shows the action bar again and swaps the two status layouts back,
                    // undoing what status 3 set on an earlier load.
                    botton_layout.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.VISIBLE);
                    statusLayouts.setVisibility(View.GONE);
                    appleOrder.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    orderType.setText("交易关闭");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jy_guanbi, 0, 0, 0);
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_tim_name.setText("关闭时间:");
                    payTime.setText(mdataBean.getCancel_time());
                    botton_name.setText("");
                    appleOrder.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    orderType.setText("已取消");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
                case 7:
                    orderType.setText("已退款");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;

            }

        }
    }

    /**
     * Turns the reasons into plain names for the dialog. The chosen name is sent with the order id
     * to cancelOrder, and success closes the screen.
     */
    @Override
    public void updateSelectCancelReasonList(List<SelectCancelReasonListbean.DataBean.ReasonListBean> dataBean) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < dataBean.size(); i++) {
            list.add(dataBean.get(i).getName());
        }
        CommonUtil.CancelOrderDilog(this, list, new CommonUtil.CancelOrderDiloginterface() {
            @Override
            public void updateReason(String update) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", order_id);
                map.put("reason", update);
                showLoading();
                orderDetialPresenter.cancelOrder(map);
            }
        });
    }

    @Override
    public void updatecancelOrderSuccess() {
        // After a cancel the screen is closed rather than reloaded.
        XToast.make("订单已取消").show();
        finish();
    }

    @Override
    public void updateremindOrderSuccess() {
        // Both reminder branches share this callback, so service orders also get the
        // shipment-reminder text.
        CommonUtil.RemindInfoDialog(this, "卖家已收到你的提醒发货");
    }

    @Override
    public void updateconfirmOrderSuccess() {
        XToast.make("确认成功").show();
        // Reloads so the new status redraws the labels, rows and buttons.
        orderDetialPresenter.selectBuyerOrderDetail(order_id);
    }


    /**
     * Dispatches on the pay type in the reply. Type 1 builds a WeChat PayReq from the server's
     * signed fields and sends it through the app-wide API, type 2 runs Alipay, and other values do
     * nothing.
     */
    @Override
    public void upatePayOrderAgain(PayOrderAgainbean.DataBean dataBean) {
        switch (dataBean.getPayType()) {
            case 1:
                // When WeChat is not installed or not supported, only a toast is shown and no
                // request is sent.
                if (Utils.isWxAppInstalledAndSupported(this)) {
                    PayReq req = new PayReq();
                    req.appId = dataBean.getAppId();
                    req.partnerId = dataBean.getPartnerId();
                    req.prepayId = dataBean.getPrepayId();
                    req.nonceStr = dataBean.getNonceStr();
                    req.sign = dataBean.getSign();
                    req.packageValue = dataBean.getPackageType();
                    req.timeStamp = dataBean.getTimeStamp();
                    BaseApp.getWxApi().sendReq(req);
                } else {
                    XToast.makeImg("您的手机还没有安装微信哦!").show();
                }
                break;
            case 2:
                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and
                // passes its result string to handler on the main thread.
                final Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(OrderDetialActivity.this);
                        String result = alipay.pay(dataBean.getOrder(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    /**
     * Countdown shown while an order awaits payment. Each tick writes the remaining time, and
     * finishing clears the text.
     */
    class TimeCounts extends CountDownTimer {

        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            dwonTime.setText("");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts milliseconds back to whole seconds before formatting; for example, 65400
            // becomes 65.
            dwonTime.setText(Utils.timeLength(millisUntilFinished / 1000));
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread and may touch views and start screens.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only the Alipay thread posts here, and the what field is not checked.
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // Only the status string 9000 counts as success; every other status shows the failure
            // toast and leaves the screen open.
            if (TextUtils.equals("9000", resultStatus)) {
                //  支付成功

                XToast.make("支付成功").show();
                startActivity(new Intent(OrderDetialActivity.this, OrderPaySuccessActivity.class)
                        .putExtra("order_id", order_id));
                finish();
            } else {
                //  支付失败
                XToast.make("支付失败").show();
            }
        }
    };

    @Override
    public void updatesendOrderCodeSuccess() {
        XToast.make("发送成功").show();
    }

    @Override
    public void updateCreateOrderCodeSuccess(String verifyCode) {
        // Shows the code returned for createOrderCode as a QR code dialog.
        CommonUtil.QrcodeDialog(this, verifyCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it stops writing to views after destroy, and unregisters from
        // EventBus only when still registered.
        if (mTime != null) {
            mTime.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
