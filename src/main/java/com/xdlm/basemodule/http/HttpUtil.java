package com.xdlm.basemodule.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the app, shared by Retrofit and direct calls.
 */
public class HttpUtil {

    /**
     * Built once at class load: up to 15 s to connect and 20 s for each read or write.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getInstant() {
        return CLIENT;
    }
}
