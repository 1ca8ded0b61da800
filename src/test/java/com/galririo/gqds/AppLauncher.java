package com.galririo.gqds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.galririo.gqds.ui.activity.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start command (see the README): Robolectric hosts the app, the content server
 * replacement runs on this machine, and the launcher activity is started as a user starts it. It
 * prints what the consent dialog and then the main screen show, and saves both as screenshots in
 * target/. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        TestHost.start();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher activity is found from the manifest rather than named; if none matches,
        // resolveActivity returns null and this line throws.
        String splash = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        launcher.setClassName(app, splash);
        @SuppressWarnings("unchecked")
        Activity first = Robolectric.buildActivity((Class<Activity>) Class.forName(splash), launcher).setup().get();

        // The consent dialog must be shown while the first screen is set up; if none is, the next
        // line throws.
        Dialog consent = ShadowDialog.getLatestDialog();
        View dialogView = consent.getWindow().getDecorView();
        System.out.println("First screen (" + splash + "), consent dialog: " + TestHost.texts(dialogView));
        TestHost.screenshot(dialogView, "target/screen-1-consent.png");

        dialogView.findViewById(R.id.tv_user_agree).performClick();
        // Waits until Robolectric has recorded the screen started by agreeing, rather than
        // assuming it happens during the click.
        TestHost.await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestHost.await(() -> true);
        View root = main.getWindow().getDecorView();
        System.out.println("Main screen (" + next.getComponent().getClassName() + "): " + TestHost.texts(root));
        TestHost.screenshot(root, "target/screen-2-main.png");
    }
}
