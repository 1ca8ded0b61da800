package com.xdlm.basemodule;

import com.xdlm.basemodule.mode.BaseSetInfo;

/**
 * The API server address and the config fetched at launch; each config getter gives "" until
 * initBaseSetInfo has run.
 */
public class BaseConstants {

    /**
     * Null until initBaseSetInfo gets both info levels; a later call with a null or partial config
     * sets it back to null.
     */
    private static BaseSetInfo.ConfigInfo config;

    /**
     * The API server address, with a trailing slash; the system property "gqds.server" overrides
     * the default, the content server on this machine.
     */
    public static String getServerUrl() {
        // Retrofit's baseUrl rejects a URL without a trailing slash, so an override must keep it.
        // It is read on each call, but HttpRetrofit reads it only once.
        return System.getProperty("gqds.server", "http://127.0.0.1:18765/");
    }

    public static void initBaseSetInfo(BaseSetInfo info) {
        config = info == null || info.getInfo() == null ? null : info.getInfo().getInfo();
    }

    /**
     * User agreement page URL.
     */
    public static String getYHXY() {
        return config == null ? "" : orEmpty(config.getYhxy());
    }

    /**
     * Privacy policy page URL.
     */
    public static String getYSZC() {
        return config == null ? "" : orEmpty(config.getYszc());
    }

    /**
     * Customer service WeChat id.
     */
    public static String getKfWx() {
        return config == null ? "" : orEmpty(config.getKfWx());
    }

    /**
     * Customer service phone number.
     */
    public static String getKfTell() {
        return config == null ? "" : orEmpty(config.getKfTell());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
