/*
 * Shows the user's settled-in status. On creation it requests the apply-settled record for the
 * saved user id, then fills the three role-card labels and the status line from the reply and
 * remembers the current role. Tapping a role card opens the application screen for that role,
 * unless it is already the user's role. mRoleType is the state shared between the network callback
 * and the click handler, so a tap before the reply arrives sees 0 and every card navigates.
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
import com.ixberio.xf.bean.SelectApplySettledbean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class EnterSucceedActivity extends HttpActivity {

    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.cangjia_tv)
    TextView cangjiaTv;
    @BindView(R.id.geren_tv)
    TextView gerenTv;
    @BindView(R.id.daili_tv)
    TextView dailiTv;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView11)
    ImageView imageView11;

    /**
     * Current role from the server reply. It stays 0 until a successful reply with data arrives,
     * and 0 matches no card, so no tap is blocked before then.
     */
    private int mRoleType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_succeed);
        // Binding must come before selectApplySettled(), because the callback writes into the
        // bound views.
        ButterKnife.bind(this);
        selectApplySettled();
        addTitleName("入驻成功");
    }

    private void selectApplySettled() {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("userId", UserSp.getInstance().getUSER_ID());
        new HttpModel<>(this);
        // A response with no body is dropped silently, and so is code 200 with no data. Any other
        // code shows the server message as a toast, and a failed call does nothing.
        HttpModel.netApi().selectApplySettled(paramMap)
                .enqueue(new Callback<SelectApplySettledbean>() {
                    @Override
                    public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            SelectApplySettledbean.DataBean mData = response.body().getData();
                            if (mData == null) {
                                return;
                            }
                            cangjiaTv.setText(mData.getCompany());
                            gerenTv.setText(mData.getMechanic());
                            dailiTv.setText(mData.getAgent());
                            mRoleType = mData.getRoleType(); //roleType:2（商户）  3（机修师傅）  4（代理）
                            // Only the icon of the matching card is replaced, and the other two
                            // keep their layout images. A role outside 2 to 4 leaves the status
                            // line and icons untouched, while mRoleType still takes that value.
                            switch (mData.getRoleType()) {
                                case 2:
                                    contentTv.setText(" 您现在身份为商户身份，若需要修改身份信息请重新申请认证！");
                                    imageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_shanghu));
                                    break;
                                case 3:
                                    contentTv.setText(" 您现在身份为机修师傅，若需要修改身份信息请重新申请认证！");
                                    imageView1.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_renzhengjixiu));
                                    break;
                                case 4:
                                    contentTv.setText(" 您现在身份为代理，若需要修改身份信息请重新申请认证！");
                                    imageView11.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.ic_renzhengdalili));
                                    break;
                            }
                        } else {
                            // Concatenating with an empty string means a null message is shown as
                            // the text null instead of throwing.
                            XToast.make(response.body().getMsg() + "").show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SelectApplySettledbean> call, Throwable t) {
                    }
                });
    }
    /**
     * The company and agent cards both open MerchantApplyActivity and differ only in the roleType
     * extra, while the individual card opens MasterEnterActivity. Example: with mRoleType 3,
     * tapping geren_layout returns at once, while tapping daili_layout starts
     * MerchantApplyActivity with roleType 4.
     */
    @OnClick({R.id.cangjia_layout, R.id.geren_layout, R.id.daili_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cangjia_layout:
                if (mRoleType == 2) return;
                startActivity(new Intent(this,MerchantApplyActivity.class).putExtra("roleType",2));
                break;
            case R.id.geren_layout:
                if (mRoleType == 3) return;
                startActivity(new Intent(this,MasterEnterActivity.class).putExtra("roleType",3));
                break;
            case R.id.daili_layout:
                if (mRoleType == 4) return;
                startActivity(new Intent(this,MerchantApplyActivity.class).putExtra("roleType",4));
                break;
        }
    }
}
