/*
 * Drives SplashActivity through its first-run consent dialog, its config fetch from the content
 * server, the pay-switch check that can clear a stored login, and the retry dialog shown when the
 * fetch fails. State carries from one launch to the next through SharedPrefUtil (the "flag"
 * consent key, "paySwitch" and the login) and through BaseConstants. setUp and tearDown both call
 * TestHost.start, so a test that stops the server still leaves it running for the next one.
 * awaitMain is the common end of every launch path: a started intent for MainActivity and a splash
 * that is finishing.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.activity.home.SplashActivity;
import com.google.gson.Gson;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SplashActivity's consent, config fetch, pay-switch logout and retry. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestHost.start();
    }

    @After
    public void tearDown() {
        // Restarts the server after configFailureRetries and tests like it, which stop it.
        TestHost.start();
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Waits for the splash to open the main screen and finish. */
    private static void awaitMain(SplashActivity splash) {
        // Peeking leaves the intent in place for the get below to consume, and await keeps idling
        // the main looper so the fetch's callback can run.
        TestHost.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void click(Dialog dialog, int id) {
        dialog.getWindow().getDecorView().findViewById(id).performClick();
    }

    @Test
    public void consentCancelAgreeThenSkipped() {
        BaseConstants.initBaseSetInfo(null);
        SplashActivity first = launch();
        click(ShadowDialog.getLatestDialog(), R.id.tv_user_cancel);
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(SharedPrefUtil.getBoolean("flag"));

        // Not agreed yet: asked again; agree proceeds once the config is stored.
        SplashActivity second = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(consent.getWindow().getDecorView())
                .contains(second.getString(R.string.agreement_text)));
        // Agreeing stores the flag at once, before the fetch ends; reaching the main screen still
        // waits on the config.
        click(consent, R.id.tv_user_agree);
        assertTrue(SharedPrefUtil.getBoolean("flag"));
        awaitMain(second);
        // The value read here is the one in the config this launch fetched and stored.
        assertEquals("guqin_kefu", BaseConstants.getKfWx());

        // Later launch: no dialog; an unchanged pay switch keeps the user.
        saveUser();
        awaitMain(launch());
        // Two dialogs in total: the consent dialogs of the first two launches. The third launch,
        // with the flag set, shows none.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // No paySwitch was stored in this test, so the switch counts as unchanged and user 7 stays
        // logged in.
        assertEquals("7", SharedPrefUtil.getLoginInfo().getUserId());
    }

    @Test
    public void changedPaySwitchLogsOut() {
        SharedPrefUtil.saveBoolean("flag", true);
        SharedPrefUtil.saveBoolean("paySwitch", true);
        saveUser();
        awaitMain(launch());
        // The stored switch differs from the server's, so the stored login is cleared to an empty
        // userId.
        assertEquals("", SharedPrefUtil.getLoginInfo().getUserId());
        // Reading with default true and getting false shows the splash stored the server's value.
        assertFalse(SharedPrefUtil.getBoolean("paySwitch", true));
    }

    @Test
    public void configFailureRetries() {
        SharedPrefUtil.saveBoolean("flag", true);
        // With the server down the config request fails, and the splash shows a retry dialog
        // instead of moving on.
        TestHost.stopServer();
        SplashActivity splash = launch();
        TestHost.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(TestHost.texts(retry.getWindow().getDecorView()).contains("重试"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The server is restarted before the click, so the retried fetch succeeds.
        TestHost.start();
        click(retry, R.id.base_btn_left);
        // The left button both closes the dialog and starts the fetch again.
        assertFalse(retry.isShowing());
        awaitMain(splash);
    }

    private static void saveUser() {
        // A minimal logged-in user with id 7, shared by both tests that check whether the login
        // survives.
        SharedPrefUtil.saveLoginInfo(new Gson().fromJson("{\"userId\":\"7\",\"login\":true}", LoginBean.class));
    }
}
