package com.dalverel.girls;

import static org.junit.Assert.*;

import android.os.Looper;
import com.dalverel.stubserver.StubServer;
import com.google.android.exoplayer2.drm.a0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void splash() throws Exception {
        StubServer server = new StubServer();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            long end = System.currentTimeMillis() + 10000;
            while (!"FACEBOOK".equals(a0.f) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("FACEBOOK", a0.f);
            Robolectric.buildActivity(MainActivity.class).setup();
        } finally {
            server.stop();
        }
    }
}
