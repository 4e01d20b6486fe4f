package com.dalverel.girls.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a failed request as a short toast. The text is "Error" followed directly by the error's
 * string form.
 */
public class SkinErrorListener implements Response.ErrorListener {
    public final SkinListFragment fragment;

    public SkinErrorListener(SkinListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A request that fails after the fragment has left its activity has no screen to report
        // on.
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
