package com.galririo.gqds;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

import stub.server.ContentServer;

/**
 * The host's part under Robolectric: the content server replacement on this machine, media info
 * for MediaPlayer, waiting for answers that come back through the main looper, and reading or
 * drawing what a screen shows.
 */
public final class TestHost {
    private static ContentServer server;

    private TestHost() {
    }

    /**
     * Starts the content server once per test JVM and lets MediaPlayer play any source; as on a
     * device, an exception that reaches the main thread's handler (from an Rx callback) is a crash
     * and fails the test.
     */
    public static synchronized ContentServer start() {
        // The handler is set on the calling thread. Under Robolectric's paused looper that is also
        // the main thread, so an escaped exception fails the test there.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError("crash", e);
        });
        // The server is static and is kept across tests; after stopServer() the next start creates
        // a new one on the same port.
        if (server == null) {
            server = ContentServer.start(ContentServer.DEFAULT_PORT);
        }
        // Every source reports a duration of 125 000 ms and a 10 ms preparation delay. Tests rely
        // on both numbers.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 10));
        return server;
    }

    /** Stops the content server, so requests fail until the next start(). */
    public static synchronized void stopServer() {
        // The null check makes a second stop a no-op.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        // The deadline uses wall-clock time, not the looper clock. The 20 ms sleeps give network
        // threads time to post their replies.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after an idle, so await(() -> true) serves as a single
            // idle.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** How many java.util.Timer threads are alive. */
    public static long timerThreads() {
        // Counts by the "Timer-" prefix that unnamed java.util.Timer threads get; named timers are
        // not counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /** The page of the given type that the activity's ViewPager2 holds. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type wins; none found is an AssertionError.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is GONE or INVISIBLE hides its whole subtree from the result.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the view into a PNG file; needs the native graphics mode. */
    public static void screenshot(View view, String file) throws Exception {
        // createBitmap rejects a zero width or height, so an unlaid-out view is drawn into a 1×1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
