/*
 * Exercises InformationActivity's paged news list: a first page of 10, a pull-up that loads the
 * last 3 of 13, an empty third page that stops paging, and a toast once nothing is left. It then
 * checks that the tapped item's detail screen loads HTML into its WebView. pullUp fakes the
 * gesture with raw MotionEvents on the refresh layout, whose first child is the list and second
 * the footer shown while loading. The failure test stops and restarts the server, so the page that
 * failed is requested again rather than skipped.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.gqds.ui.activity.function.InformationActivity;
import com.galririo.gqds.ui.activity.function.InformationDetailActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the paged news list and the news detail. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void setUp() {
        TestHost.start();
    }

    /** Scrolls the list to its end and pulls up on the layout, then lets the 1 s delay pass. */
    static void pullUp(ViewGroup layout) {
        // Child 0 of the layout is the RecyclerView; the tests read child 1 as the footer.
        RecyclerView list = (RecyclerView) layout.getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Idling lays out the scroll before the gesture, so the layout sees the list already at
        // its end.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The gesture starts 10 px above the bottom edge and moves up 300 px over 50 ms; down,
        // move and up share the downTime t.
        int x = layout.getWidth() / 2, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y - 300, 0));
        // idleFor moves the main looper's clock ahead 1 s, which runs the load queued after that
        // delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pagesUntilEmptyThenOpensDetail() {
        InformationActivity a = Robolectric.buildActivity(InformationActivity.class).setup().get();
        ViewGroup pull = a.findViewById(R.id.personal_dynamic_pull_refresh);
        RecyclerView list = a.findViewById(R.id.information_view);
        View footer = pull.getChildAt(1);
        // The first page holds 10 of the 13 items.
        TestHost.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(TestHost.texts(list).contains("古琴的形制与七弦"));

        pullUp(pull);  // page 2: the last 3 of 13
        // 10 + 3 = 13, the whole set.
        TestHost.await(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(View.GONE, footer.getVisibility());
        pullUp(pull);  // page 3 is empty: paging stops, no toast yet
        TestHost.await(() -> footer.getVisibility() == View.GONE);
        assertEquals(13, list.getAdapter().getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A pull-up after paging has stopped only shows the toast, and the footer stays hidden.
        pullUp(pull);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, footer.getVisibility());

        // A tap opens the item's detail, whose HTML reaches the WebView.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the same intent the tap started, so it gets the item's
        // extras.
        WebView web = Robolectric.buildActivity(InformationDetailActivity.class, next).setup().get()
                .findViewById(R.id.web_view);
        // The HTML is loaded after a later response, so wait until loadDataWithBaseURL has been
        // called.
        TestHost.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("琴长三尺六寸五分"));
    }

    /** A failed pull-up ends the spinner with a message, and the next asks for that page again. */
    @Test
    public void failedPageIsAskedForAgain() {
        InformationActivity a = Robolectric.buildActivity(InformationActivity.class).setup().get();
        ViewGroup pull = a.findViewById(R.id.personal_dynamic_pull_refresh);
        RecyclerView list = a.findViewById(R.id.information_view);
        TestHost.await(() -> list.getAdapter().getItemCount() == 10);
        // Stopping the server after page 1 makes the next pull-up's request fail.
        TestHost.stopServer();
        pullUp(pull);
        TestHost.await(() -> pull.getChildAt(1).getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        TestHost.start();
        pullUp(pull);
        // Exactly 13 shows page 2 was requested again; skipping to the empty page 3 would leave
        // 10.
        TestHost.await(() -> list.getAdapter().getItemCount() == 13);
    }
}
