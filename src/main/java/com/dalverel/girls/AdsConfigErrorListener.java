/*
 * Volley error callback for the splash screen's config request. It ignores both its activity
 * argument and the error.
 */
package com.dalverel.girls;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AdsConfigErrorListener implements Response.ErrorListener {

    public AdsConfigErrorListener(SplashActivity splashActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
