/*
 * Runs MainActivity on a 2000dp-tall screen qualifier and checks what the home fragment lists and
 * where its tabs and rows lead. The fragment's private binding is read by reflection.
 * TestHost.await idles the main looper until the server's answers fill both RecyclerViews.
 * assertOpens then clicks each view in turn and reads the intent it started from the activity's
 * shadow.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galririo.gqds.databinding.FragmentHomeBinding;
import com.galririo.gqds.ui.activity.function.InformationActivity;
import com.galririo.gqds.ui.activity.function.InformationDetailActivity;
import com.galririo.gqds.ui.activity.function.SpectrogramActivity;
import com.galririo.gqds.ui.activity.function.TraditionalMusicActivity;
import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.fragment.HomeFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The home tab's collections, news and entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest {

    @Before
    public void setUp() {
        // Starts the shared content server if it is not running, and turns any uncaught exception
        // on this thread into a test failure.
        TestHost.start();
    }

    @Test
    public void showsAndOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = TestHost.page(main, HomeFragment.class);
        FragmentHomeBinding b = ReflectionHelpers.getField(home, "binding");
        // The server has 5 collections and 13 news items: 4 and 5 are shown.
        TestHost.await(() -> b.operasView.getChildCount() == 4 && b.informationView.getChildCount() == 5);
        // The adapter counts equal the child counts, so the lists hold only the first 4 and 5
        // items rather than hiding extra rows.
        assertEquals(4, b.operasView.getAdapter().getItemCount());
        assertEquals(5, b.informationView.getAdapter().getItemCount());
        List<String> texts = TestHost.texts(b.getRoot());
        assertTrue(texts.containsAll(List.of("高山流水", "江湖雁影", "古琴的形制与七弦", "古琴的定弦方法")));
        // This title is one of the 5 collections (MusicTest finds it in the full grid) but not one
        // of the first 4, so its absence shows the cut.
        assertFalse(texts.contains("送别离情"));

        assertOpens(main, b.tab1, TraditionalMusicActivity.class, null, null);
        assertOpens(main, b.tab2, InformationActivity.class, null, null);
        // Child 1 is the second row, and its id travels as the string extra "2".
        assertOpens(main, b.operasView.getChildAt(1), SpectrogramActivity.class, "listenId", "2");
        assertOpens(main, b.informationView.getChildAt(2), InformationDetailActivity.class, "infoId", "3");
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only the intent its
     * own click started; a click that starts nothing gives null and fails on the dereference.
     */
    private static void assertOpens(MainActivity main, View v, Class<?> screen, String key, String value) {
        v.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // With a null key only the target class is checked.
        assertEquals(value, key == null ? null : next.getStringExtra(key));
    }
}
