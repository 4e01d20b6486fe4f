package com.dalverel.girls.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed request as a short toast. The text is "Error" followed directly by the error's
 * string form.
 */
public class RecentErrorListener implements Response.ErrorListener {
    public final LocalRecentFragment fragment;

    public RecentErrorListener(LocalRecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
