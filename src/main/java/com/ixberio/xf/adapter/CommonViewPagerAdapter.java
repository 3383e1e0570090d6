/*
 * Supplies fragments and tab titles to a ViewPager from a list owned by the adapter. One
 * constructor copies a given list, while the other starts with no fragments and relies on
 * addFragment. The page count is always the size of that list. Titles come from a separate array
 * that may be shorter than the list.
 */
package com.ixberio.xf.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CommonViewPagerAdapter extends FragmentPagerAdapter{

	//fragment数组
	private List<Fragment> mFragments = new ArrayList<>();
	//标题数组
	private String[] title;

	//初始化
	public CommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments,String[] title) {
		super(fm);
		// Copying means later changes to the caller's list do not alter the pages.
		this.mFragments.clear();
		this.mFragments.addAll(fragments);
		this.title = title;
	}

	//添加fragment
	public void addFragment(Fragment fragment){
		mFragments.add(fragment);
	}

	//通过位置获取fragment
	@Override
	public Fragment getItem(int i) {
		return mFragments.get(i);
	}

	//fragment的个数
	@Override
	public int getCount() {
		return mFragments.size();
	}

	public CommonViewPagerAdapter(FragmentManager fm,String[] title) {
		super(fm);
		this.title = title;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		super.destroyItem(container, position, object);
	}


	//设置Tab的标题
	@Override
	public CharSequence getPageTitle(int position) {
		if (title != null && title.length > position) {
			return title[position];
		}
		// A missing or too-short title array gives an empty title, so with three titles the fifth
		// page (position 4) gets "".
		return "";
	}
}
