// Plain stand-in for the ad SDK, written for this project: shows no ads.
package com.xdlm.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class AdHelp {

    /** Request code a splash ad screen would answer with; never used, as no splash ad is shown. */
    public static final int REQUEST_CODE_SPLASH = 1001;

    /** Starts the SDK: with no ads to show there is nothing to start. */
    public static void init(Context context) {
    }

    /** Returns false: no splash ad is shown, so the caller goes on by itself. */
    public static boolean showSplash(Activity activity, int logo, String appName) {
        return false;
    }

    /** Shows no ad and tells the user so. */
    public static void openStyleAdActivity(Context context) {
        Toast.makeText(context, "暂无广告", Toast.LENGTH_SHORT).show();
    }
}
