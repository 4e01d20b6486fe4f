/*
 * Checks the splash under Robolectric. With storage allowed, it loads the ads config from
 * StubServer and opens MainActivity after seven seconds. Without the permission, it asks for it
 * and waits for the answer. Offline, it keeps the default config and still goes on.
 */
package com.dalverel.girls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dalverel.girls.config.AdsConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

public class LaunchTest extends AppTestBase {

    /**
     * Moves the main looper's clock 7 seconds ahead and runs whatever falls due, which covers the
     * splash's timer.
     */
    private static void sevenSeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
    }

    @Test
    public void splashFetchesTheConfigAndOpensMainWhenStorageIsAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The served config sets interval_native to 3 against the default 4, so reaching 3 shows
        // the response arrived; waitFor gives up after 10 seconds.
        assertTrue(waitFor(() -> AdsConfig.intervalNative == 3));
        assertEquals("FACEBOOK", AdsConfig.selectBackupAds);
        assertEquals("yes_native", AdsConfig.recentViewNative);
        assertEquals(2, AdsConfig.intervalInterstitial);
        sevenSeconds();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksForStorageAndStaysWhenDenied() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        sevenSeconds();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(112, request.requestCode);
        // Robolectric records a permission request as a started activity with this action, so it
        // is taken off here before the later checks of started activities.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // A denial starts nothing and leaves the splash open; granting afterwards still opens the
        // main screen.
        splash.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        splash.onRequestPermissionsResult(112, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithoutNetworkKeepsTheConfigAndGoesOn() throws Exception {
        goOffline();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Gives background work half a second of real time before the clock is advanced.
        Thread.sleep(500);
        sevenSeconds();
        // The defaults set in AppTestBase remain, so nothing was copied from a server reply.
        assertEquals(4, AdsConfig.intervalNative);
        assertEquals("no_native", AdsConfig.recentViewNative);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
