package com.galririo.gqds.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

/**
 * 微信支付回调
 */
public class WXEntryActivity extends WxPayResultActivity {
}
