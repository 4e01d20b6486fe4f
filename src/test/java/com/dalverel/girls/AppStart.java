/*
 * Walks the app from its launcher activity to the main screen under Robolectric with a StubServer
 * running. It prints the tab titles and the names shown on the first and third pages, then saves a
 * screenshot of the main screen. Main-looper time is advanced alongside real sleeps so that both
 * the splash timer and the network replies get through, and the server is stopped in finally even
 * when a step fails.
 */
package com.dalverel.girls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalverel.stubserver.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.dalverel.girlskinsminecraft.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher would, with the stand-in servers up, and
 * prints what the main screen shows (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            // The launcher intent names the splash class, so the test follows whatever activity
            // the manifest marks as launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch).setup().get();
            // The splash's 7-second timer, in real time so that the config can arrive.
            for (int i = 0; i < 70; i++) {
                // 70 steps of 100 ms give 7 seconds on both clocks: the sleep lets background
                // replies arrive, and idleFor runs the splash's main-looper tasks as they fall
                // due.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            // Null when the splash asked for nothing; otherwise the request is granted and its
            // result handed back as it would be for a user allowing it.
            if (request != null) {
                System.out.println("Allowing " + String.join(", ", request.requestedPermissions));
                shadowOf(app).grantPermissions(request.requestedPermissions);
                splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
            }
            Intent next = shadowOf(splash).getNextStartedActivity();
            // Fails when the splash started nothing or started another screen.
            if (next == null || !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                throw new AssertionError("The app did not get to the main screen.");
            }
            // The started intent is reused to build MainActivity, so it gets the same extras the
            // splash put in.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TabLayout tabs = main.findViewById(R.id.tabLayout);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
            }
            System.out.println("Tabs: " + titles);
            System.out.println("Skins: " + AppTestBase.shownNames(AppTestBase.page(main, 0)));
            System.out.println("More: " + AppTestBase.shownNames(AppTestBase.page(main, 2)));
            // Switches back to the first page so the screenshot shows the skins, not the More
            // page.
            AppTestBase.page(main, 0);
            // Lets the skin images arrive before the screenshot.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View screen = main.getWindow().getDecorView();
            // Uses the decor view's laid-out size; drawing into a Canvas over the bitmap captures
            // the whole window.
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
                // PNG is lossless, so the 100 only fills the quality parameter; the path is
                // relative to the working directory.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/main-screen.png");
        } finally {
            server.stop();
        }
    }
}
