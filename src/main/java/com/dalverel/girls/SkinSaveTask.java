/*
 * Worker-thread runnable that streams url into MainActivity.appDataDir + fileName. Once the file
 * is fully written and closed, it posts one UI-thread step that dismisses the progress dialog,
 * shows the success dialog, rescans the file and makes the ad call. Any exception before that step
 * is posted goes to activity.taskFailed. The ad switch reads the AdsConfig static fields at the
 * moment it runs, so it uses whatever values AdsConfigResponseListener last stored there, or the
 * initial values if that listener never ran.
 */
package com.dalverel.girls;

import android.app.ProgressDialog;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.aliendroid.alienads.u;
import com.dalverel.girls.config.AdsConfig;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a skin to appDataDir + fileName, then shows a success dialog, rescans the file and
 * makes one u call chosen by AdsConfig.selectMainAds.
 */
public class SkinSaveTask implements Runnable {
    public final SkinActivity activity;
    public final String url;
    public final String fileName;
    public final ProgressDialog progressDialog;

    /**
     * The progress dialog passed here is dismissed on success or handed to taskFailed on failure,
     * whichever happens first.
     */
    public SkinSaveTask(SkinActivity activity, String url, String fileName, ProgressDialog progressDialog) {
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        try {
            // A url that cannot be parsed throws MalformedURLException, which goes straight to the
            // outer catch.
            URL url = new URL(this.url);
            URLConnection conn = url.openConnection();
            // Either timeout throws into the catch below, so only the failure is reported.
            conn.setReadTimeout(15000);
            conn.setConnectTimeout(30000);
            // The path is plain concatenation, so fileName must start with a separator unless
            // appDataDir ends with one.
            // The streams are closed when the copy ends, whether it completes or throws.
            try (InputStream inputStream = conn.getInputStream();
                 BufferedInputStream inStream = new BufferedInputStream(inputStream, 5 * 1024);
                 FileOutputStream outStream = new FileOutputStream(MainActivity.appDataDir + fileName)) {

                byte[] buff = new byte[5 * 1024];

                int len;
                // Reads up to 5120 bytes per pass and writes exactly len of them, so a 7000-byte
                // file might be written as 5120 then 1880 bytes.
                while ((len = inStream.read(buff)) != -1) {
                    outStream.write(buff, 0, len);
                }

                outStream.flush();
            }

            // Run the UI update on the main thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // From here on, code runs on the UI thread after run() has finished, so any
                    // exception is outside the catch and never reaches taskFailed.
                    progressDialog.dismiss();
                    AlertDialog.Builder info = new AlertDialog.Builder(activity);
                    info.setCancelable(true);
                    info.setTitle("Download Success");
                    info.setMessage("Skin success saved in gallery");
                    // SkinDismissDialogListener only dismisses the dialog, and setCancelable(true)
                    // also lets the back button close it.
                    info.setPositiveButton("OK", new SkinDismissDialogListener(activity));
                    AlertDialog d = info.create();
                    d.show();
                    // The same appDataDir + fileName concatenation as the write, so the rescan
                    // targets the new file. If selectMainAds is null, the switch below throws
                    // NullPointerException on the UI thread.
                    activity.scanMediaFile(Uri.fromFile(new File(MainActivity.appDataDir + fileName)));
                    // AdsConfigResponseListener sets AdsConfig.selectMainAds from "select_main_ads". Cases match
                    // exactly, including case, and an unmatched value calls nothing.
                    switch (AdsConfig.selectMainAds) {
                        case "GOOGLE-ADS":
                            // Each branch passes the activity, selectBackupAds, the main and
                            // backup interstitial ids and the literal 0, in that order.
                            u.m(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "IRON":
                            u.n(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "ADMOB":
                            // Only this branch also passes the five keyword strings AdsConfig.highPayingKeyword1 to AdsConfig.highPayingKeyword5.
                            u.i(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0, AdsConfig.highPayingKeyword1, AdsConfig.highPayingKeyword2, AdsConfig.highPayingKeyword3, AdsConfig.highPayingKeyword4, AdsConfig.highPayingKeyword5);
                            break;
                        case "MOPUB":
                            break;
                        case "UNITY":
                            u.p(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-D":
                            u.j(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-M":
                            u.k(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-D-NB":
                            // The -NB cases repeat the calls of APPLOVIN-D and APPLOVIN-M, u.j
                            // here and u.k below.
                            u.j(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-M-NB":
                            u.k(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "FACEBOOK":
                            u.l(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "STARTAPP":
                            u.o(activity, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Only failures before the UI step is posted reach this catch, and the progress dialog
            // is still undismissed.
            activity.taskFailed(progressDialog);
        }
    }
}
