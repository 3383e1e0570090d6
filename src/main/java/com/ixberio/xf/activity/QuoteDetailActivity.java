/*
 * Shows one quote, fetched by the id passed in the intent, with buttons to call the quoting
 * company or open a chat with its user. onCreate requests the detail through the presenter.
 * updateDetailOffer fills the views and stores the phone number and user id that the click handler
 * reads later. The chat button first posts the user id to the chat registration endpoint, then
 * opens a private chat with the id and nickname that come back.
 */
package com.ixberio.xf.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpModel;
import com.ixberio.xf.base.UserSp;
import com.ixberio.xf.bean.DetailOfferbean;
import com.ixberio.xf.bean.RongYunRegisterbean;
import com.ixberio.xf.mView.CircleImageView;
import com.ixberio.xf.minterface.QuoteDetailinterface;
import com.ixberio.xf.mpresenter.QuoteDetailPresenter;
import com.ixberio.xf.myUtil.Utils;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteDetailActivity extends HttpActivity implements QuoteDetailinterface {

    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.conten)
    TextView conten;
    private QuoteDetailPresenter quoteDetailPresenter;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_detail);
        ButterKnife.bind(this);
        addTitleName("报价详情");
        // A missing extra yields -1, which is still sent as the id.
        id = getIntent().getIntExtra("id", -1);
        quoteDetailPresenter = new QuoteDetailPresenter(this);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        quoteDetailPresenter.detailOffer(map);
    }

    /**
     * Stays 0 until the detail arrives, so a chat tap before then requests id "0".
     */
    private int userId;

    @Override
    public void updateDetailOffer(DetailOfferbean.DataBean data) {
        // linkPhone becomes null here if the response has no phone; the phone click checks for
        // that.
        linkPhone = data.getLinkPhone();
        userId = data.getUserId();
        Glide.with(this).load(data.getCompanyIcon()).into(circleImageView);

        name.setText(data.getCompanyName());
        time.setText(data.getCreateTime());
        address.setText(data.getAddress());
        conten.setText(data.getContent());
    }

    /**
     * Starts empty rather than null, so a tap before the detail loads still reaches callPhone with
     * "".
     */
    private String linkPhone = "";

    @OnClick({R.id.phone, R.id.msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone: {
                // Dialing is skipped only for null; an empty number is passed on.
                if(linkPhone==null)return;
                Utils.callPhone(QuoteDetailActivity.this,linkPhone,getSupportFragmentManager());
            }
            break;
            case R.id.msg: {
                PostRongyunUserinfo(userId);
            }
            break;
        }
    }

    private void PostRongyunUserinfo(int userId) {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + userId);
        // The new HttpModel instance is not kept; the call itself is built from the static
        // netApi().
        new HttpModel<>(this);
        // The token stored in UserSp goes with the request, and the callback runs once the
        // response arrives.
        HttpModel.netApi().rongYunRegister(UserSp.getInstance().getTO_KEN(), map).enqueue((new Callback<RongYunRegisterbean>() {
            @Override
            public void onResponse(Call<RongYunRegisterbean> call, Response<RongYunRegisterbean> response) {
                // A missing body or data gives the tap no visible effect, and onFailure is empty,
                // so network errors are silent too.
                if (response.body() == null) return;
                RongYunRegisterbean.DataBean data = response.body().getData();
                if (data == null) return;
                // The chat target is the id from the response, converted to a string, not the id
                // that was sent.
                RongIM.getInstance().startPrivateChat(QuoteDetailActivity.this, String.valueOf(data.getUserId()), data.getNickname());

            }

            @Override
            public void onFailure(Call<RongYunRegisterbean> call, Throwable t) {
            }
        }));
    }
}
