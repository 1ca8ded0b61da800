package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.gqds.MyApplication;
import com.google.gson.Gson;
import com.xdlm.basemodule.mode.LoginBean;

/**
 * App preferences in one file: booleans by key and the login info, kept as JSON.
 */
public class SharedPrefUtil {

    private static final String LOGIN_INFO = "loginInfo";

    private static SharedPreferences prefs() {
        // Needs the MyApplication context to be set before the first call; the platform caches the
        // file by name, so reopening it each time is cheap.
        return MyApplication.getContext().getSharedPreferences("base_prefs", Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never saved.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        // apply writes in the background; the new value can be read back at once.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void saveLoginInfo(LoginBean bean) {
        // Stores the whole bean, so a field added to LoginBean is saved too.
        prefs().edit().putString(LOGIN_INFO, new Gson().toJson(bean)).apply();
    }

    /**
     * Never null: a logged-out LoginBean when none is saved.
     */
    public static LoginBean getLoginInfo() {
        String json = prefs().getString(LOGIN_INFO, null);
        // Malformed JSON makes Gson throw rather than giving a logged-out user; the JSON text null
        // gives null, handled below.
        LoginBean bean = json == null ? null : new Gson().fromJson(json, LoginBean.class);
        return bean == null ? new LoginBean() : bean;
    }

    /**
     * Forgets the login info, so getLoginInfo gives a logged-out user.
     */
    public static void outLogin() {
        prefs().edit().remove(LOGIN_INFO).apply();
    }
}
