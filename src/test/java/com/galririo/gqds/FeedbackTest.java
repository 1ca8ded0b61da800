/*
 * Drives the feedback screen under Robolectric against the test host's server. Typing updates the
 * length counter and the submit button style, and a blank message or missing contact is rejected
 * with a toast. A good submit reaches the server trimmed and shows a thanks dialog, while a
 * stopped server brings a retry dialog. The support rows copy the WeChat id and open the dialer.
 * Each test starts the host and calls ProfileTest.config() before building the activity.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.galririo.gqds.ui.activity.home.YhxyFanKuiDetailActivity;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The feedback form, its checks, its submit and the support shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private YhxyFanKuiDetailActivity a;

    @Before
    public void setUp() {
        TestHost.start();
        ProfileTest.config();
        a = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Started again so a test that stopped the server does not leave it down for the next one.
        TestHost.start();
    }

    private void type(int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private void submit() {
        a.findViewById(R.id.btnSubmit).performClick();
    }

    /** Waits for a shown dialog with the message and returns it. */
    private static Dialog dialog(String message) {
        // The dialog follows a network round trip, so this polls until the latest dialog is
        // showing with the message instead of checking once.
        TestHost.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && TestHost.texts(d.getWindow().getDecorView()).contains(message);
        });
        return ShadowDialog.getLatestDialog();
    }

    private static boolean received(String content, String contact) {
        // Matches content and contact exactly against every stored feedback, so untrimmed input
        // would not count as received.
        for (Map<String, String> f : TestHost.start().feedbacks()) {
            if (content.equals(f.get("content")) && contact.equals(f.get("contactInfo"))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void validatesThenSubmits() {
        TextView length = a.findViewById(R.id.tvMessageLength);
        TextView button = a.findViewById(R.id.btnSubmit);
        type(R.id.etMessage, "琴声很好");
        // Four characters typed give (4/500).
        assertEquals("(4/500)", length.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        assertEquals(Color.parseColor("#1ABBA9"), ((GradientDrawable) button.getBackground()).getColor().getDefaultColor());
        type(R.id.etMessage, "");
        assertEquals("(0/500)", length.getText().toString());
        assertEquals(Color.parseColor("#999999"), button.getCurrentTextColor());

        // Blank message, then a missing contact.
        type(R.id.etMessage, "   ");
        submit();
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        // Spaces around the text show that the stored content is trimmed, since received looks for
        // the bare text.
        type(R.id.etMessage, " 希望增加曲目 ");
        submit();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());

        type(R.id.etCall, "13800000000");
        submit();
        Dialog thanks = dialog("非常感谢您的支持，我们会尽快处理。");
        assertTrue(received("希望增加曲目", "13800000000"));
        // In the thanks dialog the cancel-id button closes the screen.
        thanks.findViewById(R.id.base_btn_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedSubmitOffersRetry() {
        type(R.id.etMessage, "重试反馈");
        type(R.id.etCall, "qq 10001");
        TestHost.stopServer();
        submit();
        Dialog retry = dialog("网络异常，是否重新提交？");
        // Nothing reached the stopped server, so the retry must send the same texts again.
        assertFalse(received("重试反馈", "qq 10001"));
        TestHost.start();
        // The server is back before retry is pressed, so this second submit succeeds.
        retry.findViewById(R.id.base_btn_cancel).performClick();
        dialog("非常感谢您的支持，我们会尽快处理。");
        assertTrue(received("重试反馈", "qq 10001"));
    }

    @Test
    public void copiesWeChatIdAndDials() {
        a.findViewById(R.id.llCallWx).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("guqin_kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服微信已复制至剪切板", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.llCall).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the dialer opens with the number as a tel: URI; no call is placed.
        assertEquals("tel:400-123-4567", dial.getDataString());
    }
}
