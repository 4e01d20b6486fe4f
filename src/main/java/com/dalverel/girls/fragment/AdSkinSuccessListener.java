package com.dalverel.girls.fragment;

import com.android.volley.Response;
import com.dalverel.girls.config.AdsConfig;
import com.dalverel.girls.adapter.NativeAdAdapter;
import com.dalverel.girls.adapter.SkinItemAdapter;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills SkinListFragment from the "Skin" array. For two values of AdsConfig.selectMainAds it then wraps the adapter
 * so that native ads appear between the items.
 */
public class AdSkinSuccessListener implements Response.Listener<String> {
    public final SkinListFragment fragment;

    public AdSkinSuccessListener(SkinListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray skinArray = obj.getJSONArray("Skin");

            for (int i = 0; i < skinArray.length(); i++) {
                JSONObject o = skinArray.getJSONObject(i);
                SkinItem item = new SkinItem(
                        o.getInt("id"),
                        o.getString("name_skin"),
                        o.getString("install_skin")
                );
                fragment.items.add(item);
            }

            fragment.adapter = new SkinItemAdapter(fragment.items, fragment.getContext());
            // The plain adapter is installed first, so the list still shows when no ad wrapper
            // follows.
            fragment.recyclerView.setAdapter(fragment.adapter);

            // Only these two exact strings replace the adapter; any other value keeps the plain
            // one.
            if (AdsConfig.selectMainAds.equals("ADMOB") || AdsConfig.selectMainAds.equals("APPLOVIN-M")) {
                // Wrap the skin adapter so native ads are placed between the items
                NativeAdAdapter.NativeAdConfig config = new NativeAdAdapter.NativeAdConfig(null);
                config.adapter = fragment.adapter;
                config.interval = 4;
                config.layoutResource = R.layout.item_admob_native_ad;
                config.adContainerId = R.id.native_ad_container;
                config.showAds = true;
                // This replaces the 4 set above, so AdsConfig.intervalNative decides the spacing of the ads.
                config.interval = AdsConfig.intervalNative;
                NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(config, null);
                fragment.recyclerView.setAdapter(nativeAdAdapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
