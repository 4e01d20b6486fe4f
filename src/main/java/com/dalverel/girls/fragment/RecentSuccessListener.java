/*
 * Handles a successful Volley response for LocalRecentFragment. It closes the loading dialog,
 * appends a RecentItem to the fragment's items for each "More" entry, and sets a new
 * RecentItemAdapter on its grid. It relies on items and recyclerView having been set in
 * onViewCreated before the request was queued.
 */
package com.dalverel.girls.fragment;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.dalverel.girls.adapter.RecentItemAdapter;
import com.dalverel.girls.model.RecentItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentSuccessListener implements Response.Listener<String> {
    public final LocalRecentFragment fragment;
    public final ProgressDialog progressDialog;

    public RecentSuccessListener(LocalRecentFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes even when the JSON is malformed.
        progressDialog.dismiss();
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray recentArray = obj.getJSONArray("More");

            for (int i = 0; i < recentArray.length(); i++) {
                JSONObject o = recentArray.getJSONObject(i);
                RecentItem item = new RecentItem(
                        o.getString("title"),
                        o.getString("image"),
                        o.getString("link")
                );
                fragment.items.add(item);
            }

            fragment.adapter = new RecentItemAdapter(fragment.items, fragment.getContext());
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            // A parse error is only logged; entries added before the failing one stay in items,
            // and no adapter is set.
            e.printStackTrace();
        }
    }
}
