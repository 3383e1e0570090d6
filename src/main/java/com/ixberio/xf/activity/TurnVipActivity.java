/*
 * Shows a list of VIP plans fetched through a presenter and lets the user pick one plan and a
 * payment method. It then submits an order and passes the returned payment data to WeChat or
 * Alipay. onCreate wires the adapter to the shared selectVipBeans list and requests the plans. The
 * presenter calls back updateSelectVipb to fill that list and updateSubmitVipOrder with the order.
 * The chosen plan id and payType live in fields between clicks, and Alipay results come back from
 * a worker thread through handler. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.TurnVipAdapter;
import com.ixberio.xf.base.BaseApp;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.FulListbean;
import com.ixberio.xf.bean.SelectVipbean;
import com.ixberio.xf.bean.SubmitVipOrderbean;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.TurnVipinterface;
import com.ixberio.xf.mpresenter.TurnVipPresenter;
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
 * 开通VIP界面
 */
public class TurnVipActivity extends HttpActivity implements TurnVipinterface {


    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.ali_imag_bt)
    ImageView aliImagBt;
    @BindView(R.id.wx_imag_bt)
    ImageView wxImagBt;
    /**
     * The adapter is built on this same list object, so updateSelectVipb must clear and refill it
     * in place rather than assign a new list.
     */
    private List<SelectVipbean.DataBean.SelectVipBean> selectVipBeans = new ArrayList<>();
    private TurnVipAdapter turnVipAdapter;
    private TurnVipPresenter turnVipPresenter;
    /**
     * Id of the plan tapped in the list; -1 means no plan has been chosen, and onViewClicked
     * refuses to submit an order in that state.
     */
    private int id = -1;
    /**
     * 2 selects Alipay and 1 selects WeChat, matching the cases in updateSubmitVipOrder; the
     * screen starts with Alipay.
     */
    private int payType = 2;

    /**
     * Created on the main thread, so the Alipay result posted from the payment thread is shown and
     * acted on there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((String) msg.obj);
            String state = payResult.getResultStatus();
            // Only status "9000" shows success and closes the screen; any other status only shows
            // the failure toast.
            if ("9000".equals(state)) {
                XToast.make("支付成功").show();
                finish();
            } else
                XToast.make("支付失败").show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_vip);
        ButterKnife.bind(this);
        addTitleName("成为VIP");
        EventBus.getDefault().register(this);
        // The presenter reports back through this activity as TurnVipinterface.
        turnVipPresenter = new TurnVipPresenter(this);
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_bangzhu, 0, 0, 0);
        turnVipAdapter = new TurnVipAdapter(this, selectVipBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(turnVipAdapter);
        // A tap marks the row in the adapter, stores that plan's id, and redraws every row so the
        // previous mark disappears.
        turnVipAdapter.setGoodscategoryListener(new TurnVipAdapter.GoodscategoryListener() {
            @Override
            public void OnClickitem(int position) {
                turnVipAdapter.setType(position);
                id = selectVipBeans.get(position).getId();
                turnVipAdapter.notifyDataSetChanged();
            }
        });
        // Called last so the adapter and its listener are ready before the plans arrive in
        // updateSelectVipb.
        turnVipPresenter.selectVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(FulListbean fulListbean) {
        if (fulListbean != null) {
            switch (fulListbean.getmType()) {
                case 100:

                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.title_fun_tv, R.id.ali_pay_layout, R.id.wx_pay_layout, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:
                startActivity(new Intent(this, PactActivity.class).putExtra("title", "VIP说明"));
                break;
            // Each payment option sets payType and swaps the check icon between the two buttons,
            // so only one shows as selected.
            case R.id.ali_pay_layout:
                payType = 2;
                aliImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                wxImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                break;
            case R.id.wx_pay_layout:
                payType = 1;
                wxImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                aliImagBt.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                break;
            case R.id.put_in:
                // The order carries the plan id, payType and tradeType "APP"; with id still -1 a
                // prompt is shown and nothing is sent.
                Map<String, Object> map = new HashMap<>();
                if (id == -1) {
                    XToast.make("请选择开通类型").show();
                    return;
                }
                map.put("id", id);
                map.put("payType", payType);
                map.put("tradeType", "APP");
                turnVipPresenter.submitVipOrder(map);
                break;
        }
    }

    @Override
    public void updateSelectVipb(SelectVipbean.DataBean dataBean) {
        selectVipBeans.clear();
        selectVipBeans.addAll(dataBean.getSelectVip());
        turnVipAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateSubmitVipOrder(final SubmitVipOrderbean.DataBean dataBean) {
        // The payType returned in the response decides which SDK is used, not the field; any value
        // other than 1 or 2 does nothing.
        switch (dataBean.getPayType()) {
            case 1:  //微信支付
                // The prepay fields from the response are copied into a PayReq and sent through
                // the app-wide WeChat API; the payment outcome is not handled in this method.
                if (Utils.isWxAppInstalledAndSupported(this)) {
                    PayReq payReq = new PayReq();
                    payReq.appId = dataBean.getAppId();
                    payReq.partnerId = dataBean.getPartnerId();
                    payReq.prepayId = dataBean.getPrepayId();
                    payReq.nonceStr = dataBean.getNonceStr();
                    payReq.sign = dataBean.getSign();
                    payReq.packageValue = dataBean.getPackageType();
                    payReq.timeStamp = dataBean.getTimeStamp();
                    BaseApp.getWxApi().sendReq(payReq);
                } else
                    XToast.makeImg("您的手机还没有安装微信哦!").show();
                break;
            case 2:  //支付宝支付
                // PayTask.pay blocks until payment ends, so it runs on a new thread and hands its
                // result string to handler.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(TurnVipActivity.this);
                        // 调用支付接口，获取支付结果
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
