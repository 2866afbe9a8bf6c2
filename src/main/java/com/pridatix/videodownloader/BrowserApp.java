package com.pridatix.videodownloader;

import android.app.Application;
import android.content.Context;

import unnamed.AppComponent;

/**
 * Application of the app: keeps the application context and the one app component that injects
 * the screens and the download service.
 */
public class BrowserApp extends Application {

    public static Context context;
    private static BrowserApp instance;
    private static AppComponent appComponent;

    public static BrowserApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        appComponent = new AppComponent(this);
    }
}
