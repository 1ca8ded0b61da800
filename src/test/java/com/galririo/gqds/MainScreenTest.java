/*
 * Builds a fresh MainActivity in setUp and drives its bottom tab bar, the ViewPager2 the bar
 * switches, the guest login it stores, the pausing of audio when the tracks page is left, and the
 * two-press back exit. tab(i) walks into the pnv view: its first child is the row of tab frames,
 * and inside each frame the second child of the inner group is the title TextView. select clicks a
 * tab, idles the looper once and checks that the pager followed.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.fragment.LuteSongFragment;
import com.xdlm.basemodule.utils.SharedPrefUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's tabs, silent login, closeTimerEvent and back-to-exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ViewPager2 pager;

    @Before
    public void setUp() {
        TestHost.start();
        // setup() takes the activity through create, start and resume before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        pager = main.findViewById(R.id.main_vp);
    }

    /** The tab bar's item i: a frame holding icon and title. */
    private ViewGroup tab(int i) {
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(0);
        return (ViewGroup) row.getChildAt(i);
    }

    private void select(int i) {
        tab(i).performClick();
        // An already-true condition makes await idle the main looper exactly once, which runs the
        // posted page change before the check.
        TestHost.await(() -> true);
        assertEquals(i, pager.getCurrentItem());
    }

    @Test
    public void tabsSwitchPagesAndLoginIsStored() {
        // texts collects the visible, non-empty TextViews depth-first, so the list follows the
        // tabs' order in the bar.
        assertEquals("[首页, 琴曲, 视频, 我的]", TestHost.texts(main.findViewById(R.id.pnv)).toString());
        assertEquals(0, pager.getCurrentItem());
        select(2);
        select(3);
        select(0);
        // A page change checks its tab: the title takes the checked colour.
        pager.setCurrentItem(1, false);
        TextView title = (TextView) ((ViewGroup) tab(1).getChildAt(0)).getChildAt(1);
        // The checked title takes 0xFFB28857 and each unchecked title takes 0xFF999999, both fully
        // opaque ARGB.
        assertEquals(0xFFB28857, title.getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) ((ViewGroup) tab(0).getChildAt(0)).getChildAt(1)).getCurrentTextColor());
        // The silent login stored a guest from the server.
        TestHost.await(() -> !SharedPrefUtil.getLoginInfo().getUserId().isEmpty());
        assertTrue(SharedPrefUtil.getLoginInfo().getUserAlia().startsWith("GQ"));
    }

    @Test
    public void leavingTracksPagePausesAudio() {
        select(1);
        View page = TestHost.page(main, LuteSongFragment.class).getView();
        RecyclerView tracks = page.findViewById(R.id.lute_view);
        TestHost.await(() -> tracks.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // the player gets prepared
        page.findViewById(R.id.play).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.pause).getVisibility());
        // The page view saved above is still read after its tab is left, to see that playback was
        // paused.
        select(2);
        assertEquals(View.VISIBLE, page.findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pause).getVisibility());
        controller.destroy(); // ends the progress timer
    }

    @Test
    public void backTwiceExits() {
        // Both presses happen with no clock time between them.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
