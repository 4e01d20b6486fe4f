/*
 * Drives the main screen under Robolectric and checks what a user would see or start: the tab
 * titles, their pages and icon tints, the redirect when statusApp is "1", the privacy page, the
 * exit dialog's buttons, the in-app update flow, the review request and start-up under every pair
 * of ad network names. Results are read from shadows, such as the next started Intent, the last
 * loaded WebView URL, logs and dialog state. AdsConfig fields are static, so each test sets them
 * before the activity is built.
 */
package com.dalverel.girls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalverel.girls.fragment.LocalRecentFragment;
import com.dalverel.girls.fragment.PolicyFragment;
import com.dalverel.girls.fragment.RecentFragment;
import com.dalverel.girls.fragment.SkinGridFragment;
import com.dalverel.girlskinsminecraft.R;
import com.dalverel.girls.config.AdsConfig;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class MainScreenTest extends AppTestBase {

    /**
     * Reads the tint on a tab's icon. The cast expects a PorterDuffColorFilter and throws
     * ClassCastException for any other filter; a tab with no icon or no filter ends in
     * NullPointerException.
     */
    private static int iconColor(TabLayout tabs, int index) {
        return ((PorterDuffColorFilter) tabs.getTabAt(index).getIcon().getColorFilter()).getColor();
    }

    /**
     * Depth-first search, in child order, for the first TextView whose text equals the string
     * exactly. It returns null when nothing matches, which lets a test assert that a message is
     * absent. contentEquals compares characters, so styled text still matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a view that is not a group runs zero
        // iterations and the search returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findByText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void fourTitledTabsOverTheirPagesAndTheHighlightFollowsThePage() {
        MainActivity main = openMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // Titles and page classes are both checked by index, so the tab order and the order of
        // main.fragments must agree.
        assertEquals(List.of("Recent", "Favorite", "More", "Privacy Policy"), titles);
        assertTrue(main.fragments.get(0) instanceof SkinGridFragment);
        assertTrue(main.fragments.get(1) instanceof RecentFragment);
        assertTrue(main.fragments.get(2) instanceof LocalRecentFragment);
        assertTrue(main.fragments.get(3) instanceof PolicyFragment);
        // At start, page 0 is selected: its icon takes c_home and an unselected tab is plain
        // black.
        assertEquals(ContextCompat.getColor(main, R.color.c_home), iconColor(tabs, 0));
        assertEquals(Color.BLACK, iconColor(tabs, 2));

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Moving only the pager to page 2 moves the highlight too: tab 2 turns c_more and tab 0
        // goes back to black, so the tint follows the page, not only a tap on a tab.
        assertEquals(ContextCompat.getColor(main, R.color.c_more), iconColor(tabs, 2));
        assertEquals(Color.BLACK, iconColor(tabs, 0));
    }

    @Test
    public void statusAppOneOpensTheRedirectLink() {
        // These values must be in place before create(), because the redirect happens inside
        // onCreate.
        AdsConfig.statusApp = "1";
        AdsConfig.linkRedirect = "https://skins.example/moved";
        // A phone goes from an onCreate that finishes straight to onDestroy.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // The redirect shows up as the next Intent the activity started: ACTION_VIEW with
        // linkRedirect as its data.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://skins.example/moved", opened.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() {
        MainActivity main = openMain();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // The policy page's view exists only once the pager has built that page, so the test waits
        // for getView to be non-null before looking up the WebView.
        waitFor(() -> main.fragments.get(3).getView() != null);
        WebView policy = main.fragments.get(3).getView().findViewById(R.id.webpri);
        // The policy is a bundled asset loaded by file URL, so this page needs no network.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy).getLastLoadedUrl());
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity main = openMain();
        main.onBackPressed();
        // The exit dialog is found by its fragment tag once the fragment manager has added it,
        // hence the wait.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("fragment_info") != null);
        ExitDialogFragment dialog = (ExitDialogFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_info");
        assertTrue(dialog.getDialog().isShowing());

        // Buttons are found by label. Rate should open the Play Store details page for the app.
        findByText(dialog.getView(), "Rate").performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        findByText(dialog.getView(), "Share").performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.shareit) + " https://play.google.com/"));

        // No closes the dialog but leaves the activity running.
        dialog.noButton.performClick();
        assertFalse(dialog.getDialog().isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back press shows a new dialog; idling the main looper lets that fragment
        // transaction commit before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        ((ExitDialogFragment) main.getSupportFragmentManager().findFragmentByTag("fragment_info")).yesButton.performClick();
        // Yes ends the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndRestartCompletesTheDownloadedUpdate() {
        MainActivity main = openMain();
        // The fake update manager replaces the activity's own and gets its install-state listener,
        // so the fake's download states reach the activity.
        FakeAppUpdateManager store = new FakeAppUpdateManager(main);
        main.appUpdateManager = store;
        store.registerListener(main.updateListener);
        // setUpdateAvailable(2) offers version code 2. Handing the info to MainUpdateInfoListener
        // should start the flow, which the fake reports as a visible confirmation dialog.
        store.setUpdateAvailable(2);
        store.getAppUpdateInfo().addOnSuccessListener(new MainUpdateInfoListener(main));
        assertTrue(waitFor(store::isConfirmationDialogVisible));

        store.userAcceptsUpdate();
        store.downloadStarts();
        shadowOf(Looper.getMainLooper()).idle();
        // While the download is only under way, the "downloaded" message must not be on screen
        // yet.
        assertNull(findByText(main.findViewById(R.id.drawer_layout), "An update has just been downloaded."));

        store.downloadCompletes();
        View[] restart = new View[1];
        // The RESTART view is kept in a one-slot array because a lambda cannot assign a local
        // variable; the wait ends once a view with that label appears.
        assertTrue(waitFor(() -> (restart[0] = findByText(main.findViewById(R.id.drawer_layout), "RESTART")) != null));
        assertTrue(findByText(main.findViewById(R.id.drawer_layout), "An update has just been downloaded.").isShown());
        assertEquals(ContextCompat.getColor(main, R.color.colorPrimary), ((TextView) restart[0]).getCurrentTextColor());
        // Pressing RESTART completes the update, which the fake reports as its install splash
        // screen.
        restart[0].performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void withoutThePlayStoreTheReviewRequestFailsAndNothingLaunches() {
        // Logs are cleared first, so only the review request from this launch is counted.
        ShadowLog.clear();
        MainActivity main = openMain();
        // The failed request is logged under the InAppReview tag, and no review screen or other
        // activity is started afterwards.
        assertTrue(waitFor(() -> !ShadowLog.getLogsForTag("InAppReview").isEmpty()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void everyNetworkNameThatTheSwitchesKnowStartsTheMainScreen() {
        goOffline();
        String[] networks = {"ADMOB", "GOOGLE-ADS", "FACEBOOK", "IRON", "UNITY", "STARTAPP", "APPLOVIN-D",
                "APPLOVIN-M", "APPLOVIN-D-NB", "APPLOVIN-M-NB"};
        // Ten names give 100 main and backup pairs. Each pair builds the activity through setup()
        // and destroys it, and the test passes as long as none of them throws.
        for (String main : networks) {
            for (String backup : networks) {
                AdsConfig.selectMainAds = main;
                AdsConfig.selectBackupAds = backup;
                Robolectric.buildActivity(MainActivity.class).setup().destroy();
            }
        }
    }
}
