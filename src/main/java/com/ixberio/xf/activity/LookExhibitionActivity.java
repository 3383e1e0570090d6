/*
 * Shows a four-tab exhibition screen. onCreate inflates the layout, binds views with Butter Knife
 * and sets the title. It then builds one fragment per tab and passes the fragments and titles to a
 * pager adapter linked to the TabLayout. Tapping the title's action view opens the search screen
 * with fixed extras.
 */
package com.ixberio.xf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.xf.R;
import com.ixberio.xf.adapter.MyFragmentPagerAdapter;
import com.ixberio.xf.base.HttpActivity;
import com.ixberio.xf.base.HttpFragment;
import com.ixberio.xf.fragment.LookExhibition.AdvisoryFragment;
import com.ixberio.xf.fragment.LookExhibition.HotExhibitionFragment;
import com.ixberio.xf.fragment.LookExhibition.InlandFragment;
import com.ixberio.xf.fragment.LookExhibition.InternationalityFragment;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.List;

public class LookExhibitionActivity extends HttpActivity {

    @BindView(R.id.title_fun_tv)
    TextView titleFunTv;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;

    private MyFragmentPagerAdapter fragmentAdapter;
    private List<HttpFragment> fragmentList;
    private List<String> mTitles;

    /**
     * Tab labels. Their order must match the order in which the fragments are added below, because
     * the adapter receives both lists side by side.
     */
    private String[] title = new String[]{"热门展会", "国外展会", "国内展会", "纺织展会"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_exhibition);
        ButterKnife.bind(this);
        addTitleName("看展会");
        // Only a left drawable is set; the three zeros leave the top, right and bottom empty.
        titleFunTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_goods_sousuo,0,0,0);

        fragmentList = new ArrayList<>();

        mTitles = new ArrayList<>();
        for (int i = 0; i < title.length; i ++){
            mTitles.add(title[i]);
        }

        fragmentList.add(new HotExhibitionFragment());
        fragmentList.add(new InternationalityFragment());
        fragmentList.add(new InlandFragment());
        fragmentList.add(new AdvisoryFragment());


        fragmentAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList,mTitles);
        tabViewpager.setAdapter(fragmentAdapter);
        // A limit of 4 with four pages keeps every tab's fragment alive once created, so switching
        // tabs does not rebuild it.
        tabViewpager.setOffscreenPageLimit(4);
        // setupWithViewPager fills the tabs from the adapter's titles, so it must come after
        // setAdapter.
        tablayout.setupWithViewPager(tabViewpager);

        Utils.reflex(tablayout);

    }


    /**
     * homePageId 4 and type 200 are the values this screen sends to HomeSearchActivity;
     * LookForBrandActivity sends 5 and 100.
     */
    @OnClick({R.id.title_fun_tv})
    public void onViewClicked() {
        startActivity(new Intent(this, HomeSearchActivity.class)
        .putExtra("homePageId", 4)
        .putExtra("type", 200));
    }
}
