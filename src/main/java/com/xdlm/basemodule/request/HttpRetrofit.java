/*
 * Builds one shared Retrofit on first request and turns API interfaces into callable proxies from
 * it; once built, a later change to the server property does not reach that instance.
 */
package com.xdlm.basemodule.request;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.http.HttpUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit on BaseConstants.getServerUrl(), read when it is first built; answers are
 * parsed with Gson and returned as RxJava 2 types.
 */
public class HttpRetrofit {

    /**
     * Volatile so a thread reading instance outside the lock sees a fully built object.
     */
    private static volatile HttpRetrofit instance;
    private final Retrofit retrofit;

    private HttpRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseConstants.getServerUrl())
                .client(HttpUtil.getInstant())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static HttpRetrofit getInstance() {
        if (instance == null) {
            synchronized (HttpRetrofit.class) {
                // Checked again under the lock so two threads that both saw null build only one
                // instance.
                if (instance == null) {
                    instance = new HttpRetrofit();
                }
            }
        }
        return instance;
    }

    public <T> T getApi(Class<T> api) {
        return retrofit.create(api);
    }
}
