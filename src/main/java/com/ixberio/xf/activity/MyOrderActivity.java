/*
 * Shows the buyer's orders as a paged list filtered by a row of five status tabs, and lets each
 * row cancel, pay again, remind, confirm, send a pickup code or open a review. A tab click, the
 * launching intent's index, a finished cancel or confirm, and every resume after the first all
 * reset page to 1, clear allorderListBeans and call PostselectBuyerOrderList. The presenter
 * answers through updateSelectBuyerOrderList, which appends the page to allorderListBeans, the
 * list the adapter draws from. Scrolling to the bottom advances page and requests the next one,
 * guarded by the loading flag that endEvent clears. Row actions store order_id (and sometimes
 * order_type) in fields first, because the presenter callbacks and payment results read those
 * fields rather than receiving the order.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyOrderAdapter;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.FulListbean;
import com.ixberio.xf.bean.PayOrderAgainbean;
import com.ixberio.xf.bean.SelectBuyerOrderListbean;
import com.ixberio.xf.bean.SelectCancelReasonListbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.mView.ScrollBottomScrollView;
import com.ixberio.xf.minterface.SelectBuyerOrderListinterface;
import com.ixberio.xf.mpresenter.SelectBuyerOrderListPresenter;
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
 * 买家订单列表
 */
public class MyOrderActivity extends HttpActivity implements SelectBuyerOrderListinterface, MyOrderAdapter.GoodscategoryListener {
    /**
     * Five tab labels, each paired with the *_w view that is shown only under the selected tab;
     * init puts both kinds into lists in the same order.
     */
    @BindView(R.id.all_bt)
    TextView allBt;
    @BindView(R.id.all_w)
    TextView allW;
    @BindView(R.id.dai_fu_kuan)
    TextView daiFuKuan;
    @BindView(R.id.dai_fu_kuan_w)
    TextView daiFuKuanW;
    @BindView(R.id.dai_fa_huo)
    TextView daiFaHuo;
    @BindView(R.id.dai_fa_huo_w)
    TextView daiFaHuoW;
    @BindView(R.id.dai_shou_huo)
    TextView daiShouHuo;
    @BindView(R.id.dai_shou_huo_w)
    TextView daiShouHuoW;
    @BindView(R.id.dai_pin_jia)
    TextView daiPinJia;
    @BindView(R.id.dai_pin_jia_w)
    TextView daiPinJiaW;
    /**
     * Shown in place of scrollView when no rows are loaded.
     */
    @BindView(R.id.no_dateTv)
    TextView no_dateTv;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    /**
     * Holds the list; its scroll-to-bottom callback drives paging.
     */
    @BindView(R.id.scrollView)
    ScrollBottomScrollView scrollView;

    private SelectBuyerOrderListPresenter selectBuyerOrderListPresenter;
    /**
     * Parallel lists in the order all_bt, daiFuKuan, daiFaHuo, daiShouHuo, daiPinJia; initUIView
     * relies on a tab having the same index in both.
     */
    private List<TextView> nameTextlist = new ArrayList<>();
    private List<TextView> wTextlist = new ArrayList<>();
    private MyOrderAdapter myOrderAdapter;
    /**
     * Status filter sent with each request; null for the all tab, otherwise 1 to 4, equal to the
     * tab's index.
     */
    private Integer order_status = null;
    /**
     * Page numbers start at 1; every full reload resets to 1 and only load-more increments it.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * True while a load-more request is running; set in the scroll listener and cleared in
     * endEvent, so repeated bottom events don't request several pages at once.
     */
    private boolean loading;
    /**
     * Tab to open on start, read from the intent extra; -1 when none is given.
     */
    private int index = -1;
    /**
     * Holds only the most recently received page; the scroll listener uses its size to tell
     * whether the last page returned any rows.
     */
    private List<SelectBuyerOrderListbean.DataBean.OrderListBean> orderListBeans = new ArrayList<>();
    /**
     * Rows of every page loaded since the last reset; the adapter is built on this same list
     * instance, so it must be cleared and refilled in place, never replaced.
     */
    private List<SelectBuyerOrderListbean.DataBean.OrderListBean> allorderListBeans = new ArrayList<>();
    /**
     * Receives the Alipay result string posted from the payment thread, so the toast and
     * navigation run on the main thread where the handler is created.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                XToast.make("支付成功").show();
                // order_id was stored by OnClickitem when the payment was started.
                startActivity(new Intent(MyOrderActivity.this, OrderPaySuccessActivity.class)
                        .putExtra("order_id", order_id));
                finish();
            } else {
                XToast.make("支付失败").show();
            }
        }
    };
    /**
     * Order the last row action applied to; read later by the cancel-reason callback and by both
     * paths that open the payment success screen.
     */
    private Integer order_id = null;
    private Integer order_type = null; //订单类型  1商品2到店
    /**
     * Stays false until the first onResume has run, so the resume right after onCreate doesn't
     * send a second list request.
     */
    private boolean isonResume = false; //是否可执行onResume

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before init fills the tab lists, and the presenter and
        // adapter exist before initToMyOrderActivity sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        addTitleName("我的订单");
        // Unregistered again in onDestroy.
        EventBus.getDefault().register(this);
        index = getIntent().getIntExtra("index", -1);
        init();
        initUIView(0);
        selectBuyerOrderListPresenter = new SelectBuyerOrderListPresenter(this);
        myOrderAdapter = new MyOrderAdapter(this, allorderListBeans);
        myOrderAdapter.setGoodscategoryListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myOrderAdapter);
        initToMyOrderActivity(index);
        initLoadMoreListener();
    }


    /**
     * Runs on the main thread for each posted FulListbean; only type 900 acts, opening the payment
     * success screen for order_id and closing this list, while 100 and 200 do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FulListbean listbean) {
        if (listbean != null) {
            switch (listbean.getmType()) {
                case 100:
                    break;
                case 200:
                    break;
                case 900:
                    startActivity(new Intent(MyOrderActivity.this, OrderPaySuccessActivity.class)
                            .putExtra("order_id", order_id));
                    finish();
                    break;
            }
        }
    }


    /**
     * 查看订单
     *
     * @param index
     */
    private void initToMyOrderActivity(int index) {
        // With a starting tab, the index serves as both tab and status, e.g. index 2 highlights
        // daiFaHuo and requests status 2; with -1 the all tab styled in onCreate stays selected,
        // order_status stays null and a loading indicator is shown.
        if (index != -1) {
            page = 1;
            allorderListBeans.clear();
            initUIView(index);
            order_status = index;
            PostselectBuyerOrderList();
        } else {
            showLoading();
            PostselectBuyerOrderList();
        }
    }

    private void PostselectBuyerOrderList() {
        // order_status is put even when null, so the all tab sends the key with a null value.
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("order_status", order_status);
        postMap.put("page", page);
        postMap.put("pageSize", pageSize);
        selectBuyerOrderListPresenter.selectBuyerOrderList(postMap);
    }

    /**
     * Must run after ButterKnife.bind and before any initUIView call; with empty lists initUIView
     * styles nothing.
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

    @OnClick({R.id.all_bt, R.id.dai_fu_kuan, R.id.dai_fa_huo, R.id.dai_shou_huo, R.id.dai_pin_jia})
    public void onViewClicked(View view) {
        // Rows are cleared and the adapter notified before the request, so the old tab's rows
        // vanish at once instead of mixing with the new ones.
        allorderListBeans.clear();
        myOrderAdapter.notifyDataSetChanged();
        page = 1;
        // Each id sets the tab index and status that match its position in init, e.g. dai_fa_huo
        // gives tab 2 and status 2; all_bt selects tab 0 but clears the status to null.
        switch (view.getId()) {
            case R.id.all_bt:
                initUIView(0);
                order_status = null;
                break;
            case R.id.dai_fa_huo:
                initUIView(2);
                order_status = 2;
                break;
            case R.id.dai_fu_kuan:
                initUIView(1);
                order_status = 1;
                break;
            case R.id.dai_pin_jia:
                initUIView(4);
                order_status = 4;
                break;
            case R.id.dai_shou_huo:
                initUIView(3);
                order_status = 3;
                break;
        }

        PostselectBuyerOrderList();
    }

    /**
     * 选择状态ui
     *
     * @param index
     */
    private void initUIView(int index) {
        // The selected tab shows its underline view and gets accent-colored 16sp bold text; the
        // others hide the underline and turn grey, 14sp and normal. An index outside 0 to 4 greys
        // every tab.
        for (int i = 0; i < nameTextlist.size(); i++) {
            if (index == i) {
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


    @Override
    public void updateSelectBuyerOrderList(List<SelectBuyerOrderListbean.DataBean.OrderListBean> orderListBeans) {
        // The received page is kept on its own and then appended, so allorderListBeans grows by
        // one page per call; e.g. pages of 15 and 7 rows give 22 rows. The empty view depends on
        // the total, so an empty later page leaves the list visible.
        this.orderListBeans.clear();
        this.orderListBeans.addAll(orderListBeans);
        allorderListBeans.addAll(this.orderListBeans);
        if (allorderListBeans.size() < 1) {
            no_dateTv.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            no_dateTv.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
        myOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatecancelOrderSuccess() {
        XToast.make("订单已取消").show();
        // Reloads from page 1 with the current filter so the cancelled order shows its new state
        // or leaves the tab.
        if (null != selectBuyerOrderListPresenter) {
            page = 1;
            allorderListBeans.clear();
            myOrderAdapter.notifyDataSetChanged();
            PostselectBuyerOrderList();
        }
    }

    @Override
    public void updateremindOrderSuccess() {
        // order_type is set only by the remind action, so null means no reminder came from this
        // screen and nothing is shown; type 1 gets the shipping message, any other type the
        // service one.
        if (order_type == null) {
            return;
        } else if (order_type == 1) {
            CommonUtil.RemindInfoDialog(this, "卖家已收到你的提醒发货");
        } else {
            CommonUtil.RemindInfoDialog(this, "卖家已收到你的提醒服务");
        }
    }

    @Override
    public void updateconfirmOrderSuccess() {
        XToast.make("确认成功").show();
        // Same page-1 reload as after a cancel.
        if (null != selectBuyerOrderListPresenter) {
            page = 1;
            allorderListBeans.clear();
            myOrderAdapter.notifyDataSetChanged();
            PostselectBuyerOrderList();
        }
    }

    @Override
    public void updatesendOrderCodeSuccess() {
        XToast.make("发送成功").show();
    }

    @Override
    public void updateCreateOrderCodeSuccess(String token) {
        // The returned token is shown in a QR code dialog.
        CommonUtil.QrcodeDialog(MyOrderActivity.this, token);
    }

    @Override
    public void updateSelectCancelReasonList(List<SelectCancelReasonListbean.DataBean.ReasonListBean> reasonDataList) {
        // Only the names go to the dialog; the chosen reason comes back as text.
        List<String> reasonList = new ArrayList<>();
        for (int i = 0; i < reasonDataList.size(); i++) {
            reasonList.add(reasonDataList.get(i).getName());
        }
        CommonUtil.CancelOrderDilog(MyOrderActivity.this, reasonList, new CommonUtil.CancelOrderDiloginterface() {
            @Override
            public void updateReason(String reason) {
                // order_id was stored by OnClickitem when it asked for the reasons; without it no
                // cancel is sent.
                if (order_id == null) return;
                Map<String, Object> postMap = new HashMap<>();
                postMap.put("id", order_id);
                postMap.put("reason", reason);
                showLoading();
                selectBuyerOrderListPresenter.cancelOrder(postMap);
            }
        });
    }

    /**
     * 重新支付
     *
     * @param dataBean
     */
    @Override
    public void upatePayOrderAgain(PayOrderAgainbean.DataBean dataBean) {
        // payType 1 fills a WeChat PayReq from the server's signed fields and sends it through the
        // shared API, or shows a toast if WeChat can't be used. payType 2 runs the Alipay PayTask
        // on a new thread, since pay blocks until the user finishes, and posts the result to
        // handler. Any other payType does nothing.
        switch (dataBean.getPayType()) {
            case 1:
                if (!Utils.isWxAppInstalledAndSupported(this)) {
                    XToast.makeImg("您的手机还没有安装微信哦!").show();
                } else {
                    PayReq request = new PayReq();
                    request.appId = dataBean.getAppId();
                    request.partnerId = dataBean.getPartnerId();
                    request.prepayId = dataBean.getPrepayId();
                    request.nonceStr = dataBean.getNonceStr();
                    request.sign = dataBean.getSign();
                    request.packageValue = dataBean.getPackageType();
                    request.timeStamp = dataBean.getTimeStamp();
                    BaseApp.getWxApi().sendReq(request);
                }
                break;
            case 2:
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MyOrderActivity.this);
                        // The second argument asks the SDK to show its own loading UI.
                        String result = alipay.pay(dataBean.getOrder(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                new Thread(payRunnable).start();
                break;
        }
    }


    /**
     * 加载更多
     */
    private void initLoadMoreListener() {
        scrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
            @Override
            public void srollToBottom() {
                // Nothing happens while a page is in flight or when the last page was empty, which
                // is how paging stops; orderListBeans is the last page, not the total.
                if (loading || orderListBeans.size() < 1) return;
                loading = true;
                // page advances before the request, e.g. from 1 to 2, and goes back to 1 only on a
                // full reload.
                page++;
                PostselectBuyerOrderList();
            }
        });
    }

    /**
     * type 100整个item 200到店名称/查看   300取消订单/复制精品汇二维码  400 第二个按钮  先付款按钮
     *
     * @param type
     */
    @Override
    public void OnClickitem(int position, int type) {
        switch (type) {
            case 100:
                // position indexes allorderListBeans, the same list the adapter shows.
                startActivity(new Intent(this, OrderDetialActivity.class)
                        .putExtra("order_id", allorderListBeans.get(position).getId()));
                break;
            case 200: //到店名称查看
                // Opens the store page, passing the row's store id and the user's token in the
                // query.
                StoreHomeActivity.startToThis(this, "", "https://h5.shop-portal.example/MyStore.html?id=" +
                        allorderListBeans.get(position).getStore_id() + "&token=" + UserSp.getInstance().getTO_KEN(), allorderListBeans.get(position).getStore_id());
                break;
            case 300: //取消订单/复制精品汇二维码
                // For status 1, order types 1 and 2 both request cancel reasons, and
                // updateSelectCancelReasonList then opens the dialog. Status 3 requests an order
                // code that updateCreateOrderCodeSuccess shows as a QR code. Other statuses do
                // nothing.
                switch (allorderListBeans.get(position).getOrder_status()) {
                    case 1: //取消订单
                        //1商品2到店
                        if (allorderListBeans.get(position).getOrder_type() == 1) {
                            selectBuyerOrderListPresenter.selectCancelReasonList();
                            order_id = allorderListBeans.get(position).getId();
                        }
                        if (allorderListBeans.get(position).getOrder_type() == 2) {
                            selectBuyerOrderListPresenter.selectCancelReasonList();
                            order_id = allorderListBeans.get(position).getId();
                        }
                        break;
                    case 3:
                        order_id = allorderListBeans.get(position).getId();
                        selectBuyerOrderListPresenter.createOrderCode(order_id);
                        break;
                }
                break;
            case 400: //第二个按钮  先付款按钮
                switch (allorderListBeans.get(position).getOrder_status()) {
                    case 1: //付款  // 重新支付
                        // Pays again with the row's own pay type; upatePayOrderAgain receives the
                        // payment parameters.
                        order_id = allorderListBeans.get(position).getId();
                        Map<String, Object> postMap = new HashMap<>();
                        postMap.put("id", order_id);
                        postMap.put("payType", allorderListBeans.get(position).getPay_type());
                        postMap.put("tradeType", "APP");
                        showLoading();
                        selectBuyerOrderListPresenter.payOrderAgain(postMap);
                        break;
                    case 2: //提醒发货   remindOrder
                        order_id = allorderListBeans.get(position).getId();
                        // order_type is stored so updateremindOrderSuccess can choose its message.
                        order_type = allorderListBeans.get(position).getOrder_type();
                        selectBuyerOrderListPresenter.remindOrder(order_id);
                        break;
                    case 3: //确认收货    confirmOrder   sendOrderCode
                        //1商品2到店
                        if (allorderListBeans.get(position).getOrder_type() == 1) {

                            // Type 1 orders need confirmation in a dialog before confirmOrder; the
                            // position is captured and read again when the user confirms. Other
                            // types send the pickup code directly.
                            CommonUtil.ShoppingCartDialog(false, this, "确认收货", new CommonUtil.selectAppupdateinterface() {
                                @Override
                                public void gotoupdate() {
                                    order_id = allorderListBeans.get(position).getId();
                                    selectBuyerOrderListPresenter.confirmOrder(order_id);
                                }
                            });

                        } else { //发送到店自提码
                            order_id = allorderListBeans.get(position).getId();
                            selectBuyerOrderListPresenter.sendOrderCode(order_id);
                        }
                        break;
                    case 4: //评价
                        order_id = allorderListBeans.get(position).getId();
                        // Opens the review screen with the first goods item's image, so orderGoods
                        // must hold at least one item; type extra is 1 for order type 1 and 2 for
                        // any other.
                        if (allorderListBeans.get(position).getOrder_type() == 1) {
                            startActivity(new Intent(MyOrderActivity.this, OrderCommentActivity.class)
                                    .putExtra("order_id", order_id)
                                    .putExtra("url", allorderListBeans.get(position).getOrderGoods().get(0).getGoodsImage()).putExtra("type", 1));
                        } else {
                            startActivity(new Intent(MyOrderActivity.this, OrderCommentActivity.class)
                                    .putExtra("order_id", order_id)
                                    .putExtra("url", allorderListBeans.get(position).getOrderGoods().get(0).getGoodsImage()).putExtra("type", 2));
                        }
                        break;
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume except the first, so returning from detail, payment
        // or review screens shows current statuses.
        if (isonResume && null != selectBuyerOrderListPresenter) {
            page = 1;
            allorderListBeans.clear();
            myOrderAdapter.notifyDataSetChanged();
            PostselectBuyerOrderList();
        }
        isonResume = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a repeated destroy from unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 取消注册;
        }
    }

    @Override
    public void endEvent() {
        super.endEvent();
        // Clears the load-more guard when a request ends, so the next bottom scroll can fetch
        // again.
        loading = false;
    }
}
