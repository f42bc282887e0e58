package com.norrevex.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Base of the app's Application: keeps the running instance and the app-wide preferences store.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /** Activities between onStart and onStop. */
    private static int started;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        started = 0;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { started++; }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { started--; }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    /** Whether a screen of the app is visible. */
    public static boolean isForeground() {
        return started > 0;
    }

    public static boolean isActive() {
        return isForeground();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getApp() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Settings that outlive a login: kept across users. */
    public SharedPreferences getAppPrefs() {
        return getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }
}
