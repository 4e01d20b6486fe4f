/*
 * Shows skins in a two-column grid, from a remote JSON file when the device is connected and from
 * the bundled skin.json asset otherwise. With a network, onViewCreated queues a Volley GET:
 * SkinSuccessListener fills this fragment's items and sets its adapter, and SkinGridErrorListener
 * shows a toast. No loading dialog is shown. Offline, loadSkinsFromAssets does the same parsing
 * synchronously, and both paths read the "Skin" array into SkinItem entries.
 */
package com.dalverel.girls.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dalverel.girls.adapter.SkinItemAdapter;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinGridFragment extends Fragment {
    public Activity activity;

    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    public SkinItemAdapter adapter;
    public ArrayList<SkinItem> items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The retained instance keeps its fields across activity re-creation, but onViewCreated
        // runs again on the new view and replaces items and recyclerView.
        setRetainInstance(true);
        return layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * Stops the dispatcher threads of the queue this view started; the next view starts its own.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        recyclerView = (RecyclerView) view.findViewById(R.id.recImage);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        // Must exist before the request is queued, since SkinSuccessListener adds to it; a new
        // view starts with an empty list rather than the old one.
        items = new ArrayList<>();
        activity = getActivity();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The network must be both connected and available; with no active network
        // getActiveNetworkInfo returns null and the asset is used.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        // Load from the network when connected, otherwise fall back to the bundled asset
        if (isConnected) {
            StringRequest stringRequest = new StringRequest(
                    com.android.volley.Request.Method.GET,
                    "https://skins.example/developers/app/v3/girl_skins.json",
                    new SkinSuccessListener(this),
                    new SkinGridErrorListener(this)
            );
            // One queue per view; the field lets onDestroyView stop it, and it stays null when
            // only the asset path has run.
            requestQueue = Volley.newRequestQueue(getActivity());
            requestQueue.add(stringRequest);
        } else {
            loadSkinsFromAssets();
        }
    }

    /**
     * Depends on activity, items and recyclerView set in onViewCreated. The asset text is read
     * into a buffer sized by available() and decoded as UTF-8 before parsing.
     */
    public void loadSkinsFromAssets() {
        String jsonString = null;
        try {
            InputStream inputStream = activity.getAssets().open("skin.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            JSONObject obj = new JSONObject(jsonString);
            JSONArray skinArray = obj.getJSONArray("Skin");

            for (int i = 0; i < skinArray.length(); i++) {
                JSONObject o = skinArray.getJSONObject(i);
                // getInt also accepts a numeric string. A missing or non-numeric id, or a missing
                // name_skin or install_skin, throws and lands in the catch below.
                int id = o.getInt("id");
                String name = o.getString("name_skin");
                String install = o.getString("install_skin");

                SkinItem item = new SkinItem(id, name, install);
                items.add(item);
            }

            adapter = new SkinItemAdapter(items, getContext());
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            // The error shows as a long toast; entries added before the bad one stay in items, and
            // no adapter is set for them.
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
