/*
 * Builds a two-tab sign-up screen for one exhibition. It reads the exhibition id from the
 * launching intent and creates a participate page and a visit page with that id. Both pages are
 * hosted in a ViewPager whose tabs come from the pager adapter. Titles and fragments are added in
 * the same order, so tab i labels fragment i.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyFragmentPagerAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.fragment.JoinmeetingFragment;
import com.ixberio.xf.fragment.LookExhibitionFragment;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionApplyActivity extends HttpActivity {
    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;
    private String[] title = {"参展", "观展"};
    private List<HttpFragment> fragmentList = null;
    private List<String> mTitles = null;
    private JoinmeetingFragment joinmeetingFragment;
    private LookExhibitionFragment lookExhibitionFragment;
    private MyFragmentPagerAdapter fragmentAdapter;
    private int hotExhibitionId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exhibition_apply);
        ButterKnife.bind(this);
        addTitleName("展会报名");

        fragmentList = new ArrayList<>();
        mTitles = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
        }
        // A missing extra yields -1, which is passed to both fragments unchanged.
        hotExhibitionId = getIntent().getIntExtra("hotExhibitionId", -1);
        joinmeetingFragment = new JoinmeetingFragment(hotExhibitionId);
        lookExhibitionFragment = new LookExhibitionFragment(hotExhibitionId);
        fragmentList.add(joinmeetingFragment);
        fragmentList.add(lookExhibitionFragment);

        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        tabViewpager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive while switching tabs, so neither fragment is
        // rebuilt.
        tabViewpager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        tablayout.setupWithViewPager(tabViewpager);
        Utils.setIndicator(tablayout, 60, 60);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
