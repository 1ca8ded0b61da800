/*
 * Checks the collections grid of TraditionalMusicActivity and the SpectrogramActivity score
 * screen. The score screen's private binding and MediaPlayer are read by reflection in open().
 * Collection "2" has three tracks: open waits for three rows, select taps a row's audio_layout,
 * and tap idles the main looper for 20 ms so the shadow player is prepared before anything is
 * asserted. TestHost.start gives every source a 125000 ms duration and a preparation delay of 10.
 * shown finds the single row whose icon was made from play_icon. open sets the fields screen, b
 * and player, and the helpers reuse them, so every test except gridOpensScoreScreen calls open
 * first.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galririo.gqds.databinding.ActivitySpectrogramBinding;
import com.galririo.gqds.ui.activity.function.SpectrogramActivity;
import com.galririo.gqds.ui.activity.function.TraditionalMusicActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 4 and 5: the collections grid and the score screen with its player bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MusicTest {
    /**
     * The score screen's controller; it lets a test drive pause, stop and destroy.
     */
    private ActivityController<SpectrogramActivity> screen;
    private ActivitySpectrogramBinding b;
    /**
     * The activity's own player; its shadow answers isPlaying and getCurrentPosition.
     */
    private MediaPlayer player;

    @Before
    public void setUp() {
        TestHost.start();
    }

    @Test
    public void gridOpensScoreScreen() {
        TraditionalMusicActivity a = Robolectric.buildActivity(TraditionalMusicActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.selected_view);
        // All five collections are laid out as children of the two-column grid on the tall screen.
        TestHost.await(() -> grid.getChildCount() == 5);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // texts walks every cell, so these strings can come from different cards.
        assertTrue(TestHost.texts(grid).containsAll(List.of("高山流水", "送别离情", "3首谱", "960")));
        grid.getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SpectrogramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("listenId"));
    }

    /** Opens the score screen of collection 2 (three tracks). */
    private SpectrogramActivity open() {
        screen = Robolectric.buildActivity(SpectrogramActivity.class, new Intent().putExtra("listenId", "2")).setup();
        SpectrogramActivity a = screen.get();
        b = ReflectionHelpers.getField(a, "binding");
        player = ReflectionHelpers.getField(a, "mediaPlayer");
        TestHost.await(() -> b.selectedView.getChildCount() == 3);
        return a;
    }

    /** Taps a track's row and lets its audio get prepared. */
    private void tap(View v) {
        v.performClick();
        // Idling for 20 ms covers the 10 ms preparation delay, so playback has begun by the time
        // the caller checks.
        ShadowLooper.idleMainLooper(20, MILLISECONDS);
    }

    private void select(int pos) {
        tap(b.selectedView.getChildAt(pos).findViewById(R.id.audio_layout));
    }

    /** The row showing the play icon, or -1. */
    private int shown() {
        // Only the three rows are checked; getCreatedFromResId tells which drawable resource each
        // icon was set from.
        for (int i = 0; i < 3; i++) {
            ImageView icon = b.selectedView.getChildAt(i).findViewById(R.id.iv_audio_icon);
            if (shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.play_icon) return i;
        }
        return -1;
    }

    @Test
    public void selectPlaysAndAgainStops() {
        open();
        assertEquals("传统曲谱列表(3曲）", b.tvTotal.getText().toString());
        // Row 0's visible texts in layout order, starting with "1".
        assertEquals(List.of("1", "广陵散", "神奇秘谱", "705人听过"), TestHost.texts(b.selectedView.getChildAt(0)));
        select(1);
        assertTrue(player.isPlaying());
        assertEquals(1, shown());
        assertEquals(View.VISIBLE, b.audioLayout.getVisibility());
        assertEquals("酒狂", b.tvName.getText().toString());
        // Selecting the playing row again stops it, clears every play icon and hides the bar.
        select(1);
        assertFalse(player.isPlaying());
        assertEquals(-1, shown());
        assertEquals(View.GONE, b.audioLayout.getVisibility());
    }

    /** Previous with nothing selected only toasts; both ends toast. */
    @Test
    public void previousNextAndEnds() {
        open();
        b.ivPrevious.performClick();
        assertEquals("前面没有了", ShadowToast.getTextOfLatestToast());
        select(1);
        // From row 1, next moves to row 2 and starts it playing.
        tap(b.ivNext);
        assertEquals(2, shown());
        assertEquals("忆故人", b.tvName.getText().toString());
        assertTrue(player.isPlaying());
        // reset clears the latest toast, so the check below proves this click made its own toast.
        ShadowToast.reset();
        b.ivNext.performClick();
        assertEquals("后面没有了", ShadowToast.getTextOfLatestToast());
        // Two steps back from row 2: 2, then 1, then 0.
        tap(b.ivPrevious);
        tap(b.ivPrevious);
        assertEquals(0, shown());
        ShadowToast.reset();
        b.ivPrevious.performClick();
        assertEquals("前面没有了", ShadowToast.getTextOfLatestToast());
    }

    /** A collection with no tracks shows its total of 0. */
    @Test
    public void emptyCollection() {
        SpectrogramActivity a = Robolectric.buildActivity(SpectrogramActivity.class,
                new Intent().putExtra("listenId", "9")).setup().get();
        b = ReflectionHelpers.getField(a, "binding");
        // await keeps polling until the empty answer has been applied to the header.
        TestHost.await(() -> b.tvTotal.getText().toString().equals("传统曲谱列表(0曲）"));
    }

    /** Selecting tracks in a row keeps one timer, and leaving the screen stops it. */
    @Test
    public void oneTimerAndNoneAfterDestroy() {
        open();
        // The baseline counts Timer threads already alive in the JVM, so the checks below compare
        // with it rather than with zero.
        long before = TestHost.timerThreads();
        select(0);
        select(1);
        select(2);
        // Three selections in a row leave one extra Timer thread, not three.
        TestHost.await(() -> TestHost.timerThreads() == before + 1);
        // The full pause, stop, destroy path must bring the count back to the baseline.
        screen.pause().stop().destroy();
        TestHost.await(() -> TestHost.timerThreads() == before);
    }

    /** After select, select again (stop), select another, the ring follows playback. */
    @Test
    public void ringFollowsAfterDeselect() {
        open();
        select(0);
        select(0);
        select(2);
        // 62500 ms of looper time is half of the 125000 ms track.
        ShadowLooper.idleMainLooper(62500, MILLISECONDS);
        // 1% of the 125 s track per 1250 ms played: about half way.
        int want = player.getCurrentPosition() / 1250;
        assertEquals(49, want, 1);
        // progress is the ring's private field; waiting lets the screen's timer push its latest
        // value through the main looper.
        TestHost.await(() -> (int) ReflectionHelpers.getField(b.circularProgressView, "progress") == want);
    }
}
