package com.dalverel.girls.fragment;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the loading dialog and reports a failed request as a short toast. The text is "Error"
 * followed directly by the error's string form.
 */
public class RecentErrorListener implements Response.ErrorListener {
    public final LocalRecentFragment fragment;
    public final ProgressDialog progressDialog;

    public RecentErrorListener(LocalRecentFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A request that fails after the fragment has left its activity has no screen to report
        // on.
        if (fragment.getActivity() == null) {
            return;
        }
        progressDialog.dismiss();
        Toast.makeText(fragment.getActivity(), "Error" + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
