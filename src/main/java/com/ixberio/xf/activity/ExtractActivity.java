/*
 * Withdrawal screen. On creation it registers with EventBus and asks the presenter for the user's
 * payout account, pay-password flag and withdrawable balance. Those arrive in updateSelectBank. An
 * account can also be chosen through a Brandbean event, which sets the label and id directly.
 * Submitting needs a pay password already set, a positive account id and a non-empty amount. It
 * then opens a bottom-sheet password entry. That view calls topaswString, which posts the
 * withdrawal request and refreshes the balance on success. Unregistering in onDestroy balances the
 * registration made in onCreate.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.Brandbean;
import com.ixberio.xf.bean.SelectBankbean;
import com.ixberio.xf.bean.XiaofengNodatebean;
import com.ixberio.xf.mView.PayPasswordView;
import com.ixberio.xf.minterface.Extractinterface;
import com.ixberio.xf.mpresenter.ExtractPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class ExtractActivity extends HttpActivity implements Extractinterface, PayPasswordView.inputPasswordinterface {


    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    /**
     * -1 means no account chosen. The submit branch only proceeds when this is above zero.
     */
    private int id = -1;
    /**
     * Withdrawable balance as text from the last updateSelectBank. The "all" button copies it into
     * the amount field.
     */
    private String mMoney = "";
    @BindView(R.id.yes_money)
    TextView yesMoney;

    private ExtractPresenter extractPresenter;
    BottomSheetDialog bottomSheetDialog;
    PayPasswordView payPasswordView;

    /**
     * Stays false until the first selectBank response. Tapping submit before then opens the
     * pay-password setup screen.
     */
    private boolean isPayPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract);
        ButterKnife.bind(this);
        addTitleName("      提现");
        titleFunTv.setText("提现记录");
        // Registered before the first request, so a Brandbean event posted while this screen
        // exists reaches the Event method.
        EventBus.getDefault().register(this);
        extractPresenter = new ExtractPresenter(this);
        extractPresenter.selectBank();
    }

    /**
     * Delivered on the main thread, so the label can be updated directly. A non-null event
     * replaces the account id used by the next submission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(Brandbean item) {

        if (item != null) {
            accountTv.setText(item.getName());
            id = item.getId();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the one right after onCreate. The balance and
        // pay-password flag are refreshed each time, while isonResume keeps later responses from
        // rewriting the account label.
        if (extractPresenter != null) {
            extractPresenter.selectBank();

        }
    }

    @OnClick({R.id.title_fun_tv, R.id.all_tiqy_bt, R.id.account_layout, R.id.put_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_layout:
                startActivity(new Intent(this, ExtractStypeActivity.class));
                break;
            case R.id.put_in:
                if (isPayPassword) {
                    if (id > 0) {
                        // Stored in the field used by cashSave, so the amount sent is the one
                        // present when the dialog opened.
                        money = moneyEdit.getText().toString().trim();
                        if (money == null | money.equals("")) {
                            XToast.make("请输入提现金额").show();
                            return;
                        }
                        openPayPasswordDialog();
                    } else {
                        XToast.make("请选择提现账号").show();
                    }
                } else {
                    startActivity(new Intent(this, SettingPaypaswActivity.class));
                }
                break;
            case R.id.all_tiqy_bt:
                moneyEdit.setText(mMoney);
                break;
            case R.id.title_fun_tv:
                startActivity(new Intent(this, ExtractRecordActivity.class));
                break;
        }
    }

    /**
     * A new password view and dialog are built on every submission. This activity is passed as the
     * password callback.
     */
    private void openPayPasswordDialog() {
        payPasswordView = new PayPasswordView(this, this);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(payPasswordView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Shared between the submit click and cashSave.
     */
    private String money = "";

    @Override
    public void topaswString(String pasw) {
        cashSave(pasw);
    }

    /**
     * Dismisses the dialog first, then posts the amount, account id, fixed type 2 and entered
     * password with the stored user token.
     */
    private void cashSave(String pasw) {
        bottomSheetDialog.dismiss();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("money", money);
        stringObjectMap.put("accountId", id);
        stringObjectMap.put("type", 2);
        stringObjectMap.put("payPassword", pasw);
        // The constructed instance is not kept. The request below goes through the static
        // netApi().
        new HttpModel<>(this);
        HttpModel.netApi().cashSave(UserSp.getInstance().getTO_KEN(), stringObjectMap).enqueue(new Callback<XiaofengNodatebean>() {
            @Override
            public void onResponse(Call<XiaofengNodatebean> call, Response<XiaofengNodatebean> response) {
                // A missing body counts as a failed submission and leaves the amount field as it
                // is.
                if (response.body() == null) {
                    XToast.make("提交失败，请稍后重试").show();
                    return;
                }
                // On code 200 the amount is cleared and selectBank runs again to refresh the shown
                // balance. Any other code shows the server message.
                if (response.body().getCode() == 200) {
                    XToast.make("提交成功").show();
                    moneyEdit.setText("");
                    extractPresenter.selectBank();
                } else {
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<XiaofengNodatebean> call, Throwable t) {
                XToast.make("网络异常，请稍后重试").show();
            }
        });

    }

    @Override
    public void updateSelectBank(SelectBankbean.DataBean dataBean) {
        isPayPassword = dataBean.isIsPayPassword();
        // True only for the first response, so the account label is filled once and is not
        // overwritten by later refreshes or by an account picked through an event.
        if (isonResume) {
            id = dataBean.getId();
            if (id > 0) {
                // Accounts longer than four characters show only their last four. For example,
                // "123456789" displays as "6789". Type 1 and all other types get different
                // prefixes.
                if (dataBean.getAccount().length() > 4) {
                    if (dataBean.getType() == 1) {
                        accountTv.setText("微信: " + dataBean.getAccount().substring(dataBean.getAccount().length() - 4));
                    } else {
                        accountTv.setText("支付宝：" + dataBean.getAccount().substring(dataBean.getAccount().length() - 4));
                    }
                } else {
                    if (dataBean.getType() == 1) {
                        accountTv.setText("微信: " + dataBean.getAccount());
                    } else {
                        accountTv.setText("支付宝：" + dataBean.getAccount());
                    }
                }
            }

        }
        // Cleared even when the response had no account id, so a later response will not fill the
        // label either.
        isonResume = false;
        // The balance is cached for the "all" button and shown with a currency prefix.
        mMoney = dataBean.getMoney() + "";
        yesMoney.setText("可提现金额￥" + dataBean.getMoney());
    }

    private boolean isonResume = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters if registered, so the call is skipped when no subscription is active.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
