/*
 * Calls MyHttpRetrofit against the content server that TestHost starts and records what
 * BaseObserver delivers through Answer. Answer stores the success data, the failure code and
 * error, and onComplete's flag, and its await blocks on that flag, so every check reads a finished
 * call. The tests cover the config call's untyped nested maps, WeChat login returning the same
 * user for a repeated openid, a server error with code and message, and a stopped server giving
 * ERROR_CODE with an IOException; another test checks that both WeChat callback activities answer
 * unpaid and finish.
 */
package com.galririo.gqds.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galririo.gqds.TestHost;
import com.galririo.gqds.bean.InfoContentBean;
import com.galririo.gqds.wxapi.WXEntryActivity;
import com.galririo.gqds.wxapi.WXPayEntryActivity;
import com.pay.wx.utils.WxUserInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;

import java.io.IOException;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15 and 16, and BaseObserver's paths through real calls to the content server. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /** Records what BaseObserver delivered. */
    static class Answer<T> extends BaseObserver<T> {
        /**
         * Holds the onSuccess value; stays null when the call fails.
         */
        T data;
        int code;
        Throwable error;
        /**
         * A boxed Boolean so null means the call has not finished; true and false are onComplete's
         * success flag.
         */
        Boolean done;

        @Override
        public void onSuccess(T d) {
            data = d;
        }

        @Override
        public void onFailure(int c, Throwable e) {
            code = c;
            error = e;
        }

        @Override
        public void onComplete(boolean ok) {
            done = ok;
        }

        Answer<T> await() {
            // Waits for onComplete, so data, code and error are read only after the call has
            // ended.
            TestHost.await(() -> done != null);
            return this;
        }
    }

    @Before
    public void setUp() {
        TestHost.start();
    }

    @After
    public void tearDown() {
        // Calls TestHost.start again after each test, since failuresGiveCodeAndMessage calls
        // TestHost.stopServer.
        TestHost.start();
    }

    @Test
    public void wxCallbacksAnswerUnpaidAndFinish() {
        // Both callback activities must toast "未支付", set RESULT_CANCELED and finish during setup.
        for (Class<? extends Activity> c : java.util.List.of(WXPayEntryActivity.class, WXEntryActivity.class)) {
            Activity a = Robolectric.buildActivity(c).setup().get();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
            assertEquals("未支付", ShadowToast.getTextOfLatestToast());
            // Clears the toast record so the check for the second activity cannot pass on the
            // first one's toast.
            ShadowToast.reset();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void configAllsIsUntyped() {
        Answer<Object> a = new Answer<>();
        MyHttpRetrofit.getConfigAlls(a);
        assertTrue(a.await().done);
        assertNull(a.error);
        // The raw cast treats the untyped result as maps nested three deep, info to info to each
        // setting.
        Map<String, Map<String, Map<String, Object>>> config = (Map) a.data;
        assertEquals("guqin_kefu", config.get("info").get("info").get("kfWx"));
        // paySwitch comes back as a Boolean false, not as a string.
        assertEquals(false, config.get("info").get("info").get("paySwitch"));
    }

    @Test
    public void wxLoginKeepsUserByOpenId() {
        WxUserInfo wx = new WxUserInfo("http://img/a.png", "琴友", "open-abc");
        Answer<LoginBean> first = new Answer<>(), again = new Answer<>();
        MyHttpRetrofit.wxLogin(wx, first);
        LoginBean user = first.await().data;
        assertTrue(user.isLogin());
        assertEquals("琴友", user.getUserName());
        assertEquals("http://img/a.png", user.getImg());
        MyHttpRetrofit.wxLogin(wx, again);
        // A second login with the same openid must return the same userId, not create a new user.
        assertEquals(user.getUserId(), again.await().data.getUserId());
    }

    @Test
    public void failuresGiveCodeAndMessage() {
        Answer<InfoContentBean> missing = new Answer<>();
        MyHttpRetrofit.getInfoContent("99", missing);
        // A failed call ends with onComplete(false), and onFailure gives the server's code 500 and
        // its message for the missing id "99".
        assertFalse(missing.await().done);
        assertEquals(500, missing.code);
        assertEquals("资讯不存在: 99", missing.error.getMessage());
        assertNull(missing.data);

        TestHost.stopServer();
        Answer<Object> down = new Answer<>();
        MyHttpRetrofit.getConfigAlls(down);
        assertFalse(down.await().done);
        // With the server down there is no response code, so the failure gets
        // BaseObserver.ERROR_CODE and an IOException.
        assertEquals(BaseObserver.ERROR_CODE, down.code);
        assertTrue(down.error instanceof IOException);
    }
}
