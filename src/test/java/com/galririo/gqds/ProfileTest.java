/*
 * Covers the profile tab of MainActivity, AboutActivity and YhxyWebShowActivity. setUp keeps the
 * content server's base URL and runs config(), which fetches the config through MyHttpRetrofit and
 * stores it in BaseConstants the way the splash does, waiting on a flag that onSuccess sets. The
 * agreement and privacy URLs checked later are that base URL plus a files path. profile() builds
 * the main screen, waits until the silent login has stored an alias, then moves to tab 3. After
 * each change to SharedPrefUtil, the header is read only after a pause and resume.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galririo.gqds.http.MyHttpRetrofit;
import com.galririo.gqds.ui.activity.home.AboutActivity;
import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.activity.home.YhxyFanKuiDetailActivity;
import com.galririo.gqds.ui.activity.home.YhxyWebShowActivity;
import com.google.gson.Gson;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 11, 12 and 13: the profile tab, the about screen and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private String base;

    @Before
    public void setUp() {
        // start() returns the running server, and its base URL prefixes the page URLs asserted
        // below.
        base = TestHost.start().baseUrl();
        config();
    }

    /** Fetches and stores the config as SplashActivity does. */
    static void config() {
        // A one-element array lets the anonymous observer set a value that the await lambda reads,
        // since captured locals must be effectively final.
        boolean[] done = {false};
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo data) {
                BaseConstants.initBaseSetInfo(data);
                done[0] = true;
            }

            // A failure is ignored, so the flag never flips, await gives up after ten seconds and
            // setUp fails.
            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
        TestHost.await(() -> done[0]);
    }

    /** The main screen on the 我的 tab, after its silent login is stored. */
    private static ActivityController<MainActivity> profile() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // An empty alias means the silent login has not been stored yet.
        TestHost.await(() -> !SharedPrefUtil.getLoginInfo().getUserAlia().isEmpty());
        // Index 3 is the fourth tab, last in the bar order that MainScreenTest checks.
        VideoTest.tab(c.get(), 3);
        return c;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void headerFollowsPaySwitchAndLogin() {
        ActivityController<MainActivity> c = profile();
        MainActivity m = c.get();
        String alias = SharedPrefUtil.getLoginInfo().getUserAlia();
        // Pay switch off: the ID with the alias and the app name.
        assertEquals("ID：" + alias, text(m, R.id.tv_user_id));
        // With the switch off, the name line shows the app name instead of a user name.
        assertEquals("古琴学习", text(m, R.id.tv_login));

        // Switch on plus a stored login: the header shows that user's name and alias.
        SharedPrefUtil.saveBoolean("paySwitch", true);
        SharedPrefUtil.saveLoginInfo(new Gson().fromJson(
                "{\"userId\":\"12\",\"login\":true,\"img\":\"\",\"userName\":\"琴友\",\"userAlia\":\"GQ12\"}",
                LoginBean.class));
        // pause then resume runs the screen's resume path again before the header is read.
        c.pause().resume();
        assertEquals("琴友", text(m, R.id.tv_login));
        assertEquals("ID：GQ12", text(m, R.id.tv_user_id));
        assertEquals(View.VISIBLE, m.findViewById(R.id.tv_user_id).getVisibility());

        // With the switch still on and the login cleared, the header falls back to the login
        // prompt and hides the ID.
        SharedPrefUtil.outLogin();
        c.pause().resume();
        assertEquals("登录/注册", text(m, R.id.tv_login));
        assertEquals(View.GONE, m.findViewById(R.id.tv_user_id).getVisibility());
    }

    private static Intent open(MainActivity m, int id) {
        m.findViewById(id).performClick();
        // Gives null when the click starts no activity, which the score and ad checks rely on.
        return shadowOf(m).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity m = profile().get();
        // Each call consumes its intent, so every check sees the intent from its own click.
        assertEquals(YhxyFanKuiDetailActivity.class.getName(), open(m, R.id.animFeedback).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(m, R.id.aboutLayout).getComponent().getClassName());
        Intent web = open(m, R.id.userAgreement);
        assertEquals(YhxyWebShowActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));
        assertEquals(base + "files/yhxy.html", web.getStringExtra("url"));
        web = open(m, R.id.privacyPolicy);
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals(base + "files/yszc.html", web.getStringExtra("url"));
        // No app store and no ad here: each says so.
        assertNull(open(m, R.id.anim_score));
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        assertNull(open(m, R.id.adv_layout));
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutLinksAndWebPageProgress() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号：v1.0.0", text(about, R.id.tvVersionName));
        about.findViewById(R.id.privacyPolicy).performClick();
        // Each link starts the web page screen with a file URL under the server's base.
        assertEquals(base + "files/yszc.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        about.findViewById(R.id.userAgreement).performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(base + "files/yhxy.html", next.getStringExtra("url"));

        // The page shows the title, loads the URL, and the bar follows the progress.
        YhxyWebShowActivity page = Robolectric.buildActivity(YhxyWebShowActivity.class, next).setup().get();
        assertEquals("用户协议", text(page, R.id.tvTitle));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(base + "files/yhxy.html", shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = page.findViewById(R.id.progressBar);
        // Calling the screen's WebChromeClient directly drives the bar without loading any page.
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // At 100 the bar is hidden.
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
