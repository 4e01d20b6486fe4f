package com.google.android.exoplayer2.drm;

/**
 * The app's ads config. AdsConfigResponseListener copies the "Ads" entry of the config server
 * into these fields; until then (and offline) they keep these values, which let the app run.
 */
public class a0 {
    /** status_app: "1" sends the user to link_redirect. */
    public static String u = "0";
    /** link_redirect */
    public static String v = "";
    /** select_main_ads */
    public static String e = "ADMOB";
    /** select_backup_ads */
    public static String f = "APPLOVIN-M";
    /** main_ads_banner */
    public static String h_2 = "";
    /** main_ads_intertitial */
    public static String g = "";
    /** backup_ads_banner */
    public static String j = "";
    /** backup_ads_intertitial */
    public static String i = "";
    /** initialize_sdk */
    public static String n = "";
    /** initialize_sdk_backup_ads */
    public static String o = "";
    /** interval_intertitial: the nexts that pass before an interstitial. */
    public static int w = 3;
    /** high_paying_keyword_1 to high_paying_keyword_5 */
    public static String p = "";
    public static String q = "";
    public static String r = "";
    public static String s = "";
    public static String t = "";
    /** main_native_ads_Admob_or_applovin */
    public static String l = "";
    /** backup_native_ads_Admob_or_applovin */
    public static String m = "";
    /** ads_banner_native: "banner" or "native" in the viewer. */
    public static String k_3 = "banner";
    /** recent_view_native_yes_no: "yes_native" shows the grid with native ads. */
    public static String z = "no_native";
    /** interval_native: skins between two native ad rows. */
    public static int y = 4;
    /** The nexts counted since the last interstitial. */
    public static int x = 0;
}
