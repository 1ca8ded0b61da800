/*
 * Exercises the video tab of MainActivity and VideoDetailsActivity under Robolectric against the
 * content server that setUp starts through TestHost. The tab helper clicks a bottom-bar item by
 * index and idles the looper; titles joins a grid adapter's titles for comparison. The category
 * test maps each AttachmentFragment by its "type" argument, checks every grid, pages one with
 * pull-ups and opens a video; the failure test stops the server before a pull-up. The details
 * tests start the screen with a "title" extra, one against a temporary data directory served by
 * its own ContentServer, and check the JzvdStd player's source, state and back handling.
 */
package com.galririo.gqds;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galririo.gqds.bean.VideoPageBean;
import com.galririo.gqds.ui.activity.function.VideoDetailsActivity;
import com.galririo.gqds.ui.activity.home.MainActivity;
import com.galririo.gqds.ui.fragment.AttachmentFragment;
import com.google.android.material.tabs.TabLayout;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.ContentServer;

/** Jobs 9 and 10: the video tab's category grids and the video details screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Before
    public void setUp() {
        TestHost.start();
    }

    /** Clicks the main screen's bottom tab. */
    static void tab(MainActivity main, int i) {
        // PageNavigationView's build puts all items in one row as its only child, so child 0 of
        // the bar is that row and i indexes the items left to right.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(0);
        row.getChildAt(i).performClick();
        // Runs the work the click queued so the chosen tab's page is shown before the caller
        // inspects it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static String titles(RecyclerView grid) {
        StringBuilder s = new StringBuilder();
        // The cast is unchecked; it fails at run time if the grid's adapter is not a
        // BaseQuickAdapter of ListDTO.
        for (VideoPageBean.ListDTO v : ((BaseQuickAdapter<VideoPageBean.ListDTO, ?>) grid.getAdapter()).getData()) {
            // Every title is followed by a comma, so three titles give "a,b,c," with a trailing
            // comma, matching the expected strings.
            s.append(v.getTitle()).append(',');
        }
        return s.toString();
    }

    @Test
    public void categoriesPageAndOpenDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 2);
        TabLayout tabs = main.findViewById(R.id.tabLayout_conversion);
        String[] names = new String[tabs.getTabCount()];
        for (int i = 0; i < names.length; i++) {
            // Each tab's text is read from its custom view's item_tv, so tabs without a custom
            // view would throw here.
            names[i] = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.item_tv)).getText().toString();
        }
        assertEquals(Arrays.asList("演奏", "教学", "讲座", "综合"), Arrays.asList(names));

        // Each category shows its type's videos (data: 119, 120, 121, 151, three each).
        Map<String, String> want = new HashMap<>();
        // Three titles per category, in the order the grid lists them.
        want.put("演奏", "流水 独奏,梅花三弄 独奏,平沙落雁 琴箫合奏,");
        want.put("教学", "第一课 认识古琴,第二课 右手指法,第三课 左手按音,");
        want.put("讲座", "古琴美学漫谈,琴谱的源流,宋代琴学,");
        want.put("综合", "斫琴工艺纪录,琴人访谈,雅集现场,");
        Map<String, View> pages = new HashMap<>();
        // Collects the category pages by their "type" argument; the key-set check below fails if
        // any page is missing or an extra one exists.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttachmentFragment) {
                pages.put(f.getArguments().getString("type"), f.getView());
            }
        }
        assertEquals(want.keySet(), pages.keySet());
        for (String type : want.keySet()) {
            RecyclerView grid = pages.get(type).findViewById(R.id.data_view);
            // The grid fills after its request returns, so the comparison waits until it has
            // items.
            TestHost.await(() -> grid.getAdapter().getItemCount() > 0);
            assertEquals(want.get(type), titles(grid));
        }

        // 教学: a pull-up asks for page 2, which is empty, so the next pull-up says all is loaded.
        tabs.getTabAt(1).select();
        // Lets the selection of the second tab take effect before the pull-up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pull = pages.get("教学").findViewById(R.id.personal_dynamic_pull_refresh);
        NewsTest.pullUp(pull);
        // Child 1 is the footer PullToRefreshLayout adds after the list in onFinishInflate; it
        // goes back to GONE only in finishLoadMore, so this marks the first load as done.
        TestHost.await(() -> pull.getChildAt(1).getVisibility() == View.GONE);
        // The empty page 2 gives no toast yet; only the pull-up after it reports that everything
        // is loaded.
        assertNull(ShadowToast.getTextOfLatestToast());
        NewsTest.pullUp(pull);
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());

        // Child 0 is the list itself, since the footer is added after it.
        RecyclerView grid = (RecyclerView) pull.getChildAt(0);
        // Scrolls back to the top so the first row is attached and its click reaches the adapter.
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).performClick();
        // The click starts VideoDetailsActivity with the clicked video's title as its "title"
        // extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("第一课 认识古琴", next.getStringExtra("title"));
    }

    /** A failed pull-up on a category ends the spinner with a message. */
    @Test
    public void failedPageEndsSpinner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 2);
        // Takes the first AttachmentFragment page, whose initial load holds three videos.
        ViewGroup pull = TestHost.page(main, AttachmentFragment.class).getView().findViewById(R.id.personal_dynamic_pull_refresh);
        TestHost.await(() -> ((RecyclerView) pull.getChildAt(0)).getAdapter().getItemCount() == 3);
        // With the server down the pull-up's request fails; the footer must still hide and some
        // message must be toasted.
        TestHost.stopServer();
        NewsTest.pullUp(pull);
        TestHost.await(() -> pull.getChildAt(1).getVisibility() == View.GONE);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    /** A first video with no file is listed, and neither the start nor a tap plays it. */
    @Test
    public void detailsWithoutVideoFile() throws Exception {
        Path dir = Files.createTempDirectory("videos");
        // The only entry has a type, title, view count and cover but no video file.
        Files.write(dir.resolve("data.json"), ("{\"video\": [{\"type\": 119, \"title\": \"琴歌\", \"viewNum\": 5,"
                + " \"cover\": \"files/cover1.png\"}]}").getBytes(StandardCharsets.UTF_8));
        // The shared server is stopped so a ContentServer on the default port can serve this
        // directory instead.
        TestHost.stopServer();
        // Set before the start call and cleared in the finally block so no later test sees this
        // directory.
        System.setProperty("stub.server.dir", dir.toString());
        ContentServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class,
                    new Intent().putExtra("title", "琴歌")).setup().get();
            RecyclerView list = a.findViewById(R.id.videoItemView);
            TestHost.await(() -> list.getChildCount() == 1);
            list.getChildAt(0).performClick();
            // A null data source means neither the screen's start nor the tap set up a video.
            assertNull(((JzvdStd) a.findViewById(R.id.jz_video)).jzDataSource);
        } finally {
            server.stop();
            System.clearProperty("stub.server.dir");
        }
    }

    @Test
    @Config(qualifiers = "h900dp")  // room for the whole list under the player
    public void detailsPlayListAndBack() {
        Intent start = new Intent().putExtra("title", "流水 独奏");
        VideoDetailsActivity a = Robolectric.buildActivity(VideoDetailsActivity.class, start).setup().get();
        JzvdStd player = a.findViewById(R.id.jz_video);
        RecyclerView list = a.findViewById(R.id.videoItemView);
        TextView name = a.findViewById(R.id.video_name);
        TextView playing = a.findViewById(R.id.tv_learned_number);
        assertEquals("流水 独奏", name.getText().toString());
        // The first video is set up after the list loads, so the test waits for a data source
        // before checking it.
        TestHost.await(() -> player.jzDataSource != null);
        shadowOf(Looper.getMainLooper()).idle();
        String url = TestHost.start().baseUrl() + "files/video1.mp4";
        assertEquals(url, player.jzDataSource.getCurrentUrl());
        // STATE_PREPARING shows the first video was set up and asked to start, not only given a
        // URL.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals("流水 独奏", playing.getText().toString());
        assertEquals("流水 独奏,梅花三弄 独奏,平沙落雁 琴箫合奏,", titles(list));
        // The view count is shown as text in a row, not only kept in the data.
        assertTrue(TestHost.texts(list).contains("1875人观看过"));

        // A tap sets up and starts that video.
        Jzvd.releaseAllVideos();
        // Back in STATE_NORMAL, so the PREPARING state after the tap can come only from that tap.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        list.getChildAt(1).performClick();
        assertEquals("梅花三弄 独奏", name.getText().toString());
        assertEquals("梅花三弄 独奏", playing.getText().toString());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // Back leaves full screen first, then closes.
        player.gotoFullscreen();
        // The first back only leaves full screen, and the activity must not be finishing.
        a.onBackPressed();
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);
        assertFalse(a.isFinishing());
        a.onBackPressed();
        // The second back, now in normal screen, closes the activity.
        assertTrue(a.isFinishing());
    }
}
