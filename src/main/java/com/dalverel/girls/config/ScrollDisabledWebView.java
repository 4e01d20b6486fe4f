package com.dalverel.girls.config;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The skin viewer's WebView: the page stays where it is, so drags turn the model instead of
 * scrolling it away.
 */
public class ScrollDisabledWebView extends WebView {

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
    }
}
