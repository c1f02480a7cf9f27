/*
 * Application subclass that gives ZPreferenceUtils its static context at startup and keeps a list
 * of the activities that register themselves through addActivity.
 */
package com.gallavik.ott.base;

import android.app.Activity;
import android.app.Application;

import com.gallavik.zyl.util.ZPreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any ZPreferenceUtils read, since that read uses this context.
        ZPreferenceUtils.context = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
