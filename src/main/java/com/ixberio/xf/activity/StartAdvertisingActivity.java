/*
 * Shows a chain of splash ads fetched by StartAdvertisingPresenter, each for its own countdown,
 * then opens HomeActivity. onCreate asks the presenter for the list, and the presenter answers
 * through uodateStartAdvertisingList, which goes home at once on an empty result or shows the
 * first ad and starts a TimeCounts timer. Each timer's onFinish advances Timesize and starts a
 * fresh timer, so Timesize indexes the ad on screen and mTime holds the latest timer. Tapping an
 * ad with a url opens it; tapping the countdown skips home.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ixberio.xf.R;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.bean.StartAdvertisingbean;
import com.ixberio.xf.minterface.StartAdvertisinginterface;
import com.ixberio.xf.mpresenter.StartAdvertisingPresenter;

import java.util.ArrayList;
import java.util.List;

public class StartAdvertisingActivity extends HttpActivity implements StartAdvertisinginterface {

    private StartAdvertisingPresenter startAdvertisingPresenter;
    /**
     * Local copy of the ads, filled only by uodateStartAdvertisingList and read at index Timesize.
     */
    private List<StartAdvertisingbean.DataBean.FindStartBean> findStartBeanList = new ArrayList<>();
    @BindView(R.id.img_url)
    ImageView imgUrl;
    @BindView(R.id.second_tv)
    TextView secondTv;
    private TimeCounts mTime ;
    /**
     * Index of the ad on screen, from 0 up to the list size minus one.
     */
    private int Timesize = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_advertising);
        ButterKnife.bind(this);
        startAdvertisingPresenter = new StartAdvertisingPresenter(this);
        startAdvertisingPresenter.selectFindStar();
    }
    @OnClick({R.id.img_url, R.id.second_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_url:
                // Before the list arrives it is empty, so this bound check makes a tap do nothing;
                // an ad with an empty url is not clickable either.
                if (Timesize < findStartBeanList.size()){
                    if (!TextUtils.isEmpty(findStartBeanList.get(Timesize).getUrl())){
                        // Starting HomeActivity first leaves it beneath the web page, so backing
                        // out of the page returns to home.
                        startActivity(new Intent(this, HomeActivity.class));
                        WebH5Activity.startToThis(this,"",findStartBeanList.get(Timesize).getUrl());
                        finish();
                    }
                }
                break;
            case R.id.second_tv://倒计时才显示
                // Cancelling first keeps the timer's onFinish from advancing or starting
                // HomeActivity again after leaving.
                if (mTime != null){
                    mTime.cancel();
                }
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void uodateStartAdvertisingList(List<StartAdvertisingbean.DataBean.FindStartBean> findStartBeanList) {
        if (findStartBeanList == null || findStartBeanList.size() <= 0){
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }else {
            // The parameter shadows the field of the same name, so the field is reached through
            // StartAdvertisingActivity.this.
            StartAdvertisingActivity.this.findStartBeanList.clear();
            StartAdvertisingActivity.this.findStartBeanList.addAll(findStartBeanList);
            Glide.with(this).load(findStartBeanList.get(0).getPicture()).into(imgUrl);
            secondTv.setVisibility(View.VISIBLE);
            imgUrl.setVisibility(View.VISIBLE);
            // The countdown lasts downTime seconds plus one more; e.g. a downTime of 3 gives a
            // 4000 ms timer ticking every 1000 ms.
            mTime = new TimeCounts((long) ((findStartBeanList.get(0).getDownTime() * 1000) + 1000), 1000);
            mTime.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTime is replaced on every ad change, so this cancels whichever timer is running now.
        if (mTime != null){
            mTime.cancel();
        }
    }

    class TimeCounts extends CountDownTimer {
        public TimeCounts(long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
        }
        @Override
        public void onFinish() {
            // On the last ad the chain ends and the app moves on to HomeActivity instead of
            // loading another ad.
            if (Timesize == findStartBeanList.size()-1){
                secondTv.setText("跳过");
                startActivity(new Intent(StartAdvertisingActivity.this, HomeActivity.class));
                finish();
                return;
            }
            Timesize = Timesize + 1;
            Glide.with(StartAdvertisingActivity.this).load(findStartBeanList.get(Timesize).getPicture()).into(imgUrl);
            mTime = new TimeCounts((long) ((findStartBeanList.get(Timesize).getDownTime() * 1000) + 1000), 1000);
            mTime.start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates to whole seconds, e.g. 2500 ms left shows 2.
            secondTv.setText( " " + millisUntilFinished / 1000 + "s跳过");
        }
    }
}
