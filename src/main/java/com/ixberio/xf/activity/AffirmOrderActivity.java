/*
 * Shows the order confirmation screen and takes the user through submitting and paying for an
 * order. On creation it asks the presenter for the default address and the pre-cart contents. The
 * presenter's update callbacks then fill the address views, the store list and the total. Tapping
 * pay builds a request from the chosen pay type, the address id and one remark per store. The
 * presenter answers through updateSubmitOrder, which records order_id and starts either a WeChat
 * request or an Alipay task on a worker thread. Results return through the handler or as EventBus
 * events, and both lead to the success screen or the order list.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.AffirmOrderAdapter;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.FulListbean;
import com.ixberio.xf.bean.RemarkListbean;
import com.ixberio.xf.bean.SelectAddressDetaibean;
import com.ixberio.xf.bean.SelectDefaultAddressbean;
import com.ixberio.xf.bean.SelectUserPreCartbean;
import com.ixberio.xf.bean.SubmitOrderbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.AffirmOrderinterface;
import com.ixberio.xf.mpresenter.AffirmOrderPresenter;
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

public class AffirmOrderActivity extends HttpActivity implements AffirmOrderinterface {

    @BindView(R.id.link_name)
    TextView linkName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.adree)
    TextView adree;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.ali_imag_bt)
    ImageView aliImagBt;
    @BindView(R.id.wx_imag_bt)
    ImageView wxImagBt;
    @BindView(R.id.money)
    TextView money;
    private AffirmOrderAdapter affirmOrderAdapter;
    private AffirmOrderPresenter affirmOrderPresenter;
    /**
     * Selected payment method: 2 drives the Alipay branch of updateSubmitOrder and 1 the WeChat
     * branch; the two pay-layout clicks switch it and swap the check icons.
     */
    private int payType = 2;
    /**
     * Backs the adapter directly, so it is cleared and refilled in place with the adapter
     * notified, never reassigned; each store's comment later becomes its remark.
     */
    private List<SelectUserPreCartbean.DataBean.StoreListBean> storeListBeans = new ArrayList<>();
    /**
     * -1 means no address yet; OrderPay refuses to submit until the default-address or
     * address-detail callback sets a real id.
     */
    private int addressId = -1;
    /**
     * Null until the server answers a submission; the event and handler branches use it to tell
     * whether there is an order to show.
     */
    private Integer order_id;
    /**
     * Rebuilt on every pay tap so repeated taps do not pile up remarks from earlier attempts.
     */
    private List<RemarkListbean> remarkListbeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affirm_order);
        ButterKnife.bind(this);
        addTitleName("确认订单");
        // Registered here and unregistered in onDestroy so address-selection and payment events
        // reach this screen while it is alive.
        EventBus.getDefault().register(this);
        affirmOrderPresenter = new AffirmOrderPresenter(this);
        affirmOrderAdapter = new AffirmOrderAdapter(this, storeListBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(affirmOrderAdapter);
        showLoading();
        affirmOrderPresenter.selectDefaultAddress();
        affirmOrderPresenter.selectUserPreCart();
    }

    /*订阅方法*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FulListbean fulListbean) {
        // Runs on the main thread per the subscription mode; null events are ignored and types not
        // listed fall through the switch untouched.
        if (fulListbean != null) {
            switch (fulListbean.getmType()) {
                // Types 100 and 200 act the same: once an order has been submitted the user goes
                // to tab 1 of the order list and this screen closes; before submission they do
                // nothing.
                case 100:
                    if (order_id != null) {
                        startActivity(new Intent(this, MyOrderActivity.class).putExtra("index", 1));//跳到代付款
                        finish();
                    }
                    break;
                case 200:
                    if (order_id != null) {
                        startActivity(new Intent(this, MyOrderActivity.class).putExtra("index", 1));//跳到代付款
                        finish();
                    }
                    break;
                // Type 11 carries an address id; the presenter's detail reply lands in
                // updateSelectAddressDetai, which replaces addressId.
                case 11:
                    //修改收货地址
                    affirmOrderPresenter.SelectAddressDetail(fulListbean.getId());
                    break;
                // Type 900 opens the success screen with whatever order_id currently holds and
                // closes this one.
                case 900:
                    //支付成功
                    startActivity(new Intent(this, OrderPaySuccessActivity.class).putExtra("order_id", order_id));
                    finish();
                    break;
            }
        }
    }

    @OnClick({R.id.address_layout, R.id.ali_pay_layout, R.id.wx_pay_layout, R.id.to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_layout:
                startActivity(new Intent(this, AddresslistActivity.class).putExtra("type", 100));
                break;
            case R.id.ali_pay_layout:
                payType = 2;
                // Icons are swapped in pairs so exactly one payment option appears checked.
                aliImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                wxImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                break;
            case R.id.wx_pay_layout:
                payType = 1;
                wxImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                aliImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                break;
            case R.id.to_pay:
                OrderPay();
                break;
        }
    }

    /**
     * Builds the submit body from payType, addressId, tradeType APP and remarkList, one
     * RemarkListbean per store in list order. A null comment becomes an empty string so every
     * store is represented: two stores where only the first has a comment give [(store1, its
     * text), (store2, "")].
     */
    private void OrderPay() {
        remarkListbeans.clear();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("payType", payType);
        // Checked after payType is put but before remarks are built, so with no address
        // remarkListbeans stays empty and no request is sent.
        if (addressId == -1) {
            XToast.make("请选择收货地址").show();
            return;
        }
        for (int i = 0; i < storeListBeans.size(); i++) {
            if (storeListBeans.get(i).getComment() == null) {
                remarkListbeans.add(new RemarkListbean(storeListBeans.get(i).getStore_id(), ""));
            } else {
                remarkListbeans.add(new RemarkListbean(storeListBeans.get(i).getStore_id(), storeListBeans.get(i).getComment()));
            }
        }
        hashMap.put("addressId", addressId);
        hashMap.put("tradeType", "APP");
        hashMap.put("remarkList", remarkListbeans);
        showLoading();
        affirmOrderPresenter.submitOrder(hashMap);
    }

    @Override
    public void updateselectDefaultAddress(SelectDefaultAddressbean.DataBean data) {
        // Null data hides only the address line; addressId keeps its previous value, -1 on first
        // load, so submission stays blocked.
        if (data == null) {
            adree.setVisibility(View.GONE);
            return;
        }
        addressId = data.getId();
        linkName.setText("收货人：" + data.getLink_man());
        phone.setText(data.getLink_phone());
        // The shown address is the plain concatenation of province, city, area and street with no
        // separators.
        adree.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
    }

    @Override
    public void updateSelectAddressDetai(SelectAddressDetaibean.DataBean data) {
        if (data == null) {
            adree.setVisibility(View.GONE);
            return;
        }
        // Unlike the default-address callback, this one re-shows the address line, undoing an
        // earlier GONE from a missing default.
        adree.setVisibility(View.VISIBLE);
        addressId = data.getId();
        linkName.setText("收货人：" + data.getLink_man());
        phone.setText(data.getLink_phone());
        adree.setText(data.getProvince() + data.getCity() + data.getArea() + data.getAddress());
    }

    @Override
    public void updateSelectUserPreCart(SelectUserPreCartbean.DataBean data) {
        // Clearing before adding means a repeated load shows each store once, and the same list
        // object keeps backing the adapter.
        storeListBeans.clear();
        storeListBeans.addAll(data.getStoreList());
        affirmOrderAdapter.notifyDataSetChanged();
        money.setText("￥" + data.getOrderPrice());
    }

    @Override
    public void updateSubmitOrder(SubmitOrderbean.DataBean dataBean) {
        // Stored before branching so the handler and the EventBus branches can both see that an
        // order now exists.
        order_id = dataBean.getOrder_id();
        switch (dataBean.getPayType()) {
            case 1:
                if (Utils.isWxAppInstalledAndSupported(this)) {
                    // Every signing field is copied straight from the server reply; the client
                    // computes none of them.
                    PayReq payReq = new PayReq();
                    payReq.appId = dataBean.getAppId();
                    payReq.partnerId = dataBean.getPartnerId();  //商户号
                    payReq.prepayId = dataBean.getPrepayId();   //预支付交易会话ID
                    payReq.nonceStr = dataBean.getNonceStr();       //随机字符串
                    payReq.sign = dataBean.getSign();
                    payReq.packageValue = dataBean.getPackageType();
                    payReq.timeStamp = dataBean.getTimeStamp();
                    BaseApp.getWxApi().sendReq(payReq);
                } else {
                    // Without a usable WeChat install only a toast appears; the order stays
                    // submitted and no redirect happens here.
                    XToast.makeImg("您的手机还没有安装微信哦!").show();
                }
                break;
            case 2:
                // PayTask.pay blocks until the Alipay flow ends, so it runs off the main thread
                // and hands its raw result string to the handler as message what 1.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(AffirmOrderActivity.this);
                        String result = alipay.pay(dataBean.getOrder(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
        }
    }

    /**
     * Created as a field during construction on the main thread, so handleMessage runs there and
     * can start activities. msg.what is not checked. A non-success status with a submitted order
     * sends the user to order-list tab 1, and with no order nothing happens.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                XToast.make("支付成功").show();
                startActivity(new Intent(AffirmOrderActivity.this, OrderPaySuccessActivity.class).putExtra("order_id", order_id));
                finish();
            } else if (order_id != null) {
                startActivity(new Intent(AffirmOrderActivity.this, MyOrderActivity.class).putExtra("index", 1));//跳到代付款
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so unregister only runs for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
