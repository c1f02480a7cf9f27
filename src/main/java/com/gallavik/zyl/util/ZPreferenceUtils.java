/*
 * Reads strings from the app's default shared preferences through a static context that
 * BaseApplication sets in onCreate, so reads work only after that.
 */
package com.gallavik.zyl.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class ZPreferenceUtils {
    public static Context context;

    public static String getPrefString(String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
