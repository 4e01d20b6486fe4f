package androidx.room;

import com.applovin.sdk.AppLovinSdk;

/**
 * MainActivity's AppLovin init listeners; nothing waits for the SDK to finish.
 */
public final class c {
    public static final AppLovinSdk.SdkInitializationListener c = configuration -> {
    };
    public static final AppLovinSdk.SdkInitializationListener d = configuration -> {
    };
}
