package com.xdlm.basemodule.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in an app store.
 */
public class MarketManager {

    /**
     * Opens market://details for packageName in whichever store handles it, or says there is no
     * store.
     */
    public static void toAutoMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Checked first because startActivity throws ActivityNotFoundException when nothing
        // handles market: links.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtil.showToast("未找到应用市场");
            return;
        }
        activity.startActivity(intent);
    }
}
