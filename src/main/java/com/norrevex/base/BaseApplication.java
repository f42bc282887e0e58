package com.norrevex.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of the app's Application: keeps the running instance and the app-wide preferences store.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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
