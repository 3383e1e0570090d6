/*
 * Serves a fixed list of fragments to a ViewPager, with titles looked up by the same index. The
 * page count comes from the fragment list alone.
 */
package com.ixberio.xf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixberio.xf.base.HttpFragment;

import java.util.List;

/**
 * Pages the given fragments under the given tab titles.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<HttpFragment> fragments;
    private List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<HttpFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment instance from the list is returned as is; FragmentPagerAdapter keeps
        // created fragments attached in the manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list may be shorter than the fragment list. For example, 3 fragments with 2
        // titles give page 2 the title "".
        return position < titles.size() ? titles.get(position) : "";
    }
}
