package androidx.room;

import com.applovin.sdk.AppLovinSdk;

/**
 * MainActivity's AppLovin init listeners; nothing waits for the SDK to finish.
 */
public final class f {
    public static final AppLovinSdk.SdkInitializationListener e_3 = configuration -> {
    };
}
