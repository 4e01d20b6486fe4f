package com.dalverel.girls;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.dalverel.girls.adapter.SkinAdapter;
import com.dalverel.girlskinsminecraft.R;
import com.dalverel.stubserver.StubServer;
import com.dalverel.girls.config.AdsConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in servers for each test, puts the app's static state back as it is when the
 * app starts, and drives the screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startApp() throws Exception {
        server = new StubServer();
        // As on a phone, the public folders (Documents) lie inside the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AdsConfig.statusApp = "0";
        AdsConfig.selectMainAds = "ADMOB";
        AdsConfig.recentViewNative = "no_native";
        AdsConfig.intervalInterstitial = 3;
        AdsConfig.interstitialCounter = 0;
        AdsConfig.intervalNative = 4;
        SkinAdapter.skinList = new ArrayList<>();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, for 10 seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows page index of the main screen and returns its grid once the grid has rows. */
    public static RecyclerView page(MainActivity main, int index) {
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(index);
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            View view = main.fragments.get(index).getView();
            grid[0] = view == null ? null : view.findViewById(R.id.recImage);
            return grid[0] != null && grid[0].getAdapter() != null && grid[0].getAdapter().getItemCount() > 0;
        });
        return grid[0];
    }

    /** The row the grid shows at position, bound by its adapter. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView grid, int position) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The names the grid shows, "ad" for an ad row. */
    public static List<String> shownNames(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; grid != null && i < grid.getAdapter().getItemCount(); i++) {
            TextView name = row(grid, i).findViewById(R.id.txtName);
            names.add(name == null ? "ad" : name.getText().toString());
        }
        return names;
    }
}
