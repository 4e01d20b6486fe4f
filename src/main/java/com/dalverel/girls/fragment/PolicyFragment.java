/*
 * Shows the bundled privacy policy page in a WebView: onCreateView inflates the layout, and
 * onViewCreated finds the WebView and loads the HTML file.
 */
package com.dalverel.girls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalverel.girlskinsminecraft.R;

public class PolicyFragment extends Fragment {
    public WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        setRetainInstance(true);
        return layoutInflater.inflate(R.layout.fragment_policy, viewGroup, false);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        webView = (WebView) view.findViewById(R.id.webpri);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
