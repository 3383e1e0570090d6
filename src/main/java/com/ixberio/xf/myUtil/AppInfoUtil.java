/*
 * Static helpers that read the installed app's version name and label and compare two dotted
 * version strings segment by segment.
 */
package com.ixberio.xf.myUtil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 应用信息：版本号、应用名、是否需要更新
 */
public class AppInfoUtil {

    /**
     * 当前版本名，如 "1.0.2"
     */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An empty string signals that the package info could not be read.
            return "";
        }
    }

    /**
     * 应用名
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(info).toString();
    }

    /**
     * 服务器版本是否比当前版本新，按点分的每一段数字比较，如 "1.2.10" 比 "1.2.9" 新
     *
     * @param serverVersion 服务器上的版本
     * @param localVersion  当前版本
     */
    public static boolean isNeedUpdate(String serverVersion, String localVersion) {
        // split takes a regular expression, so the dot must be escaped; both arguments must be
        // non-null.
        String[] server = serverVersion.split("\\.");
        String[] local = localVersion.split("\\.");
        // The shorter version is padded with zeros, so "1.2" and "1.2.0" compare equal and the
        // result is false.
        int length = Math.max(server.length, local.length);
        for (int i = 0; i < length; i++) {
            // A segment that is not a plain integer, such as "beta", counts as 0.
            int s = i < server.length ? toInt(server[i]) : 0;
            int l = i < local.length ? toInt(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        // Equal versions mean no update.
        return false;
    }

    /**
     * Surrounding spaces are trimmed before parsing.
     */
    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
