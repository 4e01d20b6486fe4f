/*
 * Checks the skin grid, its native-ad variant and the More page against served data, against
 * bundled data when offline and against a stopped server. Rows are read by the names they show and
 * tapped: a skin row should start SkinActivity with that skin's position, and a More row should
 * open its link. The error listeners are also called directly on fragments that were never
 * attached, to show that a late failure produces no toast.
 */
package com.dalverel.girls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.dalverel.girls.fragment.LocalRecentFragment;
import com.dalverel.girls.fragment.RecentErrorListener;
import com.dalverel.girls.fragment.SkinErrorListener;
import com.dalverel.girls.fragment.SkinGridErrorListener;
import com.dalverel.girls.fragment.SkinGridFragment;
import com.dalverel.girls.fragment.SkinListFragment;
import com.dalverel.girlskinsminecraft.R;
import com.dalverel.girls.config.AdsConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class SkinGridTest extends AppTestBase {

    @Test
    public void theGridListsTheServedSkinsAndATapOpensTheViewerOnThatSkin() {
        MainActivity main = openMain();
        RecyclerView grid = page(main, 0);
        assertEquals(List.of("Amelia", "Bella", "Chloe", "Diana", "Emma", "Fiona", "Grace"), shownNames(grid));
        row(grid, 2).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), viewer.getComponent().getClassName());
        // Row 2 is Chloe, and the viewer receives that index as its position extra.
        assertEquals(2, viewer.getIntExtra("position", -1));
    }

    @Test
    public void withoutNetworkTheGridAndMoreListTheBundledSkins() {
        goOffline();
        MainActivity main = openMain();
        // Offline, page 0 shows three bundled skins and page 2 shows two bundled entries in place
        // of the served lists.
        assertEquals(List.of("Rose", "Lily", "Daisy"), shownNames(page(main, 0)));
        assertEquals(List.of("More Girl Skins", "Skin Editor"), shownNames(page(main, 2)));
    }

    @Test
    public void aFailedRequestShowsTheErrorToastAndClosesTheMoreLoadingDialog() {
        stopServer();
        MainActivity main = openMain();
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // With the server stopped, the grid's request fails with a toast starting "Error", and the
        // grid is left with no adapter.
        assertNull(((SkinGridFragment) main.fragments.get(0)).adapter);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(2);
        // Opening More starts its own request behind a loading dialog. When that request fails,
        // the dialog is dismissed and a second toast is shown, making two in all.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(2, shadowOf(main.getApplication()).getShownToasts().size());
    }

    @Test
    public void aRequestFailingAfterItsPageIsGoneIsDropped() {
        VolleyError error = new VolleyError("timeout");
        // Each listener gets a fresh fragment that was never attached, as when its page is gone
        // before the response arrives. None of them may toast or throw.
        new SkinGridErrorListener(new SkinGridFragment()).onErrorResponse(error);
        new SkinErrorListener(new SkinListFragment()).onErrorResponse(error);
        new RecentErrorListener(new LocalRecentFragment(), null).onErrorResponse(error);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNativeAdsAnAdRowFollowsEveryIntervalSkinsAndTapsStillOpenTheirSkin() {
        // Native mode with an interval of 3 turns page 0 into a SkinListFragment and puts an ad
        // row after every third skin, so seven skins fill nine rows.
        AdsConfig.recentViewNative = "yes_native";
        AdsConfig.intervalNative = 3;
        MainActivity main = openMain();
        assertTrue(main.fragments.get(0) instanceof SkinListFragment);
        RecyclerView grid = page(main, 0);
        assertEquals(List.of("Amelia", "Bella", "Chloe", "ad", "Diana", "Emma", "Fiona", "ad", "Grace"), shownNames(grid));
        // Row 4 is Diana, the fourth skin. Ad rows are left out when the row is mapped back to a
        // skin, so the position extra is 3, not 4.
        row(grid, 4).performClick();
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void theMorePageListsTheServedEntriesAndATapOpensTheLink() {
        MainActivity main = openMain();
        RecyclerView more = page(main, 2);
        assertEquals(List.of("Boy Skins", "Maps and Worlds", "Texture Packs"), shownNames(more));
        // Row 1, "Maps and Worlds", opens its entry's link with ACTION_VIEW.
        row(more, 1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://skins.example/more/maps", opened.getDataString());
    }
}
