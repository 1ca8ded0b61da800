/*
 * Retrofit interface declaring the POST endpoints that MyHttpRetrofit calls, each returning an
 * RxJava Observable of an HttpResult around the expected body type. Every method takes a QueryMap,
 * so the map entries are sent as URL query parameters rather than in a request body. Two paths are
 * declared twice with different result types, which lets the same response be read as either type.
 */
package com.galririo.gqds.http;

import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.HttpResult;
import com.xdlm.basemodule.mode.LoginBean;
import com.galririo.gqds.bean.InfoContentBean;
import com.galririo.gqds.bean.InfoPageBean;
import com.galririo.gqds.bean.ListenDetailBean;
import com.galririo.gqds.bean.ListenPageBean;
import com.galririo.gqds.bean.VideoPageBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {

    /**
     * getConfigAll and getConfigAlls share this path; the caller's choice of method alone decides
     * the parsed type.
     */
    @POST("api/configAll/getConfigAll")
    public Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> map);
    @POST("api/configAll/getConfigAll")
    public Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> map);
    //用户登陆
    @POST("api/users/wxUserLogin")
    public Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> map);
    /**
     * getListenPage and getListenPageS share this path and differ only in the body type they parse
     * into.
     */
    @POST("api/guqin/getListenPage")
    public Observable<HttpResult<ListenPageBean>> getListenPage(@QueryMap Map<String, Object> map);
    @POST("api/guqin/getListenPage")
    public Observable<HttpResult<ListenDetailBean>> getListenPageS(@QueryMap Map<String, Object> map);
    //获取资讯分页
    @POST("api/guqin/getInfoPage")
    public Observable<HttpResult<InfoPageBean>> getInfoPage(@QueryMap Map<String, Object> map);
    //获取资讯详情
    @POST("api/guqin/getInfoContent")
    public Observable<HttpResult<InfoContentBean>> getInfoContent(@QueryMap Map<String, Object> map);
    //听琴详情
    @POST("api/guqin/getListenPage2")
    public Observable<HttpResult<ListenDetailBean>> getListenPage2(@QueryMap Map<String, Object> map);
    //获取视频分页
    @POST("api/guqin/getVideoPage")
    public Observable<HttpResult<VideoPageBean>> getVideoPage(@QueryMap Map<String, Object> map);

}
