/*
 * Exercises the two skin viewers, SkinActivity and FavoriteSkinActivity, each started with the
 * Intent a tapped row produced. It checks the title and page shown, wrapping on back and next,
 * keeping the position across recreation, HTML escaping of the skin URL, how often the
 * interstitial appears, the favorite toggle, and downloading, sharing and installing the image.
 * Saved files are compared byte for byte with the served copies. The viewer reads its skins from
 * SkinAdapter.skinList, so most tests open the main screen first to fill that list, or set it
 * directly.
 */
package com.dalverel.girls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalverel.girls.adapter.SkinAdapter;
import com.dalverel.girls.config.AppConfig;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

public class ViewerTest extends AppTestBase {
    /**
     * Holds the main activity from the last open call, so a test can inspect its pages afterwards,
     * as the favorite test does.
     */
    private MainActivity main;

    /** Opens the viewer as a tap on row of the main screen's page does. */
    private <T extends Activity> T open(Class<T> viewer, int page, int row) {
        main = openMain();
        row(page(main, page), row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails early if the row starts a different viewer than the caller expects.
        assertEquals(viewer.getName(), intent.getComponent().getClassName());
        // setup() runs the full start sequence, so the viewer is resumed and visible before the
        // test acts on it.
        return Robolectric.buildActivity(viewer, intent).setup().get();
    }

    private static String title(Activity viewer) {
        return ((TextView) viewer.findViewById(R.id.txtlabel)).getText().toString();
    }

    private static String page(Activity viewer) throws Exception {
        // The viewer fills its WebView through loadData with URL-encoded text, so the text is
        // decoded before the checks.
        return URLDecoder.decode(shadowOf((android.webkit.WebView) viewer.findViewById(R.id.webview)).getLastLoadData().data, "utf-8");
    }

    /** The colour drawn at the middle of the view. */
    private static int shownColour(View view) {
        // The view must already be laid out with a non-zero size, since createBitmap throws on
        // zero width or height.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static byte[] served(String name) throws Exception {
        // The path is relative to the directory the tests run in, where the test server's files
        // live.
        return Files.readAllBytes(Paths.get("stubs/server/www/skins.example/developers/app/v3/skins", name));
    }

    @Test
    public void theViewerShowsTheTappedSkinAndBackAndNextWrapRound() throws Exception {
        // The viewer starts on Chloe at index 2, and next gives Diana. With position forced to 0,
        // back wraps to the last skin, Grace at index 6, and next from there wraps round to Amelia
        // at index 0.
        SkinActivity viewer = open(SkinActivity.class, 0, 2);
        assertEquals("Chloe", title(viewer));
        // The skin URL reaches the page as an input's value attribute.
        assertTrue(page(viewer).contains("value=\"https://skins.example/developers/app/v3/skins/chloe.png\""));
        viewer.next(null);
        assertEquals("Diana", title(viewer));
        viewer.position = 0;
        viewer.back(null);
        assertEquals("Grace", title(viewer));
        assertTrue(page(viewer).contains("skins/grace.png\""));
        viewer.next(null);
        assertEquals("Amelia", title(viewer));
    }

    @Test
    public void aTurnedScreenKeepsTheSkinSteppedTo() {
        main = openMain();
        row(page(main, 0), 2).performClick();
        ActivityController<SkinActivity> viewer = Robolectric.buildActivity(SkinActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        viewer.get().next(null);
        // recreate() destroys and rebuilds the activity, as a rotation does. The viewer has to
        // keep the skin it stepped to, Diana, rather than the Chloe named in its starting Intent.
        viewer.recreate();
        assertEquals("Diana", title(viewer.get()));
    }

    @Test
    public void theSkinUrlIsHtmlEscapedInThePage() throws Exception {
        // The single skin's URL holds a double quote, an ampersand and angle brackets. Each must
        // reach the page as its entity, or the value attribute would end early.
        SkinAdapter.skinList = List.of(new SkinItem(1, "Quote", "https://skins.example/a.png?x=\"1\"&y=<2>"));
        Activity viewer = Robolectric.buildActivity(SkinActivity.class, new Intent().putExtra("position", 0)).setup().get();
        assertTrue(page(viewer).contains("value=\"https://skins.example/a.png?x=&quot;1&quot;&amp;y=&lt;2&gt;\""));
    }

    @Test
    public void everyIntervalPlusOneNextsShowTheInterstitialForTwoSeconds() {
        SkinActivity viewer = open(SkinActivity.class, 0, 0);
        View interstitial = viewer.findViewById(R.id.layInter);
        // The first three nexts leave the interstitial hidden and the fourth shows it, so it
        // appears once every four steps. It hides again after two seconds of main-looper time, and
        // the next step after that shows nothing.
        for (int i = 0; i < 3; i++) {
            viewer.next(null);
            assertEquals(View.GONE, interstitial.getVisibility());
        }
        viewer.next(null);
        assertEquals(View.VISIBLE, interstitial.getVisibility());
        shadowOf(viewer.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, interstitial.getVisibility());
        viewer.next(null);
        assertEquals(View.GONE, interstitial.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFavoriteToggleAddsAndRemovesTheSkinAndTheFavoriteTabListsIt() {
        // Row 1 is Bella. The button's tag and its drawn colour change together, so both are
        // checked. The stored favorites must then hold exactly Bella, with the id, name and URL
        // the server gave.
        SkinActivity viewer = open(SkinActivity.class, 0, 1);
        Button favorite = viewer.findViewById(R.id.btfav);
        assertEquals("gray", favorite.getTag());
        assertEquals(0xFF9E9E9E, shownColour(favorite));
        favorite.performClick();
        assertEquals("red", favorite.getTag());
        assertEquals(0xFFE53935, shownColour(favorite));
        SkinItem bella = new SkinItem(12, "Bella", "https://skins.example/developers/app/v3/skins/bella.png");
        assertEquals(List.of(bella), new AppConfig().getFavorites(viewer));

        // This call replaces main with a freshly opened main screen, so page(main, 1) reads the
        // Favorite list as it now stands. Its first row starts FavoriteSkinActivity on the saved
        // skin.
        FavoriteSkinActivity again = open(FavoriteSkinActivity.class, 1, 0);
        assertEquals(List.of("Bella"), shownNames(page(main, 1)));
        assertEquals("Bella", title(again));
        assertTrue(again.isFavorite(bella));
        Button favoriteAgain = again.findViewById(R.id.btfav);
        assertEquals("red", favoriteAgain.getTag());
        assertEquals(0xFFE53935, shownColour(favoriteAgain));
        favoriteAgain.performClick();
        assertEquals("gray", favoriteAgain.getTag());
        assertEquals(0xFF9E9E9E, shownColour(favoriteAgain));
        // Toggling again in the favorite viewer removes Bella and leaves the stored list empty.
        assertEquals(List.of(), new AppConfig().getFavorites(again));
    }

    @Test
    public void downloadSavesTheServedImageAndSaysSo() throws Exception {
        SkinActivity viewer = open(SkinActivity.class, 0, 3);
        // The folder is listed before and after, so the test can check that exactly one file was
        // added.
        File[] before = MainActivity.appDataDir.listFiles();
        viewer.download(null);
        // The download reports its result in an AlertDialog, which the wait catches once it
        // appears.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download Success", ((TextView) done.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The saved name is the skin name, then one to three digits, then .png.
        File[] after = MainActivity.appDataDir.listFiles((dir, name) -> name.matches("Diana\\d{1,3}\\.png"));
        assertEquals(before.length + 1, MainActivity.appDataDir.listFiles().length);
        assertArrayEquals(served("diana.png"), Files.readAllBytes(after[0].toPath()));
    }

    @Test
    public void shareSavesTheImageAndOffersItAsJpeg() throws Exception {
        // SkinActivity can be assigned to a FavoriteSkinActivity variable, so shareSkin and the
        // other image actions come through that common type.
        FavoriteSkinActivity viewer = open(SkinActivity.class, 0, 0);
        viewer.shareSkin(null);
        Intent[] chooser = new Intent[1];
        // The chooser appears only after the image has been saved. The one-slot array carries the
        // Intent out of the lambda.
        assertTrue(waitFor(() -> (chooser[0] = shadowOf(viewer).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        // The share is typed image/jpeg, and its stream is a content Uri that reads back the
        // served bytes unchanged.
        assertEquals("image/jpeg", share.getType());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());
        assertArrayEquals(served("amelia.png"), viewer.getContentResolver().openInputStream(file).readAllBytes());
    }

    @Test
    public void installWritesTheSkinIntoTheGamesFolder() throws Exception {
        SkinActivity viewer = open(SkinActivity.class, 0, 4);
        viewer.install(null);
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        // The toast names the installed skin, and the image is written as custom.png in
        // minecraftPeDir.
        assertEquals("Install Success skin Emma", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(served("emma.png"), Files.readAllBytes(new File(MainActivity.minecraftPeDir, "custom.png").toPath()));
    }

    @Test
    public void aSkinWhoseImageTheServerLacksClosesEachDialogAndSaysSo() throws Exception {
        openMain();
        // The list is replaced after the main screen has loaded, so the viewer opens a skin whose
        // image the server does not have.
        SkinAdapter.skinList = List.of(new SkinItem(1, "Ghost", "https://skins.example/developers/app/v3/skins/ghost.png"));
        // Each viewer class runs the same three actions. Each action must close its progress
        // dialog and show the failure toast, making three toasts, and nothing may be started.
        for (Class<? extends FavoriteSkinActivity> viewerClass : List.of(SkinActivity.class, FavoriteSkinActivity.class)) {
            FavoriteSkinActivity viewer = Robolectric.buildActivity(viewerClass, new Intent().putExtra("position", 0)).setup().get();
            viewer.download(null);
            viewer.shareSkin(null);
            viewer.install(null);
            assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)));
            assertEquals(3, shadowOf(viewer.getApplication()).getShownToasts().size());
            assertEquals("Download failed, please try again", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(viewer).getNextStartedActivity());
            // Toasts and dialogs are reset, so the second class is counted on its own.
            ShadowToast.reset();
            ShadowDialog.reset();
        }
        // No install left a custom.png behind.
        assertFalse(new File(MainActivity.minecraftPeDir, "custom.png").exists());
    }
}
