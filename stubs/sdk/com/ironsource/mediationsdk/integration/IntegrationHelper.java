// Stand-in for the IronSource SDK, which no registry here serves: it takes the calls and checks nothing.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    public static void validateIntegration(Activity activity) {
    }
}
