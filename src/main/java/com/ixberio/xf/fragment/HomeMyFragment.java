/*
 * Shows the signed-in user's profile page: name, avatar, role label, VIP expiry and order-count
 * badges. It also turns taps on its entries into navigation to other screens. Cached values from
 * the UserSp singleton fill the view right after inflation. MyUserInfoPresenter then fetches fresh
 * user data and order counts and calls back into updateUserInfo and updateSelectOrderAmount, which
 * redraw the page and write the new profile back to UserSp. Most taps first check the stored token
 * and send the user to phone login when it is empty. The settle-in button picks its next screen
 * from an application-status request, and the service entry opens a RongIM private chat with a
 * contact fetched by a second presenter.
 */
package com.ixberio.xf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.activity.AddresslistActivity;
import com.ixberio.xf.activity.ApplyDefeatedActivity;
import com.ixberio.xf.activity.AuthenticationActivity;
import com.ixberio.xf.activity.EnterSucceedActivity;
import com.ixberio.xf.activity.HomeShareActivity;
import com.ixberio.xf.activity.InvitePublishActivity;
import com.ixberio.xf.activity.MechanicInfoActivity;
import com.ixberio.xf.activity.MyCollectionActivity;
import com.ixberio.xf.activity.MyCommentListActivity;
import com.ixberio.xf.activity.MyOrderActivity;
import com.ixberio.xf.activity.MyPurchaseActivity;
import com.ixberio.xf.activity.MyjoinListActivity;
import com.ixberio.xf.activity.OrderManageActivity;
import com.ixberio.xf.activity.PhoneLoginActivity;
import com.ixberio.xf.activity.PublishGoodsActivity;
import com.ixberio.xf.activity.PublishStatusActivity;
import com.ixberio.xf.activity.RefundOrderListActivity;
import com.ixberio.xf.activity.RuzhuShenqingActivity;
import com.ixberio.xf.activity.SettingActivity;
import com.ixberio.xf.activity.StoreHomeActivity;
import com.ixberio.xf.activity.TurnVipActivity;
import com.ixberio.xf.activity.UserinfoActivity;
import com.ixberio.xf.activity.WalletActivity;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.MyuserInfobean;
import com.ixberio.xf.bean.SelectApplySettledbean;
import com.ixberio.xf.bean.SelectOrderAmountbean;
import com.ixberio.xf.bean.SelectRongYunCustomerbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.minterface.MyUserInfointerface;
import com.ixberio.xf.minterface.SelectRongYunCustomerinterface;
import com.ixberio.xf.mpresenter.MyUserInfoPresenter;
import com.ixberio.xf.mpresenter.SelectRongYunCustomerPresenter;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

/**
 * Serves as the view for both presenters: each is constructed with this fragment and reports its
 * results through the MyUserInfointerface or SelectRongYunCustomerinterface callbacks below, while
 * the swipe gesture re-runs the fetches through onRefresh.
 */
public class HomeMyFragment extends HttpFragment implements SwipeRefreshLayout.OnRefreshListener, MyUserInfointerface,SelectRongYunCustomerinterface {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so the bound
     * fields below refer only to the current view hierarchy.
     */
    Unbinder unbinder;
    @BindView(R.id.swipeRefres)
    SwipeRefreshLayout swipeRefres;
    @BindView(R.id.headImgV)
    CircleImageView headImgV;
    @BindView(R.id.nikeName_tv)
    TextView nikeNameTv;
    @BindView(R.id.vip_time)
    TextView vipTime;
    @BindView(R.id.setting_imag)
    ImageView setting_imag;
    @BindView(R.id.nike_type)
    TextView nikeType;
    /**
     * The management and wallet entries are hidden for role type 1 and shown again for role types
     * 2, 3 and 4 by updateUserInfo.
     */
    @BindView(R.id.my_guanli)
    TextView my_guanli;
    @BindView(R.id.my_guanli_layout)
    LinearLayout my_guanli_layout;
    @BindView(R.id.my_wallet)
    TextView my_wallet;
    @BindView(R.id.my_wallet_w)
    TextView my_wallet_w;
    @BindView(R.id.enter_bt)
    TextView enter_bt;
    /**
     * The four badge views are filled by updateSelectOrderAmount and hidden whenever their count
     * is not above zero.
     */
    @BindView(R.id.dfk_read)
    TextView dfkRead;
    @BindView(R.id.dfh_read)
    TextView dfhRead;
    @BindView(R.id.dsh_read)
    TextView dshRead;
    @BindView(R.id.dpj_read)
    TextView dpjRead;
    /**
     * updateUserInfo shows maintenance_bt and its line only for role type 3, and shows the replace
     * placeholders for every other role.
     */
    @BindView(R.id.maintenance_line)
    TextView maintenance_line;
    @BindView(R.id.maintenance_bt)
    TextView maintenance_bt;
    @BindView(R.id.maintenance_bt_replace)
    TextView maintenance_bt_replace;
    @BindView(R.id.maintenance_bt_replace_line)
    TextView maintenance_bt_replace_line;
    /**
     * Created in onCreateView and used again by onResume and onRefresh, so those callbacks need
     * onCreateView to have run first.
     */
    private MyUserInfoPresenter myUserInfoPresenter;
    /**
     * Used only by the service_ty tap to fetch the contact that updateSelectRongYunCustomer opens
     * a chat with.
     */
    private SelectRongYunCustomerPresenter selectRongYunCustomerPresenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_my_layout, container, false);
        // Binding has to happen before any bound field is touched, since every view field below is
        // set by this call.
        unbinder = ButterKnife.bind(this, view);
        swipeRefres.setOnRefreshListener(this);
        myUserInfoPresenter=new MyUserInfoPresenter(this);
        // The settings icon stays disabled, so it delivers no clicks, until updateUserInfo
        // re-enables it after the first successful user-info response.
        setting_imag.setClickable(false);
        setting_imag.setEnabled(false);
        // The request is asynchronous, so the cached values drawn below appear first and are
        // replaced when updateUserInfo runs.
        myUserInfoPresenter.getUserInfo();
        selectRongYunCustomerPresenter=new SelectRongYunCustomerPresenter(this);
        // An empty stored nickname is treated as logged out, and a login prompt is shown in place
        // of a name.
        if (UserSp.getInstance().getNICK_NAME().equals("")) {
            nikeNameTv.setText("请登录");
        } else {
            nikeNameTv.setText(UserSp.getInstance().getNICK_NAME());
        }

        // Uses the cached avatar URL; updateUserInfo loads the freshly returned one later.
        Glide.with(getContext())
                .load(UserSp.getInstance().getHEAD_PIC_URL())
                .into(headImgV);

        // Applies the cached role type. Type 1 hides the management and wallet entries and labels
        // the button as a settle-in request. Types 2, 3 and 4 set a role label and a
        // change-identity label. Any other value leaves the layout's default state.
        switch (UserSp.getInstance().getMY_ROLETYPE()){
            case 1:
                nikeType.setText("");
                my_guanli.setVisibility(View.GONE);
                my_guanli_layout.setVisibility(View.GONE);
                my_wallet.setVisibility(View.GONE);
                my_wallet_w.setVisibility(View.GONE);
                enter_bt.setText("申请入驻");
                break;
            case 2:
                nikeType.setText("厂家");
                enter_bt.setText("修改身份");
                break;
            case 3:
                nikeType.setText("个人");
                enter_bt.setText("修改身份");
                break;
            case 4:
                nikeType.setText("代理");
                enter_bt.setText("修改身份");
                break;
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding comes after super; after this the bound fields must not be used by late
        // callbacks.
        unbinder.unbind();
    }

    /**
     * Dispatches every listed view id by switch. Every branch except settings checks the stored
     * token first; an empty token opens PhoneLoginActivity and returns without the branch's own
     * action. Settings has no token check, but its icon delivers no clicks until updateUserInfo
     * enables it.
     */
    @OnClick({R.id.userinfo_layout, R.id.setting_imag, R.id.publish_dt, R.id.publish_zp,R.id.share_bt, R.id.turn_vipBt, R.id.my_collection, R.id.user_address_Bt, R.id.service_ty,
            R.id.enter_bt, R.id.order_manage_bt, R.id.procurement_bt, R.id.maintenance_bt, R.id.push_goods_bt, R.id.my_store,
            R.id.my_wallet, R.id.my_commen, R.id.my_exhibition,R.id.my_order_layout,R.id.await_payTv,R.id.await_fhTv,R.id.await_shTv,R.id.await_pjTv,R.id.await_tkTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_imag:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.userinfo_layout:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), UserinfoActivity.class));
                break;
            case R.id.publish_dt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), PublishStatusActivity.class));
                break;
            case R.id.share_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), HomeShareActivity.class));
                break;
            case R.id.publish_zp:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), InvitePublishActivity.class));
                break;
            case R.id.turn_vipBt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), TurnVipActivity.class));
                break;
            case R.id.my_collection:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            case R.id.user_address_Bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), AddresslistActivity.class));
                break;
            case R.id.service_ty:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                // The contact arrives asynchronously in updateSelectRongYunCustomer, which opens
                // the chat.
                selectRongYunCustomerPresenter.selectRongYunCustomer();
                break;
            case R.id.enter_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
            // The status lookup is asynchronous; the next screen is chosen inside its callback,
            // not here.
            selectApplySettled();
                break;
            case R.id.order_manage_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), OrderManageActivity.class));
                break;
            case R.id.procurement_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyPurchaseActivity.class));
                break;
            case R.id.maintenance_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MechanicInfoActivity.class));
                break;
            case R.id.push_goods_bt:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), PublishGoodsActivity.class));
                break;
            case R.id.my_store:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                // Opens the store as a web page whose address carries the stored user id and token
                // as query parameters, and also passes the user id as a separate argument.
                StoreHomeActivity.startToThis(getContext(), "","https://h5.shop.example/MyStore.html?id=" + UserSp.getInstance().getUSER_ID()+"&token="+UserSp.getInstance().getTO_KEN(),UserSp.getInstance().getUSER_ID());
                break;
            case R.id.my_wallet:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), WalletActivity.class));
                break;
            case R.id.my_commen:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyCommentListActivity.class));
                break;

            case R.id.my_exhibition:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyjoinListActivity.class));
                break;
            case R.id.my_order_layout:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.await_payTv:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
              // The four waiting-state entries open the same order list and differ only in the
              // "index" extra: 1 for await_payTv, 2 for await_fhTv, 3 for await_shTv and 4 for
              // await_pjTv, while my_order_layout sends no extra.
              startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index",1));
                break;
            case R.id.await_fhTv:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
             startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index",2));
                break;

            case R.id.await_shTv:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index",3));
                break;
            case R.id.await_pjTv:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
             startActivity(new Intent(getContext(), MyOrderActivity.class).putExtra("index",4));
                break;
            case R.id.await_tkTv:
                if (UserSp.getInstance().getTO_KEN().equals("")) {
                    startActivity(new Intent(getContext(), PhoneLoginActivity.class));
                    return;
                }
                // The refund entry opens its own list instead of passing an index to
                // MyOrderActivity.
                startActivity(new Intent(getContext(), RefundOrderListActivity.class));
                break;
        }
    }

    /**
     * Sends the stored user id and routes on the returned checkStatus. Nothing happens on a null
     * body, null data, a status outside 1 to 5, or a network failure, while a non-200 code shows
     * the server message as a toast.
     */
    private void selectApplySettled() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserSp.getInstance().getUSER_ID());
        new HttpModel<SelectApplySettledbean>(this).netApi().selectApplySettled(params).enqueue(new Callback<SelectApplySettledbean>() {
            @Override
            public void onResponse(Call<SelectApplySettledbean> call, Response<SelectApplySettledbean> response) {
                // A response without a parsable body is dropped here, before getCode could be
                // called on null.
                if (response.body() == null) return;
                if (response.body().getCode() == 200) {
                    SelectApplySettledbean.DataBean data = response.body().getData();
                    if (data == null) return;
                    // Status 1 opens the application screen with the returned phone, 2 opens the
                    // success screen, and 3 opens the rejection screen with the returned reason.
                    switch (data.getCheckStatus()) {
                        case 1:
                            startActivity(new Intent(getContext(), RuzhuShenqingActivity.class)
                                    .putExtra("phone",data.getPhone()));
                            break;

                        case 2:
                            startActivity(new Intent(getContext(), EnterSucceedActivity.class));
                            break;

                        case 3:
                            startActivity(new Intent(getContext(), ApplyDefeatedActivity.class)
                                    .putExtra("reason", data.getReason()));
                            break;

                        // Statuses 4 and 5 route the same way: role type 1 opens
                        // AuthenticationActivity with extra "tiyan" set to "0", and any other role
                        // opens the success screen.
                        case 4:
                            if(data.getRoleType()==1){
                                startActivity(new Intent(getContext(), AuthenticationActivity.class)
                                        .putExtra("tiyan", "0"));
                            }else{
                                startActivity(new Intent(getContext(), EnterSucceedActivity.class));
                            }
                            break;
                        case 5:
                            if(data.getRoleType()==1){
                                startActivity(new Intent(getContext(), AuthenticationActivity.class)
                                        .putExtra("tiyan", "0"));
                            }else{
                                startActivity(new Intent(getContext(), EnterSucceedActivity.class));
                            }
                            break;
                    }
                } else {
                    // Concatenating with "" turns a null message into the text "null" instead of
                    // throwing.
                    XToast.make("" + response.body().getMsg()).show();
                }
            }

            @Override
            public void onFailure(Call<SelectApplySettledbean> call, Throwable t) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order counts are re-fetched on every resume, so the badges follow orders changed on
        // other screens; user info is fetched only in onCreateView and onRefresh.
        myUserInfoPresenter.selectOrderAmount();
    }

    /**
     * Redraws the name and avatar from the cache, then requests both user info and order counts
     * again, mirroring the start-up path.
     */
    @Override
    public void onRefresh() {
        if (UserSp.getInstance().getNICK_NAME().equals("")) {
            nikeNameTv.setText("请登录");
        } else {
            nikeNameTv.setText(UserSp.getInstance().getNICK_NAME());
        }

        Glide.with(getContext())
                .load(UserSp.getInstance().getHEAD_PIC_URL())
                .into(headImgV);
        myUserInfoPresenter.getUserInfo();
        myUserInfoPresenter.selectOrderAmount();
        // The spinner is stopped at once, before the responses arrive; the null check covers
        // swipeRefres having been cleared by unbind.
        if (swipeRefres != null) {
            swipeRefres.setRefreshing(false);
        }
    }

    @Override
    public void updateUserInfoSuccess() {

    }

    /**
     * Shows each count as badge text only when it is above zero; zero or a negative value hides
     * the badge with GONE so it takes no space. For example, payAmount 3 shows "3" on dfkRead, and
     * payAmount 0 hides it.
     */
    @Override
    public void updateSelectOrderAmount(SelectOrderAmountbean.DataBean dataBean) {
        if(dataBean.getPayAmount()>0){
            dfkRead.setText(""+dataBean.getPayAmount());
            dfkRead.setVisibility(View.VISIBLE);
        }else{
            dfkRead.setVisibility(View.GONE);
        }
        if(dataBean.getSendAmount()>0){
            dfhRead.setText(""+dataBean.getSendAmount());
            dfhRead.setVisibility(View.VISIBLE);
        }else{
            dfhRead.setVisibility(View.GONE);
        }
        if(dataBean.getReceiveAmount()>0){
            dshRead.setText(""+dataBean.getReceiveAmount());
            dshRead.setVisibility(View.VISIBLE);
        }else{
            dshRead.setVisibility(View.GONE);
        }
        if(dataBean.getCommentAmount()>0){
            dpjRead.setText(""+dataBean.getCommentAmount());
            dpjRead.setVisibility(View.VISIBLE);
        }else{
            dpjRead.setVisibility(View.GONE);
        }
    }

    /**
     * Persists the fresh profile to UserSp before redrawing, so the next onCreateView and
     * onRefresh start from these values.
     */
    @Override
    public void updateUserInfo(MyuserInfobean.DataBean dataBean) {
        // Enabling the settings icon here is what first makes the settings screen reachable from
        // this page.
        setting_imag.setClickable(true);
        setting_imag.setEnabled(true);
        UserSp.getInstance().setWECHAT_OPENID(dataBean.getOpenid());  //WX标识
        UserSp.getInstance().setQQ_OPENID(dataBean.getQqopenid());  //QQ标识
        UserSp.getInstance().setXCX_OPENID(dataBean.getWxopenid());
        UserSp.getInstance().setHEAD_PIC_URL(dataBean.getAvatarUrl());
        UserSp.getInstance().setNICK_NAME(dataBean.getNickname());
        UserSp.getInstance().setMY_ROLETYPE(dataBean.getRoleType());
        UserSp.getInstance().setPay_password(dataBean.getPay_password());
        // Only vipStatus 1 counts as VIP: it sets the stored flag and shows the expiry text, and
        // any other value clears the flag and hides the expiry line.
        if (dataBean.getVipStatus() == 1) {
            UserSp.getInstance().SET_VIP_STATUS(true);
            vipTime.setVisibility(View.VISIBLE);
            vipTime.setText("到期时间：" + dataBean.getVipDeadLine());
        } else {
            UserSp.getInstance().SET_VIP_STATUS(false);
            vipTime.setVisibility(View.GONE);
        }
        nikeNameTv.setText(dataBean.getNickname());
        Glide.with(getContext())
                .load(dataBean.getAvatarUrl())
                .into(headImgV);
        // Resets the maintenance entries to the state used for non-type-3 roles before the switch,
        // so a change away from role type 3 hides them again; only case 3 reverses this. The
        // replace line uses INVISIBLE and keeps its space.
        maintenance_bt.setVisibility(View.GONE);
        maintenance_line.setVisibility(View.GONE);
        maintenance_bt_replace_line.setVisibility(View.INVISIBLE);
        maintenance_bt_replace.setVisibility(View.VISIBLE);
        // Unlike the start-up switch, cases 2, 3 and 4 make the management and wallet entries
        // visible explicitly, so a role that changes away from type 1 shows them again. In case 1
        // the later label text is the one that stays.
        switch (dataBean.getRoleType()) {
            case 1:
                nikeType.setText("");
                my_guanli.setVisibility(View.GONE);
                my_guanli_layout.setVisibility(View.GONE);
                my_wallet.setVisibility(View.GONE);
                my_wallet_w.setVisibility(View.GONE);
                nikeType.setText("普通用户");
                enter_bt.setText("申请入驻");
                break;
            case 2:
                nikeType.setText("厂家");
                enter_bt.setText("修改身份");
                my_guanli.setVisibility(View.VISIBLE);
                my_guanli_layout.setVisibility(View.VISIBLE);
                my_wallet.setVisibility(View.VISIBLE);
                my_wallet_w.setVisibility(View.VISIBLE);
                break;
            case 3:
                maintenance_bt.setVisibility(View.VISIBLE);
                maintenance_line.setVisibility(View.VISIBLE);
                maintenance_bt_replace_line.setVisibility(View.GONE);
                maintenance_bt_replace.setVisibility(View.GONE);
                nikeType.setText("个人");
                enter_bt.setText("修改身份");
                my_guanli.setVisibility(View.VISIBLE);
                my_guanli_layout.setVisibility(View.VISIBLE);
                my_wallet.setVisibility(View.VISIBLE);
                my_wallet_w.setVisibility(View.VISIBLE);
                break;
            case 4:
                nikeType.setText("代理");
                enter_bt.setText("修改身份");

                my_guanli.setVisibility(View.VISIBLE);
                my_guanli_layout.setVisibility(View.VISIBLE);
                my_wallet.setVisibility(View.VISIBLE);
                my_wallet_w.setVisibility(View.VISIBLE);
                break;
        }
        // Stops the pull-to-refresh spinner once fresh data is drawn; the null check covers
        // swipeRefres having been cleared by unbind.
        if (swipeRefres != null) {
            swipeRefres.setRefreshing(false);
        }
    }


    @Override
    public void updateSelectRongYunCustomer(SelectRongYunCustomerbean.DataBean dataBean) {
        // A null contact is ignored; otherwise the returned user id, converted to a string,
        // becomes the chat target and the nickname becomes the chat title.
        if (dataBean==null) return;
        RongIM.getInstance().startPrivateChat(getContext(),
                        String.valueOf(dataBean.getUserId()),dataBean.getNickname());
    }
}
