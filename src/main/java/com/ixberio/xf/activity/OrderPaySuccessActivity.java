/*
 * Shows the result of a completed payment. onCreate reads the order id from the launching intent
 * and has the presenter load that order's details. The presenter reports back through
 * upupdateBuyerOrderDetai, which fills in the payment method and amount. Two buttons lead to the
 * order list or back to the home screen.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.BuyerOrderDetaibean;
import com.ixberio.xf.minterface.BuyerOrderDetaiinterface;
import com.ixberio.xf.mpresenter.BuyerOrderDetaiPresenter;

public class OrderPaySuccessActivity extends HttpActivity implements BuyerOrderDetaiinterface {
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    private int order_id;
    private BuyerOrderDetaiPresenter buyerOrderDetaiPresenter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_success);
        ButterKnife.bind(this);
        addTitleName("订单支付成功");
        // Falls back to -1 when the intent has no order_id; that value goes to the presenter
        // unchanged.
        order_id = getIntent().getIntExtra("order_id", -1);
        buyerOrderDetaiPresenter = new BuyerOrderDetaiPresenter(this);
        // The request is sent after ButterKnife.bind, so payType and moneyTv are already set when
        // the detail callback writes to them.
        buyerOrderDetaiPresenter.selectBuyerOrderDetail(order_id);
    }

    @OnClick({R.id.detial_bt, R.id.back_home_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detial_bt:
                // Opens the order list with index 2 and keeps this screen on the back stack.
                startActivity(new Intent(this, MyOrderActivity.class).putExtra("index", 2));
                break;
            case R.id.back_home_bt:
                startActivity(new Intent(this, HomeActivity.class));
                // Going home closes this screen, so Back from home does not come back to the
                // payment result.
                finish();
                break;
        }
    }

    @Override
    public void upupdateBuyerOrderDetai(BuyerOrderDetaibean.DataBean body) {
        // The views are filled only when pay_status is 2; for any other status they keep their
        // layout text.
        if (body.getPay_status() == 2) {
            // A pay_type other than 1 or 2 leaves the method label unchanged, but the amount is
            // still written below.
            switch (body.getPay_type()) {
                case 1:
                    payType.setText("支付方式     微信支付");
                    break;
                case 2:
                    payType.setText("支付方式     支付宝支付");
                    break;
            }
            moneyTv.setText("￥" + body.getOrder_price());
        }

    }
}
