package com.dalverel.girls;

import com.android.volley.Response;
import com.google.android.exoplayer2.drm.a0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the config's "Ads" entries into static fields of a0. The SplashActivity argument is not
 * kept.
 */
public class AdsConfigResponseListener implements Response.Listener<String> {

    public AdsConfigResponseListener(SplashActivity splashActivity) {
    }

    @Override
    public void onResponse(String response) {
        try {
            // A response that isn't a JSON object, or lacks "Ads", ends in the catch with nothing
            // assigned.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray Ads = jsonObject.getJSONArray("Ads");
            // Every entry overwrites the same fields, so the last element of "Ads" wins. An empty
            // array changes nothing.
            for (int i = 0; i < Ads.length(); i++) {
                JSONObject object = Ads.getJSONObject(i);
                // A missing key or a non-integer interval throws here and stops the loop, leaving
                // fields assigned earlier in place.
                a0.u = object.getString("status_app");
                a0.v = object.getString("link_redirect");
                a0.e = object.getString("select_main_ads");
                a0.f = object.getString("select_backup_ads");
                a0.h_2 = object.getString("main_ads_banner");
                a0.g = object.getString("main_ads_intertitial");
                a0.j = object.getString("backup_ads_banner");
                a0.i = object.getString("backup_ads_intertitial");
                a0.n = object.getString("initialize_sdk");
                a0.o = object.getString("initialize_sdk_backup_ads");
                a0.w = object.getInt("interval_intertitial");
                a0.p = object.getString("high_paying_keyword_1");
                a0.q = object.getString("high_paying_keyword_2");
                a0.r = object.getString("high_paying_keyword_3");
                a0.s = object.getString("high_paying_keyword_4");
                a0.t = object.getString("high_paying_keyword_5");
                a0.l = object.getString("main_native_ads_Admob_or_applovin");
                a0.m = object.getString("backup_native_ads_Admob_or_applovin");
                a0.k_3 = object.getString("ads_banner_native");
                a0.z = object.getString("recent_view_native_yes_no");
                a0.y = object.getInt("interval_native");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
