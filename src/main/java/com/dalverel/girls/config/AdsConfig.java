package com.dalverel.girls.config;

/**
 * The app's ads config. AdsConfigResponseListener copies the "Ads" entry of the config server
 * into these fields; until then (and offline) they keep these values, which let the app run.
 */
public class AdsConfig {
    /** status_app: "1" sends the user to link_redirect. */
    public static String statusApp = "0";
    /** link_redirect */
    public static String linkRedirect = "";
    /** select_main_ads */
    public static String selectMainAds = "ADMOB";
    /** select_backup_ads */
    public static String selectBackupAds = "APPLOVIN-M";
    /** main_ads_banner */
    public static String mainAdsBanner = "";
    /** main_ads_intertitial */
    public static String mainAdsInterstitial = "";
    /** backup_ads_banner */
    public static String backupAdsBanner = "";
    /** backup_ads_intertitial */
    public static String backupAdsInterstitial = "";
    /** initialize_sdk */
    public static String initializeSdk = "";
    /** initialize_sdk_backup_ads */
    public static String initializeSdkBackupAds = "";
    /** interval_intertitial: the nexts that pass before an interstitial. */
    public static int intervalInterstitial = 3;
    /** high_paying_keyword_1 to high_paying_keyword_5 */
    public static String highPayingKeyword1 = "";
    public static String highPayingKeyword2 = "";
    public static String highPayingKeyword3 = "";
    public static String highPayingKeyword4 = "";
    public static String highPayingKeyword5 = "";
    /** main_native_ads_Admob_or_applovin */
    public static String mainNativeAds = "";
    /** backup_native_ads_Admob_or_applovin */
    public static String backupNativeAds = "";
    /** ads_banner_native: "banner" or "native" in the viewer. */
    public static String adsBannerNative = "banner";
    /** recent_view_native_yes_no: "yes_native" shows the grid with native ads. */
    public static String recentViewNative = "no_native";
    /** interval_native: skins between two native ad rows. */
    public static int intervalNative = 4;
    /** The nexts counted since the last interstitial. */
    public static int interstitialCounter = 0;
}
