/*
 * Keeps one fragment from a list visible inside a container by hiding the current one and showing
 * the chosen one in a single transaction. A fragment is added under its tag the first time it is
 * shown and is only hidden and shown after that, so it keeps its view and state. showingIndex
 * records which entry is visible. The first entry is shown as soon as the switcher is built.
 */
package com.ixberio.xf.myUtil.xpermission;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**切换Fragment的工具类
 */

public class FragmentSwitcher {
    private FragmentManager mFm;
    private List<FragmentInfo> list;
    /**
     * FrameLayout的ID值
     */
    private int mFrameLayoutId;

    /**
     * With -1 nothing is hidden on the first switch.
     */
    private int showingIndex = -1;// 代表正在显示的界面

    public static class FragmentInfo {
        public Fragment fragment;
        public String tag;

        public FragmentInfo(Fragment f, String t) {
            fragment = f;
            tag = t;
        }
    }

    /**
    * @parame 需要展示的Fragment信息实体集合和FragmentManager 第三个参数FrameLayout 的id
     */
    public FragmentSwitcher(List<FragmentInfo> f, FragmentManager fm, int f_mLayoutId) {
        list = f;
        mFm = fm;
        mFrameLayoutId = f_mLayoutId;
        // An empty list leaves nothing shown, and showFragment would then throw on any index.
        if (f.size() > 0) {
            showFragment(0);
        }
    }

    /**
    * 展示集合里面下标为fragmentIndex的fragment，并隐藏当前显示的fragment
     */
    public void showFragment(int fragmentIndex) {
        FragmentTransaction ft;
        ft = mFm.beginTransaction();
        // 隐藏当前的Fragment
        if (showingIndex >= 0) {
            ft.hide(list.get(showingIndex).fragment);
        }
        // 判断要显示的Fragment是否添加到了Activity
        if (!list.get(fragmentIndex).fragment.isAdded()) {
            ft.add(mFrameLayoutId, list.get(fragmentIndex).fragment,
                    list.get(fragmentIndex).tag);
        }
        ft.show(list.get(fragmentIndex).fragment); // 显示Fragment界面

        // Passing the current index hides and then shows the same fragment, so it stays visible.
        showingIndex = fragmentIndex;
        // Allows committing after the activity has saved its state, but such a switch may be lost
        // if the activity is restored.
        ft.commitAllowingStateLoss();
    }
}
