/*
 * Shows the wallet balance and income and lets the user pick one of two withdrawal routes.
 * amount() fetches the totals with the stored token on create and again on each resume, so
 * returning from another screen reloads them. Because onResume follows onCreate, the first showing
 * sends two requests. Tapping zfb_layout or wx_layout sets type and swaps the check icons, and
 * put_in opens the screen for the chosen type.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.Amountbean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class WalletActivity extends HttpActivity {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.sumNum_tv)
    TextView sumNumTv;
    @BindView(R.id.income_tv)
    TextView incomeTv;
    @BindView(R.id.ali_imag)
    ImageView aliImag;
    @BindView(R.id.weixin_imag)
    ImageView weixinImag;
    /**
     * Stays -1 until a route is tapped, becomes 1 after wx_layout and 2 after zfb_layout; put_in
     * reads it.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        addTitleName("            我的钱包");
        titleFunTv.setText("商品收入明细");

        amount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        amount();
    }

    private void amount() {
        // Retrofit's enqueue delivers the result on Android's main thread, so the callback can set
        // the views directly.
        new HttpModel(this).netApi().amount(UserSp.getInstance().getTO_KEN()).enqueue(new Callback<Amountbean>() {
            @Override
            public void onResponse(Call<Amountbean> call, Response<Amountbean> response) {
                // An empty body or empty data ends silently. A code other than 200 shows the
                // server msg, where "" + turns a null msg into the text "null".
                if (response.body() == null) return;
                if (response.body().getCode() == 200) {
                    Amountbean.DataBean data = response.body().getData();
                    if (data == null) return;
                    // Values are shown as received with a yuan sign in front, so a sumNum of 12.5
                    // reads "¥12.5".
                    sumNumTv.setText("¥" + data.getSumNum());
                    incomeTv.setText("¥" + data.getIncome());
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<Amountbean> call, Throwable throwable) {
            }
        });

    }

    @OnClick({R.id.title_fun_tv, R.id.zfb_layout, R.id.wx_layout, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:
                startActivity(new Intent(this, GoodsIncomeDetialActivity.class));
                break;
            case R.id.zfb_layout:
                type = 2;
                aliImag.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                weixinImag.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                break;
            case R.id.wx_layout:
                weixinImag.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_gouxuan));
                aliImag.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_no_elect_pay));
                type = 1;
                break;
            case R.id.put_in:
                // -1 asks the user to choose a route first; any value other than -1, 1 or 2 does
                // nothing.
                switch (type) {
                    case -1:
                        XToast.make("请选择提现类型").show();
                        break;
                    case 1:
                        startActivity(new Intent(this, WxExtractActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(this, ExtractActivity.class));
                        break;
                }
                break;
        }
    }


}
