/*
 * Reuses WxPayResultActivity unchanged, adding no code of its own.
 */
package com.galririo.gqds.wxapi;

import com.pay.wx.utils.WxPayResultActivity;

public class WXPayEntryActivity extends WxPayResultActivity {
}
