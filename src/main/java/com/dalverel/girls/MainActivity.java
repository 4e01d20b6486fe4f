/*
 * Runs the app's main screen: onCreate creates two external-storage folders, may hand off to an
 * external link and finish, and otherwise starts Play in-app update and review requests, applies
 * consent, starts a main ad network and a backup network, loads ads and builds a tabbed ViewPager
 * of fragments. Each ad branch is picked by string switches on AdsConfig.selectMainAds and
 * AdsConfig.selectBackupAds, read in three passes in a fixed order: consent, SDK start, then ad
 * loading. onStart and onStop attach and detach the TabLayout held by tabLayoutConfig, which also
 * listens to page changes. Back presses open an exit dialog, and onActivityResult reports results
 * that arrive with APP_UPDATE_REQUEST_CODE.
 */
package com.dalverel.girls;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.d0;
import com.aliendroid.alienads.p;
import com.aliendroid.alienads.q;
import com.aliendroid.alienads.s;
import com.aliendroid.alienads.u;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.dalverel.girls.config.AdsConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.dalverel.girlskinsminecraft.R;
import com.dalverel.girls.fragment.LocalRecentFragment;
import com.dalverel.girls.fragment.PolicyFragment;
import com.dalverel.girls.fragment.RecentFragment;
import com.dalverel.girls.fragment.SkinGridFragment;
import com.dalverel.girls.fragment.SkinListFragment;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class MainActivity extends AppCompatActivity {

    /**
     * Public static and assigned in onCreate before the redirect check, so it is set even when
     * this activity finishes right away; it stays null until the first onCreate runs.
     */
    public static File appDataDir;
    /**
     * Same lifecycle as appDataDir: set and created early in onCreate on every launch, and shared
     * through the class rather than the instance.
     */
    public static File minecraftPeDir;
    /**
     * Pages for the ViewPager, filled once in onCreate; the adapter reads this list directly, so
     * its size is the page count (three or four, depending on AdsConfig.recentViewNative).
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created in onCreate and used by onStart and onStop, so onStart relies on onCreate having
     * reached the tab setup.
     */
    public com.dalverel.girls.config.TabLayoutConfig tabLayoutConfig;
    /**
     * Titles and tabColors pair up by index 0 to 3 and are passed to addTab in that order, one
     * call per index.
     */
    public String[] tabTitles = new String[]{"Recent", "Favorite","More","Privacy Policy"};
    public int[] tabColors = new int[]{R.color.c_home, R.color.c_favorite, R.color.c_more,R.color.c_privacy};

    /**
     * Stays null when onCreate takes the redirect path, because it is created only after that
     * check.
     */
    public AppUpdateManager appUpdateManager;
    public ReviewManager reviewManager;
    /**
     * Compared with the requestCode in onActivityResult; only results carrying 17326 are handled
     * there.
     */
    static final int APP_UPDATE_REQUEST_CODE = 17326;
    /** The AppLovin init listener; nothing waits for the SDK to finish. */
    private static final AppLovinSdk.SdkInitializationListener APPLOVIN_INIT_LISTENER = configuration -> {
    };
    /**
     * Built during field initialization with this activity, before onCreate runs, and registered
     * with appUpdateManager in onCreate.
     */
    public MainInstallStateListener updateListener = new MainInstallStateListener(this);

    // Shows an indefinite snackbar with a restart action once an update has been downloaded
    public final void showUpdateSnackbar() {
        // Snackbar.make climbs from drawer_layout to the nearest CoordinatorLayout or content
        // frame and throws when drawer_layout is not in the layout.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.drawer_layout), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        // The action's listener is constructed with this activity, so a tap reaches back into it.
        snackbar.setAction("RESTART", new MainInstallClickListener(this));
        // The color is applied only to the action view; the message keeps its default color.
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * The View parameter gives these handlers the signature that a layout's android:onClick
     * attribute requires. finishAffinity closes this activity and the ones below it in the task
     * that share its affinity, then System.exit ends the process at once, so lifecycle callbacks
     * queued by the finish may never run.
     */
    public void exitdialog(View view){
        finishAffinity();
        System.exit(0);
    }

    public void closedialog(View view){

    }

    /**
     * Opens a fixed store page with ACTION_VIEW; with no app able to handle the URL, startActivity
     * throws ActivityNotFoundException.
     */
    public void ratedialog(View view){
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
    }

    /**
     * Sends the shareit string followed by a space and the same store link as plain text; no
     * chooser is built, so the system picks or asks for the target app itself.
     */
    public void shareialog(View view){
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit)+" https://play.google.com/store/apps/details?id=com.example.app");
        sharingIntent.setType("text/plain");
        startActivity(sharingIntent);
    }

    @Override
    public void onBackPressed() {
        // Every back press shows a new ExitDialogFragment under the tag fragment_info, and
        // pressing back again adds another.
        FragmentManager manager = getSupportFragmentManager();
        ExitDialogFragment dialog = new ExitDialogFragment();
        dialog.show(manager, "fragment_info");

        // The LOGOUT extra defaults to false, so by default back only opens the dialog; when the
        // launching Intent set it to true, the default back behavior runs as well, with the dialog
        // already shown.
        boolean loggedOut = getIntent().getBooleanExtra("LOGOUT", false);
        if (loggedOut) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // On API 30 (R) and later both folders go under the public Documents directory; below that
        // they go under the external storage root. For example, on API 30 the game folder is
        // Documents/games/com.mojang/minecraftpe/.
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.R){
            minecraftPeDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)+"/games/com.mojang/minecraftpe/");
        }else{
            minecraftPeDir = new File(Environment.getExternalStorageDirectory() + "/games/com.mojang/minecraftpe/");
        }
        // The result of mkdirs is ignored, so a folder that cannot be created leaves the File
        // pointing at a missing path and startup goes on.
        if(!minecraftPeDir.exists()){
            minecraftPeDir.mkdirs();
        }

        if (sdkVersion >= Build.VERSION_CODES.R) {
            // The folder name is the app_name string resource, looked up through the
            // com.ironsource.sdk.mediation R class.
            appDataDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        } else {
            appDataDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(com.ironsource.sdk.mediation.R.string.app_name));
        }


        if (!appDataDir.exists()) {
            appDataDir.mkdirs();
        }

        // AdsConfig.statusApp must be non-null or equals throws. When it is "1", the string in AdsConfig.linkRedirect is opened
        // with ACTION_VIEW, finish() is called and onCreate returns, so no further setup runs on
        // this instance.
        if(AdsConfig.statusApp.equals("1")){
            String url = AdsConfig.linkRedirect;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // Calling finish() inside onCreate makes the framework go straight to onDestroy, so
            // onStart, which dereferences tabLayoutConfig, never runs for this instance.
            MainActivity.this.finish();
            return;

        }


        // Obtain the in-app update manager and listen for install state changes
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Registering before the info request means install state changes that follow the check
        // can reach updateListener.
        appUpdateManager.registerListener(updateListener);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Executor taskExecutor = TaskExecutors.MAIN_THREAD;
        // The success listener runs on the main thread and receives this activity; a failed update
        // check has no listener here, so it is dropped.
        appUpdateInfoTask.addOnSuccessListener(taskExecutor, new MainUpdateInfoListener(this));


        // Request the in-app review flow
        reviewManager = ReviewManagerFactory.create(this);
        // The review request starts on every onCreate, including after a configuration change
        // recreates the activity.
        Task<ReviewInfo> reviewTask = reviewManager.requestReviewFlow();
        reviewTask.addOnCompleteListener(new MainReviewCompleteListener(this));
        // Only the failure listener gets the main-thread executor; the complete listener uses the
        // Task default.
        reviewTask.addOnFailureListener(taskExecutor, new MainReviewFailureListener(this));


        // Only ADMOB, IRON and STARTAPP have a consent step; any other value, such as UNITY or the
        // APPLOVIN variants, passes this switch without one.
        String consentChoice = AdsConfig.selectMainAds;

        // A switch on a null String throws NullPointerException, so AdsConfig.selectMainAds must
        // be non-null here and in the two later switches on the same field.
        switch (consentChoice) {
            case "ADMOB":
                // The request parameters and the consent information object go into static fields
                // of com.aliendroid.alienads.d, and the same two objects are passed on to
                // requestConsentInfoUpdate along with a success and a failure listener.
                com.google.android.ump.d.a paramsBuilder = new com.google.android.ump.d.a();
                paramsBuilder.a = true;
                com.aliendroid.alienads.d.b = new com.google.android.ump.d(paramsBuilder);
                com.aliendroid.alienads.d.a = zzd.zza(this).zzb();

                com.aliendroid.alienads.d.a.requestConsentInfoUpdate(
                        this,
                        com.aliendroid.alienads.d.b,
                        new com.aliendroid.alienads.a(this),
                        new com.aliendroid.alienads.b());

                break;
            case "IRON":
                // IronSource gets consent true, do_not_sell as the string false, and
                // is_child_directed as the string true, since String.valueOf(true) yields true;
                // these values are fixed and do not depend on the user.
                IronSource.setConsent(true);
                IronSource.setMetaData("do_not_sell","false");
                IronSource.setMetaData("is_child_directed", String.valueOf(true));
                break;
            case "STARTAPP":

                // The consent is recorded with a fixed type string, the current wall-clock time in
                // milliseconds and true, every time onCreate reaches this point.
                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                break;
        }


        // This switch reads the same AdsConfig.selectMainAds as the consent switch. Because consent runs first, it is
        // always set before any SDK below starts.
        String choice = AdsConfig.selectMainAds;

        switch (choice) {
            case "UNITY":
                // Three values are read before any call: the backup network name and two ids, so
                // the ids can be used in any of the nested cases.
                String choiceAdsUnityInit = AdsConfig.selectBackupAds;
                String appIDUnity = AdsConfig.initializeSdk;
                String appIDUnitySecond = AdsConfig.initializeSdkBackupAds;
                // Under UNITY, the mediation game id comes from AdsConfig.initializeSdk and the secondary network in
                // AdsConfig.selectBackupAds gets AdsConfig.initializeSdkBackupAds.
                UnityMediation.initialize(
                        InitializationConfiguration
                                .builder()
                                .setGameId(appIDUnity)
                                .setInitializationListener(new com.aliendroid.alienads.l())
                                .build()
                );
                // GOOGLE-ADS and ADMOB fall through to the same MobileAds call. There is no UNITY
                // case here, so a backup value of UNITY, or any unmatched value, starts no second
                // network.
                switch(choiceAdsUnityInit){
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.m());
                        break;
                    case "IRON":
                        IronSource.init(this, appIDUnitySecond);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        // Same APPLOVIN-M sequence as in the other branches: Facebook data
                        // processing options are set to an empty array and the mediation provider
                        // is set to max before the SDK starts with the empty listener.
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdku = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdku.getSettings().setMuted(!sdku.getSettings().isMuted());
                        break;
                    case "FACEBOOK":
                        // The isInitialized guard keeps a second pass, for example after the
                        // activity is recreated, from starting Audience Network again in the same
                        // process.
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new d0 ())
                                    .initialize();
                        }
                        break;
                    case "STARTAPP":
                        // init runs before disableSplash and the consent call, in the same order
                        // the STARTAPP main branch uses.
                        StartAppSDK.init(this, appIDUnitySecond, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }

                break;
            case "ADMOB":
                // MobileAds is initialized here without an id; AdsConfig.initializeSdkBackupAds only reaches the secondary
                // network chosen by AdsConfig.selectBackupAds.
                MobileAds.initialize(this, new com.aliendroid.alienads.o());
                String choiceAdsAdmob = AdsConfig.selectBackupAds;
                String appIDAdmob = AdsConfig.initializeSdkBackupAds;
                // The backup choices offered after MobileAds are IRON, both AppLovin variants,
                // FACEBOOK, UNITY and STARTAPP; ADMOB or GOOGLE-ADS as backup match nothing and
                // start no second SDK.
                switch(choiceAdsAdmob){
                    case "IRON":
                        IronSource.init(this, appIDAdmob);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdk.getSettings().setMuted(!sdk.getSettings().isMuted());
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new d0 ())
                                    .initialize();
                        }

                        break;
                    case "UNITY":
                        // Under an AdMob main network a UNITY backup goes through UnityMediation,
                        // with AdsConfig.initializeSdkBackupAds as the game id.
                        UnityMediation.initialize(
                                InitializationConfiguration
                                        .builder()
                                        .setGameId(appIDAdmob)
                                        .setInitializationListener(new p())
                                        .build()
                        );
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, appIDAdmob, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }
                break;
            case "GOOGLE-ADS":
                // GOOGLE-ADS mirrors the ADMOB branch case for case and differs only in the
                // listener objects passed to MobileAds and UnityMediation.
                MobileAds.initialize(this, new q());
                String choiceAdsAdmobGoogleAds = AdsConfig.selectBackupAds;
                String appIDAdmobGoogleAds = AdsConfig.initializeSdkBackupAds;
                switch(choiceAdsAdmobGoogleAds){
                    case "IRON":
                        IronSource.init(this, appIDAdmobGoogleAds);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdkg = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdkg.getSettings().setMuted(!sdkg.getSettings().isMuted());
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new d0 ())
                                    .initialize();
                        }

                        break;
                    case "UNITY":
                        UnityMediation.initialize(
                                InitializationConfiguration
                                        .builder()
                                        .setGameId(appIDAdmobGoogleAds)
                                        .setInitializationListener(new com.aliendroid.alienads.r())
                                        .build()
                        );
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, appIDAdmobGoogleAds, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }
                break;
            case "APPLOVIN-D":
                // Both AppLovin D variants call s.a and both M variants call s.b with the same
                // backup name and id, so the -NB variants start the SDKs the same way; they differ
                // only in the ad-loading switch below.
                String choiceAdsAdmobAds = AdsConfig.selectBackupAds;
                String appIDAdmobAds = AdsConfig.initializeSdkBackupAds;
                s.a(this,choiceAdsAdmobAds,appIDAdmobAds);
                break;
            case "APPLOVIN-M":
                s.b(this, AdsConfig.selectBackupAds, AdsConfig.initializeSdkBackupAds);
                break;
            case "APPLOVIN-D-NB":
                s.a(this, AdsConfig.selectBackupAds, AdsConfig.initializeSdkBackupAds);
                break;
            case "APPLOVIN-M-NB":
                s.b(this, AdsConfig.selectBackupAds, AdsConfig.initializeSdkBackupAds);
                break;
            case "STARTAPP":
                String choiceAdsAdmobAdsStartApp = AdsConfig.selectBackupAds;
                String appIDAdmobAdsAdsStartApp = AdsConfig.initializeSdk;
                String appControl = AdsConfig.initializeSdkBackupAds;
                // For STARTAPP, AdsConfig.initializeSdk is the StartApp id and AdsConfig.initializeSdkBackupAds goes to the secondary network.
                // disableSplash and the consent call come after init.
                StartAppSDK.init(this, appIDAdmobAdsAdsStartApp, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                // The backup switch after StartApp has no STARTAPP case, and GOOGLE-ADS and ADMOB
                // share one MobileAds call.
                switch(choiceAdsAdmobAdsStartApp){
                    case "IRON":
                        IronSource.init(this, appControl);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdkc = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdkc.getSettings().setMuted(!sdkc.getSettings().isMuted());
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new d0 ())
                                    .initialize();
                        }

                        break;
                    case "UNITY":
                        UnityMediation.initialize(
                                InitializationConfiguration
                                        .builder()
                                        .setGameId(appControl)
                                        .setInitializationListener(new com.aliendroid.alienads.i())
                                        .build()
                        );
                        break;
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.t());
                        break;
                }
                break;
            case "IRON":
                String choiceAdsIronInit = AdsConfig.selectBackupAds;
                String appIDIronInit = AdsConfig.initializeSdk;
                String appIDIronSecond = AdsConfig.initializeSdkBackupAds;
                // For IRON, AdsConfig.initializeSdk is the IronSource id and AdsConfig.initializeSdkBackupAds is passed to the secondary network.
                IronSource.init(this, appIDIronInit);
                // validateIntegration runs right after init, in every branch that starts
                // IronSource.
                IntegrationHelper.validateIntegration(this);
                // The IRON backup switch covers GOOGLE-ADS, ADMOB, UNITY, both AppLovin variants,
                // FACEBOOK and STARTAPP; an IRON backup matches nothing.
                switch(choiceAdsIronInit){
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.j());
                        break;
                    case "UNITY":
                        UnityMediation.initialize(
                                InitializationConfiguration
                                        .builder()
                                        .setGameId(appIDIronSecond)
                                        .setInitializationListener(new com.aliendroid.alienads.k())
                                        .build()
                        );
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdki = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdki.getSettings().setMuted(!sdki.getSettings().isMuted());
                        break;
                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds
                                    .buildInitSettings(this)
                                    .withInitListener(new d0 ())
                                    .initialize();
                        }
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, appIDIronSecond, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }
                break;
            case "FACEBOOK":
                String choiceAdsFacebookInit = AdsConfig.selectBackupAds;
                String appIDFacebookSecond = AdsConfig.initializeSdkBackupAds;
                // Under FACEBOOK the main network is started with the same guard used for a
                // Facebook backup, and it needs no id from AdsConfig.
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds
                            .buildInitSettings(this)
                            .withInitListener(new d0 ())
                            .initialize();
                }
                switch(choiceAdsFacebookInit){
                    case "GOOGLE-ADS":
                    case "ADMOB":
                        MobileAds.initialize(this, new com.aliendroid.alienads.n());
                        break;
                    case "IRON":
                        IronSource.init(this, appIDFacebookSecond);
                        IntegrationHelper.validateIntegration(this);
                        break;
                    case "UNITY":
                        // A UNITY backup here calls UnityAds.initialize directly with test mode
                        // false, instead of going through UnityMediation as the other branches do.
                        UnityAds.initialize(this, appIDFacebookSecond, false);
                        break;
                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(APPLOVIN_INIT_LISTENER);

                        AppLovinSdk sdkf = AppLovinSdk.getInstance(this);
                        // Toggle the mute state
                        sdkf.getSettings().setMuted(!sdkf.getSettings().isMuted());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, appIDFacebookSecond, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "pas",
                                System.currentTimeMillis(),
                                true);
                        break;
                }
                break;
        }



        // The layAds container goes to every g call below; the -NB cases make no g call and never
        // pass it.
        RelativeLayout lAds = findViewById(R.id.layAds);


        String serviceChoice = AdsConfig.selectMainAds;

        // As above, a null AdsConfig.selectMainAds throws, and an unmatched value sets up no ads at all.
        switch(serviceChoice){
            // Each case pairs one g call, given the container and banner ids, with one u call,
            // given the interstitial ids, and both receive AdsConfig.selectBackupAds. ADMOB is the
            // only case that also passes the five highPayingKeyword fields.
            case "ADMOB":
                com.aliendroid.alienads.g.a(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner,
                        AdsConfig.highPayingKeyword1,
                        AdsConfig.highPayingKeyword2,
                        AdsConfig.highPayingKeyword3,
                        AdsConfig.highPayingKeyword4,
                        AdsConfig.highPayingKeyword5
                );
                u.a(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial,
                        AdsConfig.highPayingKeyword1,
                        AdsConfig.highPayingKeyword2,
                        AdsConfig.highPayingKeyword3,
                        AdsConfig.highPayingKeyword4,
                        AdsConfig.highPayingKeyword5
                );
                break;
            case "FACEBOOK":
                com.aliendroid.alienads.g.d(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner
                );
                u.d(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial);
                break;
            case "APPLOVIN-D":
                com.aliendroid.alienads.g.b(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner);
                u.b(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial);
                break;
            case "APPLOVIN-M":
                com.aliendroid.alienads.g.c(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner
                );
                u.c(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial
                );
                break;
            // The -NB variants make only the u call with the interstitial ids; no g call is made,
            // so layAds is never passed in these cases.
            case "APPLOVIN-D-NB":
                u.b(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial
                );
                break;
            case "APPLOVIN-M-NB":
                u.c(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial
                );
                break;
            case "IRON":
                com.aliendroid.alienads.g.f(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner);
                u.f(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial);
                break;
            // STARTAPP passes fewer fields than the other cases: AdsConfig.mainAdsBanner is left out of the g call
            // and AdsConfig.mainAdsInterstitial out of the u call.
            case "STARTAPP":
                com.aliendroid.alienads.g.g(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.backupAdsBanner
                );
                u.g(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.backupAdsInterstitial);
                break;
            case "UNITY":
                com.aliendroid.alienads.g.h(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner);
                u.h(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial);
                break;
            case "GOOGLE-ADS":
                com.aliendroid.alienads.g.e(MainActivity.this,
                        lAds,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsBanner,
                        AdsConfig.backupAdsBanner
                );
                u.e(MainActivity.this,
                        AdsConfig.selectBackupAds,
                        AdsConfig.mainAdsInterstitial,
                        AdsConfig.backupAdsInterstitial
                );
                break;
        }


        // The first page exists only when AdsConfig.recentViewNative is exactly "yes_native" or "no_native". Otherwise
        // the list starts with RecentFragment and every page shifts down by one.
        if(AdsConfig.recentViewNative.equals("yes_native")){
            // A null AdsConfig.recentViewNative throws here. For example, yes_native gives
            // SkinListFragment, RecentFragment, LocalRecentFragment and PolicyFragment, which is
            // four pages.
            fragments.add(new SkinListFragment());
        }else if(AdsConfig.recentViewNative.equals("no_native")){
            fragments.add(new SkinGridFragment());
        }
        fragments.add(new RecentFragment());
        fragments.add(new LocalRecentFragment());
        fragments.add(new PolicyFragment());

        final ViewPager viewPager = findViewById(R.id.viewPager);
        // getItem hands out the instances built above. FragmentPagerAdapter calls it only when no
        // fragment is already registered for that position, so after the activity is recreated the
        // FragmentManager's restored fragment is shown in place of the new list entry.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        final TabLayout tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager runs before the tabs are configured, so the pager is already attached
        // when addTab adds the four titled and colored tabs.
        tabLayout.setupWithViewPager(viewPager);
        tabLayoutConfig = new com.dalverel.girls.config.TabLayoutConfig(tabLayout);
        tabLayoutConfig.addTab(tabTitles[0], R.drawable.ic_baseline_list_24, tabColors[0]);
        tabLayoutConfig.addTab(tabTitles[1], R.drawable.ic_baseline_favorite_24, tabColors[1]);
        tabLayoutConfig.addTab(tabTitles[2], R.drawable.ic_baseline_apps_24, tabColors[2]);
        tabLayoutConfig.addTab(tabTitles[3], R.drawable.ic_baseline_privacy_tip_24, tabColors[3]);
        // unselectedColor is set before highlightTab(0), and page 0 is highlighted to match the
        // pager's starting page.
        tabLayoutConfig.unselectedColor = Color.BLACK;
        tabLayoutConfig.highlightTab(0);
        // Register the tab config as a page change listener of the pager
        viewPager.addOnPageChangeListener(tabLayoutConfig);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other request code are passed only to super. Under RESULT_OK the inner
        // test is always false, so that case shows nothing; RESULT_CANCELED and
        // RESULT_IN_APP_UPDATE_FAILED show a long toast and write a debug log with the code
        // appended, so a cancel toasts RESULT_CANCELED0.
        if (requestCode == APP_UPDATE_REQUEST_CODE) {
            switch (resultCode) {

                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {

                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);

                    }
                    break;

                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_OK) {

                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);

                    }
                    break;

                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode != Activity.RESULT_OK) {

                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);

                    }
                    break;

            }


        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reassigns the same TabLayout found by id each time the activity becomes visible,
        // restoring the reference that onStop cleared.
        tabLayoutConfig.tabLayout = (TabLayout) findViewById(R.id.tabLayout);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the reference while stopped means tabLayoutConfig holds no view between onStop
        // and the next onStart, and any code running in that window sees null.
        tabLayoutConfig.tabLayout = null;
    }
}
