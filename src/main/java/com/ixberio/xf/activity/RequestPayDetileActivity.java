/*
 * Shows the details of one purchase request, chosen by the "purchaseId" intent extra, and lets the
 * user collect it, chat with or call the poster, or go on to quote. onCreate binds the views and
 * asks the presenter for the detail. The presenter answers through updatePurchaseDetail, which
 * fills the views and stores the phone, poster id and remaining seconds that onViewClicked later
 * checks. While the countdown runs, a TimeCounts timer rewrites the quote-time label every second,
 * and onDestroy cancels it. The collect and chat requests go straight to the network API through
 * HttpModel, not through the presenter.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.adapter.RequestPayDetileitemImagAdapter;
import com.ixberio.xf.adapter.RequestPayDetilelabeAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.PurchaseCollectionbean;
import com.ixberio.xf.bean.PurchaseDetailbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.mView.MaxRecyclerView;
import com.ixberio.xf.minterface.RequestPayDetileinterface;
import com.ixberio.xf.mpresenter.RequestPayDetilePresenter;
import com.ixberio.xf.myUtil.Utils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import toast.XToast;

public class RequestPayDetileActivity extends HttpActivity implements RequestPayDetileinterface {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    private RequestPayDetilePresenter requestPayDetilePresenter;
    @BindView(R.id.avatarUrl)
    CircleImageView avatarUrl;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.purchaseUserLabel)
    TextView purchaseUserLabel;
    @BindView(R.id.purchaseCreatTime)
    TextView purchaseCreatTime;
    @BindView(R.id.purchaseAmount)
    TextView purchaseAmount;
    @BindView(R.id.purchaseName)
    TextView purchaseName;
    @BindView(R.id.recyclerView)
    MaxRecyclerView recyclerView;
    @BindView(R.id.introduce)
    TextView introduce;
    @BindView(R.id.maxRecyclerview)
    MaxRecyclerView maxRecyclerview;
    /**
     * Set to -1 when the extra is missing, and passed on unchanged to the detail request, the
     * collect request and the quote screen.
     */
    private int purchaseId;
    /**
     * Stays null until updatePurchaseDetail runs, so the call button does nothing before the
     * detail arrives.
     */
    private String phone;
    /**
     * Stays null until the detail arrives, so the chat button is ignored until then.
     */
    private Integer userId;
    /**
     * Seconds left to quote, taken from the detail. It stays 0 until the detail arrives, which
     * also keeps the quote screen closed.
     */
    private long CountDownTime;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private TimeCounts mTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_pay_detile);
        ButterKnife.bind(this);
        addTitleName("求购信息");
        // Shows the not-collected icon until the detail reports the real state.
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        requestPayDetilePresenter=new RequestPayDetilePresenter(this);
        purchaseId = getIntent().getIntExtra("purchaseId", -1);

        showLoading();
        requestPayDetilePresenter.purchaseDetail(purchaseId);
    }

    @OnClick({R.id.title_fun_tv, R.id.im_bt, R.id.phone_bt,R.id.quote_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_fun_tv:
                purchaseCollection(purchaseId);
                break;
            case R.id.im_bt:
                if (userId == null) {
                    return;

                }
                PostRongyunUserinfo(userId);
                break;
            case R.id.phone_bt:
                if (phone == null) {
                    return;
                }
                Utils.callPhone(this, phone, getSupportFragmentManager());
                break;
            case R.id.quote_layout:
                // An empty token means no logged-in user, so the login screen opens instead of the
                // quote screen.
                if (UserSp.getInstance().getTO_KEN().equals("")){
                    startActivity(new Intent(this, PhoneLoginActivity.class));
                    return;
                }
                // Quoting opens only while time is left. This also covers the case where the
                // detail has not loaded yet and the value is still 0.
                if (CountDownTime<=0){
                    return;
                }
                startActivity(new Intent(this, FillQuotedateActivity.class).putExtra("purchaseId", purchaseId));
                break;
        }
    }

    /**
     * Sends the poster id as a string to the rongYunRegister endpoint, then opens a private chat
     * with the returned user id and nickname. A failed call, or a reply with no body or no data,
     * does nothing.
     */
    private void PostRongyunUserinfo(int userId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", userId + "");
        new HttpModel(this).netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                // Guards against a missing body before reading its data.
                RongYunRegisterbean.DataBean dataBean = response.body() == null ? null : response.body().getData();
                if (dataBean == null) {
                    return;
                }
                RongIM.getInstance().startPrivateChat(RequestPayDetileActivity.this, String.valueOf(dataBean.getUserId()),dataBean.getNickname());
            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {

            }
        });
    }

    //收藏采购
    private void purchaseCollection(int purchaseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("purchaseId", purchaseId);
        // The icon is set from the collection state the server returns, not flipped locally, so it
        // matches the server after each tap.
        new HttpModel(this).netApi().purchaseCollection(UserSp.getInstance().getTO_KEN(), map).enqueue(new Callback<PurchaseCollectionbean>() {
            @Override
            public void onResponse(Call<PurchaseCollectionbean> call, Response<PurchaseCollectionbean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    PurchaseCollectionbean.DataBean dataBean = response.body().getData();
                    if (dataBean == null) {
                        return;
                    }
                    if (dataBean.isPurchaseCollection()==true){
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
                    }else {
                        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
                    }
                } else {
                    // Any code other than 200 shows the server message. The +"" turns a null
                    // message into the text "null" rather than passing null.
                    XToast.make(response.body().getMsg()+"").show();
                }

            }

            @Override
            public void onFailure(Call<PurchaseCollectionbean> call, Throwable t) {

            }
        });
    }

    @Override
    public void updatePurchaseDetail(PurchaseDetailbean.DataBean dataBean) {
        // Sets the initial collect icon from the detail; later taps update it through
        // purchaseCollection.
        if (dataBean.isPurchaseCollection()==true){
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang_yes, 0, 0, 0);
        }else {
            titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_nesw_shoucang, 0, 0, 0);
        }
        phone=dataBean.getLinkPhone();
        userId=dataBean.getUserId();
        Glide.with(this).load(dataBean.getAvatarUrl()).into(avatarUrl);
        nickname.setText(dataBean.getNickname());
        purchaseUserLabel.setText(dataBean.getPurchaseUserLabel());
        purchaseCreatTime.setText("求购时间："+dataBean.getPurchaseCreatTime());
        purchaseAmount.setText("求购数量："+dataBean.getPurchaseAmount());
        purchaseName.setText(dataBean.getPurchaseName());
        // The labels arrive as one comma-separated string; for example "fresh,bulk" becomes two
        // items in the horizontal list. A null or empty value leaves the list without an adapter.
        if (dataBean.getPurchaseLabelName()!=null&&!dataBean.getPurchaseLabelName().equals("")){
            String[] str = dataBean.getPurchaseLabelName().split(",");
            RequestPayDetilelabeAdapter adapter = new RequestPayDetilelabeAdapter(this, Arrays.asList(str));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
        }

        introduce.setText(dataBean.getIntroduce());
        // The value is in seconds. For example, 90 starts a 90000 ms timer that ticks every 1000
        // ms.
        CountDownTime=dataBean.getCountDownTime();
        if (CountDownTime>0){
            mTime=new TimeCounts(CountDownTime*1000, 1000);
            mTime.start();
        }else {
            // Zero or a negative value shows expired at once, and no timer is created.
            quoteTime.setText("已过期");
        }
        // A null or empty value leaves the grid unset.
        if (dataBean.getPurchaseImage()!=null&&!dataBean.getPurchaseImage().equals("")){
            String[] str = dataBean.getPurchaseImage().split(",");
            RequestPayDetileitemImagAdapter adapter = new RequestPayDetileitemImagAdapter(this, Arrays.asList(str));
            maxRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            maxRecyclerview.setAdapter(adapter);
            // A tap opens the photo viewer with a one-element array holding only the tapped image,
            // animated as a shared element named "photoarray".
            adapter.setGoodscategoryListener(new RequestPayDetileitemImagAdapter.GoodscategoryListener() {
                @Override
                public void OnClickitem(String str, View view) {
                    Intent intent = new Intent(RequestPayDetileActivity.this, PhotoViewActivity.class);
                    List<String> list = new ArrayList<String>();
                    list.add(str);
                    intent.putExtra("photoarray", list.toArray(new String[list.size()]));
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(RequestPayDetileActivity.this, view, "photoarray").toBundle());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTime is null when the countdown was already over on load, since no timer was created
        // then.
        if (mTime!=null){
            mTime.cancel();
        }
    }
    @BindView(R.id.quote_time)
    TextView quoteTime;

    /**
     * An inner (non-static) class, so its callbacks can write to the activity's quoteTime label.
     */
    class TimeCounts extends CountDownTimer {

        public TimeCounts(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Converts the remaining milliseconds to whole seconds before formatting; for example,
            // 65500 becomes 65.
            quoteTime.setText(Utils.timeLength(millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Replaces the last countdown text with the expired label once time runs out.
            quoteTime.setText("已过期");
        }
    }
}
