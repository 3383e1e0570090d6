/*
 * Drives HomeActivity under Robolectric and checks which tab's fragment is on screen by looking
 * fragments up by their tag. A tab counts as shown only when its fragment is added and not hidden,
 * so a fragment that is hidden and one that was removed both read as not shown. Each tab click
 * queues a fragment transaction, which is flushed before anything is checked.
 */
package com.ixberio.xf.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixberio.xf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Null-safe: a tag whose fragment was never created, such as a tab not opened yet, gives false
     * instead of throwing.
     */
    private static boolean shown(HomeActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void tabsSwitch() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity, "首页"));
        activity.findViewById(R.id.tab_my).performClick();
        // Flushes the transaction the click queued, so that the checks below see the switch.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity, "我的"));
        assertFalse(shown(activity, "首页"));
        assertTrue(activity.findViewById(R.id.tab_my).isSelected());
        activity.findViewById(R.id.tab_home).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(activity, "首页"));
        assertFalse(shown(activity, "我的"));
    }

    @Test
    public void typeOneOpensTheCart() {
        // An int extra type of 1 at launch selects the 购物车 tab instead of the default 首页 tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 1);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertTrue(shown(activity, "购物车"));
        assertFalse(shown(activity, "首页"));
    }
}
