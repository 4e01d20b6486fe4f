// Stand-in for Meta's Audience Network SDK, which no registry here serves: it takes the calls and shows no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public static class InitSettingsBuilder {
        public InitSettingsBuilder withInitListener(InitListener listener) {
            return this;
        }

        public void initialize() {
            initialized = true;
        }
    }

    public interface InitListener {
        void onInitialized();
    }
}
