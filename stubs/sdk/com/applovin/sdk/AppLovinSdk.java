// Stand-in for the AppLovin SDK, which no registry here serves: it takes the calls and shows no ad.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static AppLovinSdk instance;
    private final Settings settings = new Settings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
    }

    /**
     * The listener is never called here, while the AppLovin SDK calls onSdkInitialized once
     * initialization ends.
     */
    public void initializeSdk(SdkInitializationListener listener) {
    }

    public void setMediationProvider(String provider) {
    }

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        private boolean muted;

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(Object configuration);
    }
}
