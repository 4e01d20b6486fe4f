/*
 * Feeds AdsConfigResponseListener hand-built responses and checks which AdsConfig fields it
 * changes; AppTestBase resets the checked fields before each test, so each test starts from the
 * defaults.
 */
package com.dalverel.girls;

import static org.junit.Assert.assertEquals;

import com.dalverel.girls.config.AdsConfig;

import org.junit.Test;

public class AdsConfigTest extends AppTestBase {
    /**
     * One "Ads" entry with every key; the two %s fill select_main_ads and interval_intertitial, so
     * either a number or a quoted string can go in the interval.
     */
    private static final String ENTRY = "{\"status_app\":\"0\",\"link_redirect\":\"r\",\"select_main_ads\":\"%s\","
            + "\"select_backup_ads\":\"IRON\",\"main_ads_banner\":\"b\",\"main_ads_intertitial\":\"g\","
            + "\"backup_ads_banner\":\"j\",\"backup_ads_intertitial\":\"i\",\"initialize_sdk\":\"n\","
            + "\"initialize_sdk_backup_ads\":\"o\",\"interval_intertitial\":%s,\"high_paying_keyword_1\":\"p\","
            + "\"high_paying_keyword_2\":\"q\",\"high_paying_keyword_3\":\"r\",\"high_paying_keyword_4\":\"s\","
            + "\"high_paying_keyword_5\":\"t\",\"main_native_ads_Admob_or_applovin\":\"l\","
            + "\"backup_native_ads_Admob_or_applovin\":\"m\",\"ads_banner_native\":\"native\","
            + "\"recent_view_native_yes_no\":\"yes_native\",\"interval_native\":7}";

    private static void respond(String response) {
        new AdsConfigResponseListener(null).onResponse(response);
    }

    @Test
    public void theLastEntryWins() {
        // Two entries, with interval 5 and then 6; the expected values are the second entry's.
        respond("{\"Ads\":[" + String.format(ENTRY, "UNITY", 5) + "," + String.format(ENTRY, "IRON", 6) + "]}");
        assertEquals("IRON", AdsConfig.selectMainAds);
        assertEquals(6, AdsConfig.intervalInterstitial);
        assertEquals(7, AdsConfig.intervalNative);
    }

    @Test
    public void aMissingKeyKeepsWhatWasCopiedBeforeIt() {
        // The interval is the string "often": select_main_ads, which comes before it, is expected
        // to be copied, while the interval and the later recent_view_native_yes_no keep their
        // defaults.
        respond("{\"Ads\":[" + String.format(ENTRY, "UNITY", "\"often\"") + "]}");
        assertEquals("UNITY", AdsConfig.selectMainAds);
        assertEquals(3, AdsConfig.intervalInterstitial);
        assertEquals("no_native", AdsConfig.recentViewNative);
    }

    @Test
    public void aResponseThatIsNotJsonChangesNothing() {
        respond("<html>busy</html>");
        assertEquals("ADMOB", AdsConfig.selectMainAds);
        assertEquals(3, AdsConfig.intervalInterstitial);
    }
}
