/*
 * Static wrappers that turn typed arguments into a parameter map, call the matching MyServiceApi
 * method and subscribe the caller's BaseObserver to the result. Each wrapper builds a fresh
 * HashMap, fetches the lazily created API proxy, runs the request on the RxJava io scheduler and
 * delivers results on the Android main thread. The cached proxy in serviceApi is the only state
 * the wrappers share. No wrapper returns a value, so callers see every outcome only through the
 * observer they pass in.
 */
package com.galririo.gqds.http;

import com.pay.wx.utils.WxUserInfo;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.galririo.gqds.bean.InfoContentBean;
import com.galririo.gqds.bean.InfoPageBean;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.bean.VideoPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MyHttpRetrofit {

    /**
     * Builds the Retrofit proxy on first use from HttpRetrofit's instance and caches it in
     * serviceApi, so later calls reuse the same proxy.
     */
    private static MyServiceApi getInstance() {
        if (serviceApi == null){
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }
    private static final boolean isEncrypt = false;
    private static MyServiceApi serviceApi;

    /**
     * Sends an empty map, so the config request carries no query parameters of its own.
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> baseObserver){
        Map<String, Object> mConfigAll = new HashMap();
        // subscribeOn puts the network call on an io thread and observeOn moves the observer's
        // callbacks to the main thread, so observers may touch views directly; every wrapper below
        // repeats this pair.
        getInstance().getConfigAll(mConfigAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * Hits the same endpoint as getConfigAll but with the result typed as Object, for callers that
     * do not want it mapped to BaseSetInfo.
     */
    public static void getConfigAlls(BaseObserver<Object> baseObserver){
        Map<String, Object> mConfigAll = new HashMap();
        getInstance().getConfigAlls(mConfigAll)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * Copies the avatar URL, nickname and openid from the WeChat profile into the img, name and
     * openId parameters of the login request.
     */
    public static void wxLogin(WxUserInfo wxUserInfo, BaseObserver<LoginBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("img", wxUserInfo.getHeadimgurl());
        map.put("name", wxUserInfo.getNickname());
        map.put("openId", wxUserInfo.getOpenid());
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * Calls the same login endpoint as wxLogin but with an empty map, so no profile fields are
     * sent.
     */
    public static void userLogin(BaseObserver<LoginBean> baseObserver){
        Map<String, Object> mLogin = new HashMap();
        getInstance().getLogin(mLogin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * Requests one page of listen items under a parent id; pageNum and pageSize are passed through
     * as given, with no range check.
     */
    public static void getListenPage(String prentListenId, int pageNum, int pageSize, BaseObserver<ListenPageBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("prentListenId",prentListenId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getInstance().getListenPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * Same request and parameters as getListenPage, but the response is parsed as ListenDetailBean
     * instead of ListenPageBean.
     */
    public static void getListenPageS(String prentListenId, int pageNum, int pageSize, BaseObserver<ListenDetailBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("prentListenId",prentListenId);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getInstance().getListenPageS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * Sends only the paging pair; InformationActivity calls it with pageSize 10 and a pageNum that
     * starts at 1.
     */
    public static void getInfoPage(int pageNum, int pageSize, BaseObserver<InfoPageBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getInstance().getInfoPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * Requests a single item by infoId; InformationDetailActivity renders the returned content as
     * HTML.
     */
    public static void getInfoContent(String infoId, BaseObserver<InfoContentBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("infoId",infoId);
        getInstance().getInfoContent(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    /**
     * Like getListenPageS but without a parent id and on its own endpoint.
     */
    public static void getListenPage2(int pageNum, int pageSize, BaseObserver<ListenDetailBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getInstance().getListenPage2(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    /**
     * Adds type alongside the paging pair; all three values are passed through unchanged.
     */
    public static void getVideoPage(int pageNum, int pageSize, int type, BaseObserver<VideoPageBean> baseObserver){
        Map<String, Object> map = new HashMap();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("type",type);
        getInstance().getVideoPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
}
