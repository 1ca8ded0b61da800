package com.galririo.gqds;

import android.app.Application;
import android.content.Context;

import com.xdlm.ad.AdHelp;

/**
 * The app's Application: keeps the application context for static helpers and starts the SDKs
 * once the config is stored.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept in a static field so code without a Context, such as initSdk, can reach it; the
        // application context lives as long as the process.
        context = getApplicationContext();
    }

    /**
     * The application context; null before onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * Starts the SDKs; SplashActivity calls it after the config has been stored.
     */
    public static void initSdk() {
        AdHelp.init(getContext());
    }
}
