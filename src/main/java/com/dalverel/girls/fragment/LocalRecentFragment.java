/*
 * Shows a two-column grid of RecentItem entries, loaded from a remote JSON file when the device
 * has a connected network and from the bundled skin.json asset otherwise. onViewCreated builds the
 * grid and an empty items list. It then either queues a Volley GET, whose RecentSuccessListener
 * and RecentErrorListener close a loading dialog and update this fragment, or calls
 * loadSkinsFromAssets directly. Both paths read the "More" array and set a new RecentItemAdapter.
 */
package com.dalverel.girls.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.dalverel.girls.adapter.RecentItemAdapter;
import com.dalverel.girls.model.RecentItem;
import com.dalverel.girlskinsminecraft.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocalRecentFragment extends Fragment {
    public Activity activity;

    public RequestQueue requestQueue;
    public RecyclerView recyclerView;
    public RecentItemAdapter adapter;
    public List<RecentItem> items;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Keeps this object across activity re-creation, but the view is still rebuilt, and
        // onViewCreated then starts over with a new list and a new load.
        setRetainInstance(true);
        return layoutInflater.inflate(R.layout.fragment_recent, viewGroup, false);
    }

    /**
     * Only delegates, so loaded items are not put in the bundle; they come back through a fresh
     * load when the view is created again.
     */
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
        // Created before the request is queued because RecentSuccessListener appends to this list;
        // each new view starts from an empty list.
        items = new ArrayList<>();
        activity = getActivity();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // All three checks must pass; a null NetworkInfo means there is no active network, which
        // sends the load to the asset.
        boolean isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        // Load from the network when connected, otherwise fall back to the bundled asset
        if (isConnected) {
            // Only the network path shows a dialog. The success listener always dismisses it, and
            // the error listener does so only while the fragment is still attached.
            ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            StringRequest stringRequest = new StringRequest(
                    com.android.volley.Request.Method.GET,
                    "https://skins.example/developers/app/v3/girl_skins.json",
                    new RecentSuccessListener(this, progressDialog),
                    new RecentErrorListener(this, progressDialog)
            );
            // A new queue for each view, kept in the field so onDestroyView can stop it; it stays
            // null when the first load goes to the asset.
            requestQueue = Volley.newRequestQueue(getActivity());
            requestQueue.add(stringRequest);
        } else {
            loadSkinsFromAssets();
        }
    }

    /**
     * Needs activity, items and recyclerView from onViewCreated. Reads the asset into a buffer of
     * the size available() reports, decodes it as UTF-8, appends one RecentItem per "More" entry
     * and sets a fresh adapter.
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
            // Each entry must have the string fields title, image and link. A missing one throws,
            // the toast below shows it, and entries added earlier stay in items with no adapter
            // set.
            JSONArray skinArray = obj.getJSONArray("More");

            for (int i = 0; i < skinArray.length(); i++) {
                JSONObject o = skinArray.getJSONObject(i);
                String title = o.getString("title");
                String image = o.getString("image");
                String link = o.getString("link");

                RecentItem item = new RecentItem(title, image, link);
                items.add(item);
            }

            adapter = new RecentItemAdapter(items, getContext());
            recyclerView.setAdapter(adapter);

        } catch (JSONException e) {
            Toast.makeText(getContext(), e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
