package com.xdlm.scratch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.galririo.gqds.R;
import com.galririo.gqds.TestHost;
import com.galririo.gqds.ui.activity.home.*;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.utils.*;
import com.xdlm.basemodule.widget.*;
import com.xdlm.basemodule.mode.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScratchBaseATest {
    @Test
    public void all() throws Exception {
        TestHost.start();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        System.out.println("ABOUT " + TestHost.texts(about.getWindow().getDecorView()));

        MessageDialog md = new MessageDialog(about);
        final boolean[] clicked = {false};
        md.setTitle("温馨提示").setMessage("m").hideRightBtn().setLeftBtn("重试", v -> { clicked[0] = true; md.dismiss(); }).show();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        System.out.println("MSG " + TestHost.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.base_btn_left).performClick();
        assertTrue(clicked[0]);
        assertFalse(d.isShowing());

        ExitDialog ed = new ExitDialog(about);
        ed.getTvMessage().setText("非常感谢");
        ed.getTvBtnExit().setVisibility(View.GONE);
        ed.show();
        System.out.println("EXIT " + TestHost.texts(ed.getWindow().getDecorView()));
        ed.getTvBtnCancel().performClick();
        assertFalse(ed.isShowing());

        YhxyFanKuiDetailActivity fk = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        fk.showLoadView("正在提交反馈信息");
        Dialog ld = ShadowDialog.getLatestDialog();
        System.out.println("LOAD " + TestHost.texts(ld.getWindow().getDecorView()));
        fk.hideLoadView();
        assertFalse(ld.isShowing());

        SplashActivity sp = null;
        SharedPrefUtil.saveBoolean("flag", true);
        sp = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashActivity fsp = sp;
        TestHost.await(() -> shadowOf(fsp).peekNextStartedActivity() != null);
        System.out.println("CONF " + BaseConstants.getYHXY() + " " + BaseConstants.getKfWx() + " " + BaseConstants.getKfTell() + " pay=" + SharedPrefUtil.getBoolean("paySwitch"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.await(() -> SharedPrefUtil.getLoginInfo().isLogin());
        LoginBean lb = SharedPrefUtil.getLoginInfo();
        System.out.println("LOGIN " + lb.getUserId() + " " + lb.getUserName() + " " + lb.getUserAlia());
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        YhxyWebShowActivity.start(about, "用户协议", BaseConstants.getYHXY());
        android.content.Intent wi = shadowOf(about).getNextStartedActivity();
        YhxyWebShowActivity web = Robolectric.buildActivity(YhxyWebShowActivity.class, wi).setup().get();
        System.out.println("WEB " + shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        LazyUtils.openWx(about);
        System.out.println("WX " + ShadowToast.getTextOfLatestToast());
        MarketManager.toAutoMarket(about, about.getPackageName());
        System.out.println("MARKET " + ShadowToast.getTextOfLatestToast());
        LazyUtils.cell(about, "123");
        System.out.println("CELL " + shadowOf(about).getNextStartedActivity());
        System.out.println("VER " + LazyUtils.getAppVersionName(about) + " " + LazyUtils.getAppVersionCode(about));
        SharedPrefUtil.outLogin();
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
    }
}
