/*
 * Shows one seller order fetched by id and lets the seller act on it. onCreate reads order_id from
 * the intent, creates the presenter and requests the detail. The detail arrives through
 * uodateSellerOrderDetail, which stores the bean, fills the views and shows or hides sections by
 * order type and status. Click handlers build request maps from the stored bean and send them
 * through the presenter to confirm delivery or service, or to verify a code. deliverOrderSuccess
 * and codeOrderSuccess then request the detail again, so the screen redraws in the order's new
 * status. A TimeCounts countdown shows the time left to pay for unpaid orders and is cancelled in
 * onDestroy.
 */
package com.ixberio.xf.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.OrderManageDetialAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.SellerOrderDetailbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.OrderManageDetialinterface;
import com.ixberio.xf.mpresenter.OrderManageDetialPresenter;
import com.ixberio.xf.myUtil.CommonUtil;
import com.ixberio.xf.myUtil.Utils;
import com.ixberio.xf.zxing.activity.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import toast.XToast;

public class OrderManageDetialActivity extends HttpActivity implements OrderManageDetialinterface{
    /**
     * Starts as the intent extra. Each action handler overwrites it with the loaded bean's id
     * before sending a request, and the success callbacks reload with whatever it holds.
     */
    private int order_id;
    private OrderManageDetialPresenter orderManageDetialPresenter;
    /**
     * Set only by uodateSellerOrderDetail. The post_code and fuzhi_bt handlers read it, so they
     * rely on the detail having loaded first. The bt2 handler ignores taps until it is set.
     */
    SellerOrderDetailbean.DataBean.OrderBean mdataBean;
    @BindView(R.id.post_code)
    TextView postCode;
    @BindView(R.id.qrcode_bt)
    TextView qrcodeBt;//二维码核销
    @BindView(R.id.adeers_tv)
    TextView adeersTv;//地址 收货人和电话
    @BindView(R.id.storeName)
    TextView storeName;//商城名称
    @BindView(R.id.order_price)
    TextView orderPrice;//总价
    @BindView(R.id.remark)
    TextView remark;//备注
    @BindView(R.id.order_sn)
    TextView orderSn;//订单编号
    @BindView(R.id.create_time)
    TextView createTime;//创建时间
    @BindView(R.id.actual_money)
    TextView actualMoney;//实付款
    @BindView(R.id.pay_time)
    TextView payTime;//付款时间
    @BindView(R.id.pay_type)
    TextView payType;//付款方式
    @BindView(R.id.express_price)
    TextView expressPrice;//运费
    @BindView(R.id.order_type)
    TextView orderType;//订单状态
    @BindView(R.id.dwon_time)
    TextView dwonTime;//付款剩余时间
    @BindView(R.id.pay_money)
    TextView payMoney;//应付款
    @BindView(R.id.express_name)
    TextView expressName;//物流名称
    @BindView(R.id.express_sn)
    TextView expressSn;//物流编号
    @BindView(R.id.botton_name)
    TextView botton_name;//底部提示
    @BindView(R.id.bt1)
    TextView bt1;//底部按钮1
    @BindView(R.id.bt2)
    TextView bt2;//底部按钮2
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    private TimeCounts mTime;
    @BindView(R.id.fuzhi_bt)
    TextView fuzhi_bt;
    @BindView(R.id.actual_money_layout)
    LinearLayout actual_money_layout;
    @BindView(R.id.pay_time_layout)
    LinearLayout pay_time_layout;
    @BindView(R.id.botton_layout)
    LinearLayout botton_layout;
    @BindView(R.id.pay_type_layout)
    LinearLayout pay_type_layout;
    @BindView(R.id.express_name_layout)
    LinearLayout express_name_layout;
    @BindView(R.id.express_sn_layout)
    LinearLayout express_sn_layout;
    @BindView(R.id.express_price_layout)
    LinearLayout express_price_layout;
    @BindView(R.id.status_layout)
    LinearLayout statusLayout;
    @BindView(R.id.status_layouts)
    LinearLayout statusLayouts;
    @BindView(R.id.apple_order)
    TextView appleOrder;
    @BindView(R.id.storeIcon)
    CircleImageView storeIcon;
    @BindView(R.id.pay_tim_name)
    TextView pay_tim_name;
    /**
     * Stays -1 until a detail loads. The store_layout handler treats null or -1 as not loaded and
     * returns without doing anything.
     */
    private  Integer Store_id=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage_detial);
        ButterKnife.bind(this);
        addTitleName("订单详情");
        // Falls back to -1 when the extra is missing, and that value is still passed to
        // selectSellerOrderDetail.
        order_id=getIntent().getIntExtra("order_id",-1);
        orderManageDetialPresenter=new OrderManageDetialPresenter(this);
        // The loading indicator goes up before the request is sent.
        showLoading();
        orderManageDetialPresenter.selectSellerOrderDetail(order_id);
    }

    /**
     * One handler serves seven views and dispatches on the view id. store_layout is bound here
     * even though it has no field.
     */
    @OnClick({R.id.post_code, R.id.qrcode_bt, R.id.apple_order, R.id.bt1, R.id.bt2, R.id.fuzhi_bt, R.id.store_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.post_code://核销码
                // The dialog passes the entered code as its first string argument. The second
                // argument is not used in this callback.
                CommonUtil.CancelSnDialog(OrderManageDetialActivity.this, new CommonUtil.ExtractStypeDialoginterface() {
                    @Override
                    public void gotoupdate(String expressSn,String id) {
                        // Taken from the loaded bean rather than the intent, so the request names
                        // the order on screen.
                        order_id=mdataBean.getId();
                        Map<String,Object> map=new HashMap<>();
                        map.put("id",order_id);
                        map.put("code",expressSn);
                        orderManageDetialPresenter.codeOrder(map);
                    }
                });
                break;
            case R.id.qrcode_bt:
                // Opens the scanner screen with startActivity, so this handler reads no result
                // back from it.
                startActivity(new Intent(this, CaptureActivity.class));
                break;
            case R.id.bt2:
                if(mdataBean==null){
                    break;
                }
                // Order type 1 takes the shipped-goods path. Only status 2 opens the dialog asking
                // for the express company and tracking number; every other status falls through
                // and does nothing.
                if(mdataBean.getOrder_type()==1){
                    switch (mdataBean.getOrder_status()){
                        case 2:
                            CommonUtil.ExpressageDialog(this, "填写发货信息", "物流公司名称", "物流单号", new CommonUtil.ExtractStypeDialoginterface() {
                                @Override
                                public void gotoupdate(String expressSn, String id) {
                                    order_id=mdataBean.getId();
                                    Map<String,Object> map=new HashMap<>();
                                    map.put("id",order_id);
                                    // The dialog's first string is the company name and its second
                                    // is the tracking number. So expressSn is sent under
                                    // expressName, and id under expressSn.
                                    map.put("expressName",expressSn);
                                    map.put("expressSn",id);
                                    orderManageDetialPresenter.deliverOrder(map);
                                }
                            });
                            break;
                    }

                }else{
                    // Any order type other than 1 is handled as a service. Status 2 asks for
                    // confirmation, then sends deliverOrder with only the id and no express
                    // fields.
                    switch (mdataBean.getOrder_status()){
                        case 2:
                                CommonUtil.ShoppingCartDialog(false, this, "确认服务", new CommonUtil.selectAppupdateinterface() {
                                    @Override
                                    public void gotoupdate() {
                                        order_id=mdataBean.getId();
                                        Map<String,Object> map=new HashMap<>();
                                        map.put("id",order_id);
                                        orderManageDetialPresenter.deliverOrder(map);
                                    }
                                });
                            break;
                    }

                }



                break;
            case R.id.fuzhi_bt:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mdataBean.getExpress_sn());
                XToast.make("物流单号已复制").show();
                break;
            case R.id.store_layout:
                if(Store_id==null||Store_id==-1){
                    return;
                }
                // The store id is used twice: in the page's query string, together with the user's
                // token, and as the last argument.
                StoreHomeActivity.startToThis(this, "",
                        "https://h5.storefront.example/MyStore.html?id=" + Store_id + "&token=" + UserSp.getInstance().getTO_KEN(), Store_id);
                break;
        }
    }

    @Override
    public void uodateSellerOrderDetail(SellerOrderDetailbean.DataBean.OrderBean dataBean) {
        // Stored first because the click handlers read it later. Every reload replaces it with the
        // newest detail.
        mdataBean=dataBean;
        Store_id=mdataBean.getStore_id();
        // Contact name and phone go on one line separated by spaces, then a blank line, then the
        // address.
        adeersTv.setText(dataBean.getOrder_linkman()+"      "+dataBean.getOrder_linkphone()+"\n"+"\n"+dataBean.getOrder_address());
        Glide.with(this).load(dataBean.getStoreIcon()).into(storeIcon);
        storeName.setText(dataBean.getStoreName());
        // The goods price fills the total field. order_price fills the actual-paid field and, for
        // unpaid orders, the amount-due field as well.
        orderPrice.setText("￥"+dataBean.getGoods_price());
        remark.setText(dataBean.getRemark());
        orderSn.setText(dataBean.getOrder_sn());
        createTime.setText(dataBean.getCreate_time());
        actualMoney.setText("￥"+dataBean.getOrder_price());
        payTime.setText(dataBean.getPay_time());
        // A new adapter and layout manager are set on every load, so a reload after an action
        // replaces the whole goods list.
        OrderManageDetialAdapter adapter=new OrderManageDetialAdapter(this,dataBean.getOrderGoods());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // Any pay_type other than 1 is shown as the second payment method.
        if(dataBean.getPay_type()==1){
            payType.setText("微信支付");
        }else{
            payType.setText("支付宝支付");
        }
        if(dataBean.getOrder_type()==1){//需发货的商品
            expressPrice.setText("￥"+dataBean.getExpress_price());
            // A status outside 1 to 7 matches no case. The status-dependent views then stay as the
            // layout set them, and only the fields filled above change.
            switch (dataBean.getOrder_status()){
                case 1://待付款
                    orderType.setText("等待付款");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdiafukuan, 0, 0, 0);
                    // Example: a timeLength of 90 gives a 90,000 ms timer that ticks every 1,000
                    // ms. onTick divides the remaining millis by 1000 before calling
                    // Utils.timeLength, so each tick uses the same seconds unit as the text set
                    // below.
                    if(dataBean.getTimeLength()>0){
                        mTime = new OrderManageDetialActivity.TimeCounts(dataBean.getTimeLength() * 1000, 1000);
                        mTime.start();
                        // While the timer runs, onTick replaces this text each second.
                        dwonTime.setText("剩余："+Utils.timeLength(dataBean.getTimeLength()));
                    }else {
                        dwonTime.setText("");
                    }
                    actual_money_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    payMoney.setText("￥"+dataBean.getOrder_price());
                    // Unpaid orders hide the actual-paid row, the pay-time row and the bottom bar,
                    // so no action button is offered.
                    botton_layout.setVisibility(View.GONE);

                    break;
                case 2://待发货
                    orderType.setText("等待发货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_fahuoimag, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    // Status 2 is the only case that relabels bt2, and the bt2 handler likewise
                    // acts only on status 2.
                    bt2.setText("确认发货");
                    break;
                case 3://待收货
                    orderType.setText("等待收货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaishouhuo, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    botton_layout.setVisibility(View.VISIBLE);
                    expressName.setText(dataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(dataBean.getExpress_sn());
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    botton_layout.setVisibility(View.GONE);
                    break;
                case 4://完成
                    orderType.setText("交易完成");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chenggong, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    expressName.setText(dataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(dataBean.getExpress_sn());
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    botton_layout.setVisibility(View.GONE);
                    break;
                case 5://交易关闭
                    orderType.setText("交易关闭");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jy_guanbi, 0, 0, 0);
                    dwonTime.setText("");
                    express_name_layout.setVisibility(View.VISIBLE);
                    expressName.setText(dataBean.getExpress_name());
                    express_sn_layout.setVisibility(View.VISIBLE);
                    expressSn.setText(dataBean.getExpress_sn());
                    botton_layout.setVisibility(View.GONE);
                    // Closed orders reuse the pay-time row: its label and value switch to the
                    // close time.
                    pay_tim_name.setText("关闭时间:");
                    payTime.setText(dataBean.getCancel_time());
                    botton_name.setText("");
                    // appleOrder is hidden only for closed shipped-goods orders.
                    appleOrder.setVisibility(View.GONE);

                    break;
                case 6://已取消
                    orderType.setText("已取消");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
                case 7://已退款
                    orderType.setText("已退款");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
            }
        }else{
            // Service orders hide the freight row and get a default icon. Statuses 1 to 5 replace
            // that icon below, while statuses 6 and 7 keep it.
            express_price_layout.setVisibility(View.GONE);
            orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaifuwu, 0, 0, 0);
            switch (dataBean.getOrder_status()){
                case 1://待付款
                    orderType.setText("等待付款");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdiafukuan, 0, 0, 0);
                    if(dataBean.getTimeLength()>0){
                        mTime = new OrderManageDetialActivity.TimeCounts(dataBean.getTimeLength() * 1000, 1000);
                        mTime.start();
                        dwonTime.setText("剩余："+Utils.timeLength(dataBean.getTimeLength()));
                    }else {
                        dwonTime.setText("");
                    }
                    actual_money_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    payMoney.setText("￥"+dataBean.getOrder_price());
                    botton_layout.setVisibility(View.GONE);

                    break;
                case 2://待服务
                    orderType.setText("等待服务");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_fahuoimag, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    bt2.setText("  确认服务  ");
                    break;
                case 3://待收货
                    orderType.setText("等待收货");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_dengdaishouhuo, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    botton_layout.setVisibility(View.GONE);
                    // A service order awaiting receipt shows statusLayouts in place of
                    // statusLayout. No other case changes these two views.
                    statusLayouts.setVisibility(View.VISIBLE);
                    statusLayout.setVisibility(View.GONE);
                    break;
                case 4://完成
                    orderType.setText("交易完成");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_chenggong, 0, 0, 0);
                    dwonTime.setText("");
                    botton_name.setText("");
                    bt1.setVisibility(View.GONE);
                    botton_layout.setVisibility(View.GONE);

                    break;
                case 5://交易关闭
                    orderType.setText("交易关闭");
                    orderType.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_jy_guanbi, 0, 0, 0);
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_tim_name.setText("关闭时间:");
                    payTime.setText(dataBean.getCancel_time());
                    botton_name.setText("");
                    botton_layout.setVisibility(View.GONE);

                    break;
                case 6://已取消
                    orderType.setText("已取消");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
                case 7://已退款
                    orderType.setText("已退款");
                    dwonTime.setText("");
                    botton_layout.setVisibility(View.GONE);
                    pay_time_layout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void deliverOrderSuccess() {
        XToast.make("确认成功").show();
        // Reloads with order_id, which the action handler set to the bean's id, so the screen
        // redraws in the order's new status.
        orderManageDetialPresenter.selectSellerOrderDetail(order_id);
    }
    @Override
    public void codeOrderSuccess() {
        XToast.make("核销成功").show();
        // Same reload as after delivery, so the screen redraws after a successful code
        // verification.
        orderManageDetialPresenter.selectSellerOrderDetail(order_id);
    }
    // 倒计时维护
    class TimeCounts extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *to{@link #start()} until the countdown is done and {@link #onFinish()}
         *is called.
         * @param countDownInterval The interval along the way to receive
         *{@link #onTick(long)} callbacks.
         */
        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        // 计时完毕时触发
        @Override
        public void onFinish() {
            // Clears the label when the countdown ends. The order detail is not reloaded.
            dwonTime.setText("");
        }
        // 计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 65,500 ms left gives 65 seconds passed to Utils.timeLength, because integer
            // division drops the partial second.
            dwonTime.setText(Utils.timeLength(millisUntilFinished/1000));
        }
    }

    @Override
        protected void onDestroy() {
        super.onDestroy();
        // mTime is set only when an unpaid order with time left is shown, so it may still be null
        // here. Cancelling stops onTick from writing to the label after the screen is destroyed.
        if (mTime!=null) {
            mTime.cancel();
        }
    }
}
