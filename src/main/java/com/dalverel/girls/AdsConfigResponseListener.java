/*
 * Parses the config response as JSON and publishes it through static AdsConfig fields, which code
 * such as the save tasks' ad switch reads later. Nothing is handed back to the activity. The
 * fields are the only output, and they change only as far as parsing gets.
 */
package com.dalverel.girls;

import com.android.volley.Response;
import com.dalverel.girls.config.AdsConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the config's "Ads" entries into static fields of AdsConfig. The SplashActivity argument is not
 * kept.
 */
public class AdsConfigResponseListener implements Response.Listener<String> {

    public AdsConfigResponseListener(SplashActivity splashActivity) {
    }

    @Override
    public void onResponse(String response) {
        try {
            // A body that is not a JSON object, or that has no "Ads" array, throws here, and no
            // field changes.
            JSONObject jsonObject = new JSONObject(response);
            JSONArray Ads = jsonObject.getJSONArray("Ads");
            // Each element overwrites the same fields, so with two elements the second one's
            // values remain. An empty array changes nothing.
            for (int i = 0; i < Ads.length(); i++) {
                JSONObject object = Ads.getJSONObject(i);
                // Keys must match exactly as written, e.g. "main_ads_intertitial". A missing key
                // throws partway through, so fields set earlier from this element keep their new
                // values and later ones keep their old values.
                AdsConfig.statusApp = object.getString("status_app");
                AdsConfig.linkRedirect = object.getString("link_redirect");
                AdsConfig.selectMainAds = object.getString("select_main_ads");
                AdsConfig.selectBackupAds = object.getString("select_backup_ads");
                AdsConfig.mainAdsBanner = object.getString("main_ads_banner");
                AdsConfig.mainAdsInterstitial = object.getString("main_ads_intertitial");
                AdsConfig.backupAdsBanner = object.getString("backup_ads_banner");
                AdsConfig.backupAdsInterstitial = object.getString("backup_ads_intertitial");
                AdsConfig.initializeSdk = object.getString("initialize_sdk");
                AdsConfig.initializeSdkBackupAds = object.getString("initialize_sdk_backup_ads");
                // getInt also accepts a numeric string such as "3". Anything else throws.
                AdsConfig.intervalInterstitial = object.getInt("interval_intertitial");
                AdsConfig.highPayingKeyword1 = object.getString("high_paying_keyword_1");
                AdsConfig.highPayingKeyword2 = object.getString("high_paying_keyword_2");
                AdsConfig.highPayingKeyword3 = object.getString("high_paying_keyword_3");
                AdsConfig.highPayingKeyword4 = object.getString("high_paying_keyword_4");
                AdsConfig.highPayingKeyword5 = object.getString("high_paying_keyword_5");
                AdsConfig.mainNativeAds = object.getString("main_native_ads_Admob_or_applovin");
                AdsConfig.backupNativeAds = object.getString("backup_native_ads_Admob_or_applovin");
                AdsConfig.adsBannerNative = object.getString("ads_banner_native");
                AdsConfig.recentViewNative = object.getString("recent_view_native_yes_no");
                AdsConfig.intervalNative = object.getInt("interval_native");
            }
        } catch (JSONException e) {
            // Errors are only printed, and the app carries on with whatever AdsConfig already
            // holds.
            e.printStackTrace();
        }
    }
}
