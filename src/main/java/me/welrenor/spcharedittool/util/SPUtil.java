/*
 * Thin wrapper over one private SharedPreferences file whose name comes from AppConstants,
 * obtained through newInstance. Each put writes with apply, so the value is visible to reads at
 * once while the disk write happens in the background. String reads never return null.
 */
package me.welrenor.spcharedittool.util;

import android.content.Context;
import android.content.SharedPreferences;

import me.welrenor.spcharedittool.AppConstants;

/**
 * SharedPreferences 存取
 */
public class SPUtil {
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences(AppConstants.SHARE_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtil newInstance(Context context) {
        return new SPUtil(context);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        String value = sp.getString(key, def);
        // A stored null or a null default comes back as an empty string.
        return value == null ? "" : value;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * As with all SharedPreferences getters, a key stored with another type throws
     * ClassCastException.
     */
    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }
}
