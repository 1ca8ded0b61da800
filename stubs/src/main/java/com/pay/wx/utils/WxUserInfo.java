// Plain stand-in for the WeChat sign-in SDK's user info, written for this project: the WeChat user
// that MyHttpRetrofit.wxLogin sends.
package com.pay.wx.utils;

public class WxUserInfo {

    private final String headimgurl;
    private final String nickname;
    private final String openid;

    public WxUserInfo(String headimgurl, String nickname, String openid) {
        this.headimgurl = headimgurl;
        this.nickname = nickname;
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }
}
