/*
 * Handles a successful Volley response for SkinGridFragment: it appends a SkinItem to the
 * fragment's items for each "Skin" entry and sets a new SkinItemAdapter on its grid. It needs
 * items and recyclerView, which onViewCreated sets before queuing the request.
 */
package com.dalverel.girls.fragment;

import com.android.volley.Response;
import com.dalverel.girls.adapter.SkinItemAdapter;
import com.dalverel.girls.model.SkinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkinSuccessListener implements Response.Listener<String> {
    public final SkinGridFragment fragment;

    public SkinSuccessListener(SkinGridFragment fragment) {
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
            fragment.recyclerView.setAdapter(fragment.adapter);
        } catch (JSONException e) {
            // A JSON error is only logged; no message is shown, and the grid gets no adapter.
            e.printStackTrace();
        }
    }
}
