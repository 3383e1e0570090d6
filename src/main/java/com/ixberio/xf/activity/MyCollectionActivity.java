/*
 * Shows the user's saved items as five swipeable tabs, listed under title as goods, shops,
 * mechanics, articles and purchase requests. onCreate builds a fragment list and a parallel title
 * list, hands both to a pager adapter and links the TabLayout to the ViewPager.
 */
package com.ixberio.xf.activity;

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
import com.ixberio.xf.fragment.Collection.GoodsFragment;
import com.ixberio.xf.fragment.Collection.NewsCollectionFragment;
import com.ixberio.xf.fragment.Collection.PurchaseCollectionFragment;
import com.ixberio.xf.fragment.Collection.ServiCeollectionFragment;
import com.ixberio.xf.fragment.Collection.StoreFragement;
import com.ixberio.xf.myUtil.Utils;

import java.util.ArrayList;
import java.util.List;

//我的收藏
public class MyCollectionActivity extends HttpActivity {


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
     * The order here must match the order of fragments added below, because entry i of mTitles
     * labels the fragment at index i.
     */
    private String[] title = {"商品","店铺","机修工","文章","求购"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        addTitleName("我的收藏");


        fragmentList =new ArrayList<>();
        mTitles=new ArrayList<>();
        // Copies the fixed titles into a list, the form the pager adapter takes.
        for (int i = 0; i < title.length; i++) {
            mTitles.add(title[i]);
        }
        fragmentList.add(new GoodsFragment());
        fragmentList.add(new StoreFragement());
        fragmentList.add(new ServiCeollectionFragment());
        fragmentList.add(new NewsCollectionFragment());
        fragmentList.add(new PurchaseCollectionFragment());
        fragmentAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,mTitles);
        tabViewpager.setAdapter(fragmentAdapter);
        // With five pages, an off-screen limit of 4 keeps every page alive, so switching tabs does
        // not recreate a fragment.
        tabViewpager.setOffscreenPageLimit(4);
        // Runs after setAdapter so the tabs are built from the adapter's pages and titles.
        tablayout.setupWithViewPager(tabViewpager);
        Utils.reflex(tablayout);
    }
}
