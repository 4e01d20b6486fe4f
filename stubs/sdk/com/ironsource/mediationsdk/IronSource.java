// Stand-in for the IronSource SDK, which no registry here serves: it takes the calls and shows no ad.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void init(Activity activity, String appKey) {
    }

    public static void setConsent(boolean consent) {
    }

    public static void setMetaData(String key, String value) {
    }
}
