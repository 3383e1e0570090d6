/*
 * Tracks live activities through the Application's lifecycle callbacks: onActivityCreated adds one
 * and onActivityDestroyed removes it, so only activities created after this object is registered
 * are seen. finishAll finishes each tracked activity that is not already finishing and empties the
 * list at once, without waiting for the destroy callbacks.
 */
package fjyj.mvp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, so that finishAll() can close them all (sign-out, going home).
 */
public class ActivityLifecycleManage implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifecycleManage instance;
    private final List<Activity> activities = new ArrayList<>();

    /**
     * synchronized keeps the lazy creation to a single instance even if two threads ask first.
     */
    public static synchronized ActivityLifecycleManage getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleManage();
        }
        return instance;
    }

    public void finishAll() {
        // Iterates over a copy, so changes to the list cannot break the loop with a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared now; the later onActivityDestroyed calls then find nothing to remove.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removes by equals, which for an Activity is identity, so only that exact instance leaves
        // the list.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
