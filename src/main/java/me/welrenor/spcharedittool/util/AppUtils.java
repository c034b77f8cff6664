/*
 * Reads values declared for the running app package through PackageManager: one manifest meta-data
 * entry by key, and the version name. Both return an empty string rather than null when the
 * package lookup fails or the value is absent.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * 读取 application 的 meta-data（渠道 CHANNEL）
     */
    public static String getAppKey(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the application element declares no meta-data at all.
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                if (value != null) {
                    // toString lets numeric or boolean meta-data come back as text too, e.g. an
                    // integer 5 returns "5".
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 版本名
     */
    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
