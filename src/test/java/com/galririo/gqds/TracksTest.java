/*
 * Drives the tracks tab of MainActivity under Robolectric on a 2000 dp tall screen, so all 11 list
 * rows are laid out at once. setUp registers a 125 s duration for the tone file's URL with the
 * shadow metadata retriever, builds the activity, finds the LuteSongFragment and reads its private
 * binding. The tests click the binding's play and pause buttons and list rows, advancing the main
 * looper to move the shadow player's clock. One test counts timer threads across play, pause, play
 * and destroy, and another checks both time formatters against one table.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;

import com.galririo.gqds.adapter.ListenPageAdapter;
import com.galririo.gqds.databinding.FragmentLuteSongBinding;
import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.fragment.LuteSongFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The tracks tab's list and player, and the time formats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TracksTest {
    /**
     * Kept as the controller, not just the activity, so a test can run pause, stop and destroy in
     * order.
     */
    private ActivityController<MainActivity> main;
    private LuteSongFragment tab;
    private FragmentLuteSongBinding b;
    /**
     * Full URL of the tone file on the test host; the metadata below is keyed by this exact
     * string.
     */
    private String tone;

    @Before
    public void setUp() {
        // The file's length as its metadata gives it (125 s, as the player's media info).
        tone = TestHost.start().baseUrl() + "files/tone.wav";
        // The duration is in milliseconds: 125000 ms is 2 min 5 s, which is where the expected
        // "02:05" and the seekbar maximum of 125000 come from.
        ShadowMediaMetadataRetriever.addMetadata(tone,
                MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tab = TestHost.page(main.get(), LuteSongFragment.class);
        // Reads the fragment's private field by name, so renaming "binding" (or "mediaPlayer"
        // below) in the fragment breaks these tests.
        b = ReflectionHelpers.getField(tab, "binding");
        TestHost.await(() -> b.luteView.getChildCount() == 11);
    }

    /**
     * Advances the main looper's clock by ms and runs the tasks that fall due in that window,
     * including the shadow player's progress.
     */
    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void playsTracks() {
        MediaPlayer player = ReflectionHelpers.getField(tab, "mediaPlayer");
        // The first row's length text "08:32" differs from the "02:05" shown once the same track
        // is loaded, so the row and the player take their lengths from different sources.
        assertEquals(List.of("流水", "管平湖", "天闻阁琴谱", "08:32"), TestHost.texts(b.luteView.getChildAt(0)));
        // The first track is loaded, with its cover and length, not playing.
        assertEquals(DataSource.toDataSource(tone), shadowOf(player).getDataSource());
        // Passes only once the cover holds a drawable that was not created from the default_image
        // placeholder.
        TestHost.await(() -> b.ivCoverImg.getDrawable() != null
                && shadowOf(b.ivCoverImg.getDrawable()).getCreatedFromResId() != R.mipmap.default_image);
        assertEquals("02:05", b.tvEnd.getText().toString());
        assertFalse(player.isPlaying());

        // Lets 20 ms of queued main-looper work run before the first click.
        idle(20);
        b.play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, b.play.getVisibility());
        assertEquals(View.VISIBLE, b.pause.getVisibility());
        assertEquals(125000, b.seekbar.getMax());
        // 62000 ms of looper time moves playback to 62 s, so progress passes 61000 and the start
        // label reads "01:02" (62 / 60 = 1 min, 62 % 60 = 2 s); the end label stays at the file's
        // length.
        idle(62000);
        TestHost.await(() -> b.seekbar.getProgress() > 61000 && b.tvStart.getText().toString().equals("01:02"));
        assertEquals("02:05", b.tvEnd.getText().toString());

        b.pause.performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, b.play.getVisibility());
        assertEquals(View.GONE, b.pause.getVisibility());

        // Selecting a track plays it from the start.
        b.luteView.getChildAt(2).findViewById(R.id.listen_layout).performClick();
        // The tap was on the third row; after 20 ms it must be playing again.
        idle(20);
        assertTrue(player.isPlaying());
        assertEquals(View.VISIBLE, b.pause.getVisibility());
        // Under 1000 ms shows the new track started from zero rather than carrying on from the 62
        // s reached before the pause.
        assertTrue(player.getCurrentPosition() < 1000);
    }

    /** Play, pause and play again keep one timer; leaving the screen releases the player. */
    @Test
    public void oneTimerAndReleasedOnDestroy() {
        MediaPlayer player = ReflectionHelpers.getField(tab, "mediaPlayer");
        // Thread count before any play, so the check below measures only what play, pause and play
        // add.
        long before = TestHost.timerThreads();
        idle(20);
        b.play.performClick();
        b.pause.performClick();
        b.play.performClick();
        // Play, pause, play must add exactly one timer thread, not one per play.
        TestHost.await(() -> TestHost.timerThreads() == before + 1);
        // Runs the lifecycle in order; destroying must move the shadow player to END and bring the
        // thread count back to its starting value.
        main.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        TestHost.await(() -> TestHost.timerThreads() == before);
    }

    @Test
    public void timeFormats() {
        // Input is whole seconds: 75 gives 1 min 15 s, "01:15"; 6000 gives "100:00", so minutes
        // are not capped at two digits.
        String[] want = {"00:00", "00:07", "00:59", "01:00", "01:15", "100:00"};
        int[] in = {0, 7, 59, 60, 75, 6000};
        ListenPageAdapter adapter = (ListenPageAdapter) b.luteView.getAdapter();
        for (int i = 0; i < in.length; i++) {
            assertEquals(want[i], tab.calculateTime(in[i]));
            // The fragment's calculateTime and the adapter's cal must agree on every input.
            assertEquals(want[i], adapter.cal(in[i]));
        }
    }
}
