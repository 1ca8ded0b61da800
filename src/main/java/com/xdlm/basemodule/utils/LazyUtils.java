package com.xdlm.basemodule.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * Small helpers: the installed version, the clipboard, and opening WeChat or the dialer.
 */
public class LazyUtils {

    private static PackageInfo packageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 reads only the basic package info.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * The installed versionName, or "" if it cannot be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = packageInfo(context).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The installed versionCode, or 0 if it cannot be read.
     */
    public static long getAppVersionCode(Context context) {
        try {
            // Gives versionCode on older platforms and the full long version code on newer ones.
            return PackageInfoCompat.getLongVersionCode(packageInfo(context));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void copy(Context context, String text) {
        // A null clipboard service throws here.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Launches WeChat, or says it is not installed.
     */
    public static void openWx(Context context) {
        // Package visibility rules on newer Android versions can hide an installed WeChat from
        // this lookup, which then gives null.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.showToast("未安装微信");
            return;
        }
        start(context, intent);
    }

    /**
     * Opens the dialer with the number filled in; nothing is called until the user confirms.
     */
    public static void cell(Context context, String phone) {
        try {
            // phone goes into the tel: URI as given; a null phone gives "tel:null". ACTION_DIAL
            // needs no call permission.
            start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("无法打开拨号");
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
