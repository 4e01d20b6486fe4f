/*
 * Displays the skins of the shared SkinAdapter.skinList one at a time. For the current index it
 * builds an HTML page around the skinview3d viewer script, puts the skin's address in a hidden
 * input, and loads the page into a WebView. onCreate picks the start index, configures the
 * WebView, loads the first page, fills the banner area and sets the favorite button; back and next
 * move the index with wraparound and redo the title, the button and the page. The int field
 * position is the state every handler shares, and it must stay a valid index into skinList.
 * Favorites are kept through AppConfig.getFavorites and saveFavorites; download, share and install
 * run tasks on new threads behind a progress dialog; next counts steps in AdsConfig to show an
 * interstitial at intervals.
 */
package com.dalverel.girls;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.c0;
import com.aliendroid.alienads.g;
import com.aliendroid.alienads.u;
import com.dalverel.girls.config.AdsConfig;
import com.dalverel.girls.adapter.SkinAdapter;
import com.dalverel.girls.config.AppConfig;
import com.dalverel.girls.config.ScrollDisabledWebView;
import com.dalverel.girls.model.SkinItem;
import com.dalverel.girlskinsminecraft.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The handlers back, next, download, shareSkin, install and finish(View) are public void methods
 * taking one View, the form that a layout's android:onClick attribute calls. All of them read
 * SkinAdapter.skinList at position, so the list must keep at least position + 1 entries while this
 * screen is open. The viewer page is rebuilt in full on each move, so nothing chosen inside the
 * page carries over to the next skin.
 */
public class FavoriteSkinActivity extends AppCompatActivity {

    /**
     * Created in onCreate before the first isFavorite call. isFavorite and the favorite button's
     * listener both go through it, and nothing else assigns it, so a null here means onCreate has
     * not run yet.
     */
    public AppConfig prefs;
    /**
     * Index into SkinAdapter.skinList of the skin on screen, valid from 0 to size - 1. onCreate
     * replaces the initial 0 with the saved state, the launching extras or the fallback 1. back
     * and next change it with wraparound, and onSaveInstanceState stores it so a recreated
     * activity returns to the same skin.
     */
    public int position = 0;
    /**
     * Shows the generated viewer page. Java never tells the loaded page to change skin: back and
     * next load a fresh page with loadData instead, which discards the previous page's script
     * state and builds a new viewer.
     */
    public ScrollDisabledWebView webView;
    /**
     * Overlay found under layInter. It starts hidden. next shows it when the interstitial count is
     * reached, and the timer's onFinish hides it again two seconds later, just before the ad call.
     */
    public RelativeLayout interstitialLayout;
    /**
     * Its tag carries the favorite state of the skin on screen: "red" when stored and "gray" when
     * not. The click listener branches on this tag rather than reading storage. For that reason,
     * onCreate, back and next each reset the tag and the drawable together whenever position
     * changes.
     */
    public Button favoriteButton;
    /**
     * Shows the name of the skin at position. onCreate, back and next set it right after choosing
     * the index.
     */
    public TextView titleView;
    /**
     * Unescaped address of the current skin, refreshed on each move. Each page build makes an
     * HTML-escaped local copy from it. download, shareSkin and install read the address from the
     * list again instead of using this field.
     */
    public String skinUrl;
    /**
     * Script address placed in the page's script tag. Only onCreate assigns it, and the pages
     * built by back and next read it, so those methods depend on onCreate having set it first.
     */
    public String viewerScriptUrl;

    /**
     * The SetJavaScriptEnabled warning is silenced because the viewer page works only with
     * JavaScript, which onCreate turns on below.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so AppCompatActivity can set up its delegate and window before setContentView
        // and any view lookups.
        super.onCreate(savedInstanceState);

        // Inflates activity_skin. Every findViewById in this class looks up views from this
        // layout, including the views that back and next reuse later.
        setContentView(R.layout.activity_skin);
        // Must exist before the favorite check lower in onCreate, since isFavorite reads the
        // favorites through prefs.
        prefs = new AppConfig();

        // savedInstanceState takes priority over the intent extras. When the activity is
        // recreated, getIntent() still returns the launching Intent, so the position that
        // onSaveInstanceState stored after back or next must win over the launch position.
        // Bundle.getInt returns 0 when the extras exist but hold no "position" key.
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState != null) {
            // getInt gives 0 when the saved bundle lacks the key. onSaveInstanceState writes the
            // key on every call, so a bundle saved by this class holds the last position shown.
            position = savedInstanceState.getInt("position");
        } else if (extras != null) {
            position = extras.getInt("position");
        } else {
            // Used only when the activity starts with neither saved state nor extras. Index 1 is
            // the second skin, so the list then needs at least two entries; otherwise the
            // skinList.get calls below throw IndexOutOfBoundsException.
            position = 1;
        }

        // The overlay and the title view are fetched once here and kept in fields. back and next
        // reuse them and do no lookups of their own.
        interstitialLayout = findViewById(R.id.layInter);
        titleView = findViewById(R.id.txtlabel);
        // Kept hidden until next reaches the interstitial count; no other code in this class shows
        // it.
        interstitialLayout.setVisibility(View.GONE);

        // The WebViewClient and WebChromeClient are set before loadData further down, so
        // navigations and full-screen requests from the very first page already go through them.
        webView = findViewById(R.id.webview);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Every navigation the page starts is loaded into this same view. A load error replaces
        // the page with a blank one and shows a toast.
        webView.setWebViewClient(new CustomWebViewClient());
        // Gives the page a place for full-screen custom views. It adds them over the window's
        // decor view and restores the window afterwards.
        webView.setWebChromeClient(new VideoChromeClient());
        // Lets the activity's background show wherever the page paints nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Pinch zoom stays enabled, while the on-screen zoom buttons that would cover the view are
        // turned off.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // With both focus flags off, taps on the page do not move input focus to the WebView.
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        // Marks the view as not a scroll container. The window uses this when it decides whether
        // to resize or pan for a soft keyboard.
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Allows file: URLs in this WebView. The generated page itself pulls its only script from
        // viewerScriptUrl.
        webView.getSettings().setAllowFileAccess(true);

        // webSettings is the same WebSettings object that webView.getSettings() returns, so calls
        // through either one change a single configuration.
        WebSettings webSettings = webView.getSettings();
        // The viewer canvas is filled by the page's script, which also reads the hidden skin_url
        // input and loads the skin. With JavaScript off, only the static markup would show and no
        // skin would appear.
        webSettings.setJavaScriptEnabled(true);
        // Gives the page's script access to localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        // Overview mode and wide viewport make the WebView apply the page's viewport meta tag,
        // which asks for device width, initial scale 1 and no user scaling.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // Charset used for content that declares none. The page here names utf-8 in its meta tag,
        // and loadData passes utf-8 as well.
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.getSettings().setAppCacheEnabled(true);
        // Allows the page's script to open windows with window.open without a user gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);

        // skinList is a static list on SkinAdapter, shared with whatever code filled it. This
        // reads the raw skin address that both the field and the page use. An index outside the
        // list throws IndexOutOfBoundsException before any page is built.
        skinUrl = SkinAdapter.skinList.get(position).url;
        // Uses the same index as the line above. The title is set once here, and back and next set
        // it again on each move.
        titleView.setText(SkinAdapter.skinList.get(position).name);
        // Set before the page string is built, since the concatenation copies it into the script
        // tag once. Changing it later has no effect on a page that is already loaded.
        viewerScriptUrl = "https://cdn.example/skintoolpanorama/skinview3d.bundle.js";

        webView.getSettings().setDomStorageEnabled(true);

        // This local copy shadows the field, so the field keeps the raw URL while the page gets an
        // escaped one. htmlEncode escapes &, <, >, " and ', so the URL cannot close the
        // value="..." attribute it is placed in. Example: "a&b.png" goes in as "a&amp;b.png", and
        // the input's value reads back as "a&b.png" inside the page.
        String skinUrl = TextUtils.htmlEncode(this.skinUrl);
        // Only the URLEncoder.encode call inside can throw the checked
        // UnsupportedEncodingException. UTF-8 is a charset every Java platform must support, so
        // the catch branch is there to satisfy the compiler.
        try {
            // The page holds the viewer canvas and the library's demo control panel, mostly
            // hidden. The viewport, speed, pause and reset controls use display: none, and the
            // mouse, layer, skin, cape, panorama and links sections use visibility: hidden, so
            // only the Rotate checkbox and the four Action radios can be used. Hidden inputs still
            // feed the viewer: initializeViewer reads width 300, height 300, fov 70, speed 1, the
            // checked idle radio and twelve checked layer boxes. reloadSkin then takes the escaped
            // skinUrl from skin_url and loads it with the auto-detect model.
            String ourBodyHtml = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "\n" +
                    "<head>\n" +
                    "\t<meta charset=\"utf-8\">\n" +
                    "\t<meta http-equiv=\"x-ua-compatible\" content=\"ie=edge\">\n" +
                    "\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n" +
                    "\t<title>skinview3d</title>\n" +
                    "\t<style>\n" +
                    "\t\tbody {\n" +
                    "\t\t\tfont-family: \"Helvetica Neue\", \"Helvetica\", \"Arial\", \"sans-serif\";\n" +
                    "\t\t\tmargin: 5px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1 {\n" +
                    "\t\t\tfont-size: 1.25em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th2 {\n" +
                    "\t\t\tfont-size: 1em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1,\n" +
                    "\t\th2 {\n" +
                    "\t\t\tmargin: 5px 0 0 0;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinput[type=\"text\"] {\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control {\n" +
                    "\t\t\tdisplay: inline;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control + .control {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section>h1,\n" +
                    "\t\t.control-section>h2 {\n" +
                    "\t\t\tmargin-left: -10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable {\n" +
                    "\t\t\tborder-collapse: collapse;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td,\n" +
                    "\t\ttable th {\n" +
                    "\t\t\tborder: 1px black dashed;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tthead th {\n" +
                    "\t\t\tborder-top: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttbody tr:last-child td,\n" +
                    "\t\ttbody tr:last-child th {\n" +
                    "\t\t\tborder-bottom: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:first-child,\n" +
                    "\t\ttable td:first-child {\n" +
                    "\t\t\tborder-left: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:last-child,\n" +
                    "\t\ttable td:last-child {\n" +
                    "\t\t\tborder-right: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td input[type=\"checkbox\"] {\n" +
                    "\t\t\tvertical-align: middle;\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfooter {\n" +
                    "\t\t\tmargin-top: 10px;\n" +
                    "\t\t\tpadding-top: 10px;\n" +
                    "\t\t\tborder-top: 1px grey solid;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tlabel {\n" +
                    "\t\t\twhite-space: nowrap;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tpadding-left: 20px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.hidden {\n" +
                    "\t\t\tdisplay: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +

                    "<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">\n" +
                    "\n" +
                    "\t<canvas id=\"skin_container\" width=\"width=device-width\" height=\"300\"></canvas>\n" +
                    "\n" +
                    "\t<div class=\"controls\" "+  " >\n" +
                    "\n" +
                    "\t\t<button id=\"reset_all\" type=\"button\" class=\"control\" style=\"display: none;\">Reset All</button>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"display: none;\">\n" +
                    "\t\t\t<h1>Viewport</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Width: <input id=\"canvas_width\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t\t<label class=\"control\">Height: <input id=\"canvas_height\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">FOV: <input id=\"fov\" type=\"number\" value=\"70\" step=\"1\" min=\"1\" max=\"179\" size=\"2\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" >\n" +
                    "\t\t\t<label class=\"control\" style=\"visibility: hidden\">Global Speed: <input id=\"global_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\" ></label>\n" +
                    "\t\t\t<button id=\"animation_pause_resume\" type=\"button\" class=\"control\" style=\"display: none;\">Pause / Resume</button>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Rotate</h2>\n" +
                    "\t\t\t\t<label class=\"control\"><input id=\"rotate_animation\" type=\"checkbox\"> Enable</label>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"rotate_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Action</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_idle\" name=\"primary_animation\" value=\"idle\" checked> Idle</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_walk\" name=\"primary_animation\" value=\"walk\"> Walk</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_run\" name=\"primary_animation\" value=\"run\"> Run</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_fly\" name=\"primary_animation\" value=\"fly\"> Fly</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"primary_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Mouse Control</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_rotate\" checked> Enable Rotate</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_zoom\" checked> Enable Zoom</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_pan\"> Enable Pan</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin Layers</h1>\n" +
                    "\t\t\t<table id=\"layers_table\">\n" +
                    "\t\t\t\t<thead>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th></th>\n" +
                    "\t\t\t\t\t\t<th>head</th>\n" +
                    "\t\t\t\t\t\t<th>body</th>\n" +
                    "\t\t\t\t\t\t<th>right arm</th>\n" +
                    "\t\t\t\t\t\t<th>left arm</th>\n" +
                    "\t\t\t\t\t\t<th>right leg</th>\n" +
                    "\t\t\t\t\t\t<th>left leg</th>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</thead>\n" +
                    "\t\t\t\t<tbody>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>inner</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>outer</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</tbody>\n" +
                    "\t\t\t</table>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Back Equipment</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_cape\" name=\"back_equipment\" value=\"cape\" checked> Cape</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_elytra\" name=\"back_equipment\" value=\"elytra\"> Elytra</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label>URL: <input id=\"skin_url\" type=\"text\" value=\""+ skinUrl + "\" placeholder=\"none\" list=\"default_skins\" size=\"20\"></label>\n" +
                    "\t\t\t\t\t<datalist id=\"default_skins\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/1_8_texturemap_redux.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hacksore.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/haka.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hatsune_miku.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/ironman_hd.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/sethbling.png\">\n" +
                    "\t\t\t\t\t</datalist>\n" +
                    "\t\t\t\t\t<input id=\"skin_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t\t<button id=\"skin_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\t\tonclick=\"document.getElementById('skin_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Model:\n" +
                    "\t\t\t\t\t<select id=\"skin_model\">\n" +
                    "\t\t\t\t\t\t<option value=\"auto-detect\" selected>Auto detect</option>\n" +
                    "\t\t\t\t\t\t<option value=\"default\">Default</option>\n" +
                    "\t\t\t\t\t\t<option value=\"slim\">Slim</option>\n" +
                    "\t\t\t\t\t</select>\n" +
                    "\t\t\t\t</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Cape</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"cape_url\" type=\"text\" value=\"\" placeholder=\"none\" list=\"default_capes\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_capes\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"img/mojang_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/legacy_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/hd_cape.png\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"cape_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"cape_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('cape_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Panorama</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"panorama_url\" type=\"text\" value=\"null\" placeholder=\"none\" list=\"default_panorama\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_panorama\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"null\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"panorama_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"panorama_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('panorama_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Other examples</h1>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li><a href=\"https://viewer.example/projek/newskintool/offscreen-render.html\">offscreen-render</a></li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t</div>\n" +
                    "\n \n" +
                    "\t<script src=\""+ viewerScriptUrl + "\"></script>\n" +
                    "\t<script>\n" +
                    "\t\tconst skinParts = [\"head\", \"body\", \"rightArm\", \"leftArm\", \"rightLeg\", \"leftLeg\"];\n" +
                    "\t\tconst skinLayers = [\"innerLayer\", \"outerLayer\"];\n" +
                    "\t\tconst availableAnimations = {\n" +
                    "\t\t\tidle: skinview3d.IdleAnimation,\n" +
                    "\t\t\twalk: skinview3d.WalkingAnimation,\n" +
                    "\t\t\trun: skinview3d.RunningAnimation,\n" +
                    "\t\t\tfly: skinview3d.FlyingAnimation\n" +
                    "\t\t};\n" +
                    "\n" +
                    "\t\tlet skinViewer;\n" +
                    "\t\tlet orbitControl;\n" +
                    "\t\tlet rotateAnimation;\n" +
                    "\t\tlet primaryAnimation;\n" +
                    "\n" +
                    "\t\tfunction obtainTextureUrl(id) {\n" +
                    "\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\tconst file = fileInput.files[0];\n" +
                    "\t\t\tif (file === undefined) {\n" +
                    "\t\t\t\tif (!unsetButton.classList.contains(\"hidden\")) {\n" +
                    "\t\t\t\t\tunsetButton.classList.add(\"hidden\");\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t\treturn urlInput.value;\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tunsetButton.classList.remove(\"hidden\");\n" +
                    "\t\t\t\turlInput.value = `Local file: ${file.name}`;\n" +
                    "\t\t\t\turlInput.readOnly = true;\n" +
                    "\t\t\t\treturn URL.createObjectURL(file);\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadSkin() {\n" +
                    "\t\t\tconst input = document.getElementById(\"skin_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"skin_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadSkin(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadSkin(url, document.getElementById(\"skin_model\").value)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadCape() {\n" +
                    "\t\t\tconst input = document.getElementById(\"cape_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"cape_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadCape(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tconst selectedBackEquipment = document.querySelector('input[type=\"radio\"][name=\"back_equipment\"]:checked');\n" +
                    "\t\t\t\tskinViewer.loadCape(url, { backEquipment: selectedBackEquipment.value })\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadPanorama() {\n" +
                    "\t\t\tconst input = document.getElementById(\"panorama_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"panorama_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.background = \"white\";\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadPanorama(url)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeControls() {\n" +
                    "\t\t\tdocument.getElementById(\"canvas_width\").addEventListener(\"change\", e => skinViewer.width = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"canvas_height\").addEventListener(\"change\", e => skinViewer.height = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"fov\").addEventListener(\"change\", e => skinViewer.fov = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"global_animation_speed\").addEventListener(\"change\", e => skinViewer.animations.speed = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"animation_pause_resume\").addEventListener(\"click\", () => skinViewer.animations.paused = !skinViewer.animations.paused);\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (e.target.checked && rotateAnimation === null) {\n" +
                    "\t\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t\t} else if (!e.target.checked && rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\trotateAnimation = null;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"primary_animation\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\t\tprimaryAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\t\tprimaryAnimation = null;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t\tif (e.target.value !== \"\") {\n" +
                    "\t\t\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[e.target.value]);\n" +
                    "\t\t\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t\tdocument.getElementById(\"primary_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\tprimaryAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"control_rotate\").addEventListener(\"change\", e => orbitControl.enableRotate = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_zoom\").addEventListener(\"change\", e => orbitControl.enableZoom = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_pan\").addEventListener(\"change\", e => orbitControl.enablePan = e.target.checked);\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`)\n" +
                    "\t\t\t\t\t\t.addEventListener(\"change\", e => skinViewer.playerObject.skin[part][layer].visible = e.target.checked);\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tconst initializeUploadButton = (id, callback) => {\n" +
                    "\t\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\t\tconst unsetAction = () => {\n" +
                    "\t\t\t\t\turlInput.readOnly = false;\n" +
                    "\t\t\t\t\turlInput.value = \"\";\n" +
                    "\t\t\t\t\tfileInput.value = fileInput.defaultValue;\n" +
                    "\t\t\t\t\tcallback();\n" +
                    "\t\t\t\t};\n" +
                    "\t\t\t\tfileInput.addEventListener(\"change\", e => callback());\n" +
                    "\t\t\t\turlInput.addEventListener(\"keydown\", e => {\n" +
                    "\t\t\t\t\tif (e.key === \"Backspace\" && urlInput.readOnly) {\n" +
                    "\t\t\t\t\t\tunsetAction();\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t\tunsetButton.addEventListener(\"click\", e => unsetAction());\n" +
                    "\t\t\t};\n" +
                    "\t\t\tinitializeUploadButton(\"skin_url\", reloadSkin);\n" +
                    "\t\t\tinitializeUploadButton(\"cape_url\", reloadCape);\n" +
                    "\t\t\tinitializeUploadButton(\"panorama_url\", reloadPanorama);\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"skin_url\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"skin_model\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"cape_url\").addEventListener(\"change\", () => reloadCape());\n" +
                    "\t\t\tdocument.getElementById(\"panorama_url\").addEventListener(\"change\", () => reloadPanorama());\n" +
                    "\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"back_equipment\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (skinViewer.playerObject.backEquipment === null) {\n" +
                    "\t\t\t\t\t\t// cape texture hasn't been loaded yet\n" +
                    "\t\t\t\t\t\t// this option will be processed on texture loading\n" +
                    "\t\t\t\t\t} else {\n" +
                    "\t\t\t\t\t\tskinViewer.playerObject.backEquipment = e.target.value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"reset_all\").addEventListener(\"click\", () => {\n" +
                    "\t\t\t\tskinViewer.dispose();\n" +
                    "\t\t\t\torbitControl.dispose();\n" +
                    "\t\t\t\tinitializeViewer();\n" +
                    "\t\t\t});\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeViewer() {\n" +
                    "\t\t\tskinViewer = new skinview3d.FXAASkinViewer({\n" +
                    "\t\t\t\tcanvas: document.getElementById(\"skin_container\")\n" +
                    "\t\t\t});\n" +
                    "\t\t\torbitControl = skinview3d.createOrbitControls(skinViewer);\n" +
                    "\t\t\trotateAnimation = null;\n" +
                    "\t\t\tprimaryAnimation = null;\n" +
                    "\n" +
                    "\t\t\tskinViewer.width = document.getElementById(\"canvas_width\").value;\n" +
                    "\t\t\tskinViewer.height = document.getElementById(\"canvas_height\").value;\n" +
                    "\t\t\tskinViewer.fov = document.getElementById(\"fov\").value;\n" +
                    "\t\t\tskinViewer.animations.speed = document.getElementById(\"global_animation_speed\").value;\n" +
                    "\t\t\tif (document.getElementById(\"rotate_animation\").checked) {\n" +
                    "\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\tconst primaryAnimationName = document.querySelector('input[type=\"radio\"][name=\"primary_animation\"]:checked').value;\n" +
                    "\t\t\tif (primaryAnimationName !== \"\") {\n" +
                    "\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[primaryAnimationName]);\n" +
                    "\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\torbitControl.enableRotate = document.getElementById(\"control_rotate\").checked;\n" +
                    "\t\t\torbitControl.enableZoom = document.getElementById(\"control_zoom\").checked;\n" +
                    "\t\t\torbitControl.enablePan = document.getElementById(\"control_pan\").checked;\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tskinViewer.playerObject.skin[part][layer].visible =\n" +
                    "\t\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`).checked;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\t\t\treloadSkin();\n" +
                    "\t\t\treloadCape();\n" +
                    "\t\t\treloadPanorama();\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinitializeControls();\n" +
                    "\t\tinitializeViewer();\n" +
                    "\t</script>\n" +
                    "\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>\n";


            // loadData percent-decodes its data, so the page is URL-encoded first. URLEncoder
            // writes a space as "+", which loadData would keep as a literal plus, hence the
            // replace with %20. Real plus signs, such as those in the script's string joins, were
            // already written as %2B and are left alone. Example: "a b+c" encodes to "a+b%2Bc",
            // becomes "a%20b%2Bc", and reads back as "a b+c".
            webView.loadData(URLEncoder.encode(ourBodyHtml, "utf-8").replaceAll("\\+", "%20"), "text/html; charset=UTF-8", "utf-8");
        } catch (UnsupportedEncodingException e) {
            // Logs with tag webview and an empty message. No page is loaded in that case, so the
            // WebView stays empty in onCreate.
            Log.e("webview","",e);
        }


        // Banner area from the layout. It is filled once, here in onCreate; back and next leave it
        // as it is.
        RelativeLayout adLayout = findViewById(R.id.layAds);

        // The value of AdsConfig.selectMainAds picks which g method fills adLayout. A value that matches no case
        // leaves adLayout empty, since there is no default branch. A null AdsConfig.selectMainAds throws
        // NullPointerException, because a switch on a null String does so.
        switch (AdsConfig.selectMainAds) {
            // Each banner call gets this activity, the layout to fill, AdsConfig.selectBackupAds
            // and the main and backup banner ids. What each g method does with them is decided
            // inside g.
            case "APPLOVIN-D":
                g.b(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
            // Same arguments as the case above, passed to g.c.
            case "APPLOVIN-M":
                g.c(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
            case "ADMOB":
                // When AdsConfig.adsBannerNative is neither "banner" nor "native", nothing is placed in adLayout for
                // this case. Only the native branch paints adLayout white before filling it.
                if (AdsConfig.adsBannerNative.equals("banner")) {
                    // Besides the usual three values after the layout, this banner call passes the
                    // five AdsConfig keyword fields in order.
                    g.a(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner ,AdsConfig.highPayingKeyword1,AdsConfig.highPayingKeyword2,AdsConfig.highPayingKeyword3,AdsConfig.highPayingKeyword4,AdsConfig.highPayingKeyword5);
                } else if (AdsConfig.adsBannerNative.equals("native")) {
                    adLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    // The native call swaps the banner ids for AdsConfig.mainNativeAds and
                    // backupNativeAds, also passes the five keyword fields, and goes to c0 rather
                    // than g.
                    c0.a(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainNativeAds, AdsConfig.backupNativeAds,AdsConfig.highPayingKeyword1, AdsConfig.highPayingKeyword2,AdsConfig.highPayingKeyword3,AdsConfig.highPayingKeyword4,AdsConfig.highPayingKeyword5);
                }
                break;
            case "FACEBOOK":
                // This case and the cases for g.e, g.f and g.h pass the same three values after
                // the layout; they differ only in the g method called.
                g.d(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
            case "GOOGLE-ADS":
                g.e(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
            case "IRON":
                g.f(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
            case "STARTAPP":
                // g.g is the one banner call given only the backup banner id, with no main banner
                // id.
                g.g(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.backupAdsBanner);
                break;
            case "UNITY":
                g.h(this, adLayout, AdsConfig.selectBackupAds, AdsConfig.mainAdsBanner, AdsConfig.backupAdsBanner);
                break;
        }


        // The drawable and tag are set from storage before the listener is attached, so the first
        // click already branches on the right tag.
        favoriteButton = findViewById(R.id.btfav);
        // isFavorite reads the stored favorites afresh. Both branches set the drawable and the
        // matching tag together, and the listener relies on the two agreeing.
        if (isFavorite(SkinAdapter.skinList.get(position))) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
            favoriteButton.setTag("gray");
        }

        // The listener reads position and prefs when clicked, not when created, so after back or
        // next it acts on the skin shown at that moment.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Gray means the skin was not stored when the button was last set. The test
                // ignores case, and any other tag, not only red, leads to the remove branch.
                if (favoriteButton.getTag().toString().equalsIgnoreCase("gray")) {

                    AppConfig app = prefs;
                    SkinItem skin = SkinAdapter.skinList.get(position);
                    Context context = FavoriteSkinActivity.this;
                    // A null list is treated as no favorites yet, and a new list is made so the
                    // first favorite can be stored.
                    List<SkinItem> lst = app.getFavorites(context);
                    if (lst == null) {
                        lst = new ArrayList<>();
                    }
                    // No duplicate check is made here, because the gray tag stands for absent. The
                    // full list, old entries plus this one, is written back by saveFavorites.
                    lst.add(skin);
                    app.saveFavorites(context, lst);
                    // The tag and drawable change only after saveFavorites returns, so if it
                    // throws, the button still shows the skin as not stored.
                    favoriteButton.setTag("red");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));

                } else {

                    AppConfig app = prefs;
                    SkinItem skin = SkinAdapter.skinList.get(position);
                    Context context = FavoriteSkinActivity.this;
                    ArrayList<SkinItem> lst = app.getFavorites(context);
                    // With nothing stored there is nothing to remove and nothing is saved, yet the
                    // button still turns gray below.
                    if (lst != null) {
                        // ArrayList.remove(Object) drops only the first element that
                        // SkinItem.equals matches, and returns false when none matches; the list
                        // is saved in both cases. If the same skin was stored twice, one copy
                        // stays, and a later isFavorite still finds it.
                        lst.remove(skin);
                        app.saveFavorites(context, lst);
                    }
                    // The tag goes to gray even when the list was null, which keeps the button in
                    // line with an empty store.
                    favoriteButton.setTag("gray");
                    favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
                }
            }
        });


    }

    /**
     * Loads the stored favorites through prefs on every call and returns true at the first entry
     * that equals skin under SkinItem.equals. A null list or no match gives false. Whether two
     * items match therefore depends on SkinItem's equals, not on this loop. onCreate, back and
     * next each call it once per skin shown.
     */
    public boolean isFavorite(SkinItem skin) {

        // FavoriteSkinActivity.this is the Context handed to getFavorites; inside this class it is
        // the same object as this.
        List<SkinItem> skins = prefs.getFavorites(FavoriteSkinActivity.this);

        if (skins!= null) {
            for (SkinItem cc: skins) {
                if (cc.equals(skin)) {
                    return true;
                }
            }
        }
        return false;

    }


    /**
     * The position stored here is read back in onCreate when the activity is recreated, before the
     * launching Intent's extras.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first so the framework also saves view state. The key "position" must match
        // the key onCreate reads.
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }

    /**
     * Closes the activity. The View parameter only gives the method the click-handler form.
     */
    public void finish(View view) {
        finish();
    }

    /**
     * Called by the download, share and install tasks from their thread when the download or the
     * write fails: closes the task's progress dialog and says so.
     */
    public void taskFailed(final ProgressDialog progressDialog) {
        // The tasks call this from their worker thread, while dialogs and toasts must be touched
        // on the main thread, so both steps are posted there. The same download message is shown
        // when a share or install fails.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog passed in is the one the task received from download, shareSkin or
                // install, so dismissing it ends that operation's progress display.
                progressDialog.dismiss();
                Toast.makeText(FavoriteSkinActivity.this, "Download failed, please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the given Uri so the media scanner indexes
     * that file and gallery apps can list it. The file must already be written when this is
     * called, since the scan reads it.
     */
    public void scanMediaFile(Uri savedQrUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(savedQrUri);
        // sendBroadcast returns at once; the scan itself happens outside this activity.
        sendBroadcast(mediaScanIntent);
    }

    /**
     * customView is non-null exactly while a full-screen view is up. The UI flags and the
     * orientation are saved when a view is added and put back when it is removed, so show and hide
     * calls must alternate.
     */
    public class VideoChromeClient extends WebChromeClient {
        public View customView;
        public CustomViewCallback customViewCallback;
        /**
         * System UI flags of the decor view from just before the custom view was added;
         * onHideCustomView writes them back.
         */
        public int savedSystemUiVisibility;
        /**
         * Requested orientation from before showing. onHideCustomView restores it, which undoes
         * any orientation request made while the view was up.
         */
        public int savedOrientation;

        /**
         * Returns null while no custom view is shown, which keeps the WebView's default poster.
         * Once a custom view is up, video_poster is decoded from resources again on each call.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            // getApplicationContext supplies the resources. decodeResource returns null if the
            // drawable cannot be decoded.
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Undoes onShowCustomView. It removes the view, restores the saved UI flags and
         * orientation, then reports to the WebView through the stored callback and drops it. It
         * needs a callback stored by onShowCustomView; with none stored, the call on
         * customViewCallback throws NullPointerException.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            // Writing back the saved flags leaves the full-screen state that onShowCustomView set.
            getWindow().getDecorView().setSystemUiVisibility(this.savedSystemUiVisibility);
            setRequestedOrientation(this.savedOrientation);
            this.customViewCallback.onCustomViewHidden();
            // Dropped so the next show stores the callback that belongs to it.
            this.customViewCallback = null;
        }

        /**
         * A request that arrives while a view is already up hides the current view and returns.
         * The new view is not added, and its callback is left unused.
         */
        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            // The view and its callback are kept so onHideCustomView can remove the view and
            // report back.
            this.customView = paramView;
            // Both values are read before the view is added and the full-screen flags are applied,
            // so they hold the state to return to.
            this.savedSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.savedOrientation = getRequestedOrientation();
            // The callback is stored before the view goes onto the decor view. The decor view is
            // cast to FrameLayout, and -1, -1 are MATCH_PARENT, so the view covers the whole
            // window.
            this.customViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
            // immersive full screen while the custom view is shown
            getWindow().getDecorView().setSystemUiVisibility(3846);
        }
    }

    /**
     * Keeps all navigation inside this WebView and replaces the page when a load fails.
     */
    public class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL the page navigates to is loaded into this view. Returning true tells the
            // WebView the request is handled, so no other app is asked to open it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A toast asks the user to go online. Any error reported here leads to the same toast,
            // whatever errorCode says.
            Toast.makeText(FavoriteSkinActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            // about:blank replaces the page, so the viewer is gone until back or next builds a new
            // one. Nothing reloads onCreate's page on its own.
            view.loadUrl("about:blank");

        }
    }

    /**
     * Reads the skin's address straight from the list, builds a file name, shows a dialog, and
     * hands all three to FavoriteSkinSaveTask on a new thread. The task also receives the
     * activity, through which it can call taskFailed to close the dialog on failure.
     */
    public void download(View view) {
        // nextInt(1000) yields 0 to 999 for the name suffix. Example: a skin named Knight with n =
        // 42 gives "/Knight42.png". Two saves of the same skin can still draw the same n and so
        // get the same name.
        int n = new Random().nextInt(1000);

        // The address goes to the task unescaped, read from the list rather than from the skinUrl
        // field.
        String urll = SkinAdapter.skinList.get(position).url;
        // The skin name is used as it is, between the leading slash and the suffix.
        String pathg = "/" + SkinAdapter.skinList.get(position).name + n + ".png";

        // Shown on the main thread before the worker starts, so progress appears at once.
        ProgressDialog mProgressDialog = new ProgressDialog(FavoriteSkinActivity.this);
        mProgressDialog.setMessage("Download Skin...");
        mProgressDialog.show();

        // The thread is started but not kept. Nothing here waits for it or stops it, so it keeps
        // running if the activity closes.
        Thread thread = new Thread(new FavoriteSkinSaveTask(FavoriteSkinActivity.this, urll, pathg, mProgressDialog));
        thread.start();

    }

    /**
     * Same steps as download, with the same dialog text and naming, but the work goes to
     * FavoriteSkinShareTask.
     */
    public void shareSkin(View view) {
        int n = new Random().nextInt(1000);

        String urll = SkinAdapter.skinList.get(position).url;
        String pathg = "/" + SkinAdapter.skinList.get(position).name + n + ".png";

        ProgressDialog mProgressDialog = new ProgressDialog(FavoriteSkinActivity.this);
        mProgressDialog.setMessage("Download Skin...");
        mProgressDialog.show();

        Thread thread = new Thread(new FavoriteSkinShareTask(FavoriteSkinActivity.this, urll, pathg, mProgressDialog));
        thread.start();

    }


    /**
     * Moves to the previous skin with wraparound and redoes the title, the favorite state and the
     * page. Unlike next, it does not touch the interstitial count.
     */
    public void back(View view) {

        position--;

        // Adding size before the modulo keeps the index non-negative, since Java's % keeps the
        // sign of its left side. Example with 5 skins at index 0: position becomes -1, then (-1 +
        // 5) % 5 = 4, the last skin. From index 3 it gives (2 + 5) % 5 = 2. An empty list makes
        // size 0, and the modulo throws ArithmeticException.
        position = (position + SkinAdapter.skinList.size()) % SkinAdapter.skinList.size();
        // The field changes first, since the escaped local copy below is made from it.
        skinUrl = SkinAdapter.skinList.get(position).url;
        titleView.setText(SkinAdapter.skinList.get(position).name);

        // Resets the drawable and tag for the new skin so the favorite listener's tag test matches
        // it.
        if (isFavorite(SkinAdapter.skinList.get(position))) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
            favoriteButton.setTag("gray");
        }

        // Shadows the field again, escaping the new skin's address for the page's value attribute.
        String skinUrl = TextUtils.htmlEncode(this.skinUrl);
        try {
            // Built the same way as onCreate's page, except in reloadPanorama: with an empty
            // panorama URL, this copy assigns an address string to skinViewer.background where
            // onCreate's copy assigns "white". The script runs initializeControls and then
            // initializeViewer, so the listeners exist before the first viewer and reach
            // skinViewer only when an event fires. Each load builds a new viewer with the idle
            // animation and rotation off, so Rotate and Action choices made on the previous skin
            // do not carry over.
            String ourBodyHtml = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "\n" +
                    "<head>\n" +
                    "\t<meta charset=\"utf-8\">\n" +
                    "\t<meta http-equiv=\"x-ua-compatible\" content=\"ie=edge\">\n" +
                    "\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n" +
                    "\t<title>skinview3d</title>\n" +
                    "\t<style>\n" +
                    "\t\tbody {\n" +
                    "\t\t\tfont-family: \"Helvetica Neue\", \"Helvetica\", \"Arial\", \"sans-serif\";\n" +
                    "\t\t\tmargin: 5px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1 {\n" +
                    "\t\t\tfont-size: 1.25em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th2 {\n" +
                    "\t\t\tfont-size: 1em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1,\n" +
                    "\t\th2 {\n" +
                    "\t\t\tmargin: 5px 0 0 0;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinput[type=\"text\"] {\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control {\n" +
                    "\t\t\tdisplay: inline;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control + .control {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section>h1,\n" +
                    "\t\t.control-section>h2 {\n" +
                    "\t\t\tmargin-left: -10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable {\n" +
                    "\t\t\tborder-collapse: collapse;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td,\n" +
                    "\t\ttable th {\n" +
                    "\t\t\tborder: 1px black dashed;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tthead th {\n" +
                    "\t\t\tborder-top: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttbody tr:last-child td,\n" +
                    "\t\ttbody tr:last-child th {\n" +
                    "\t\t\tborder-bottom: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:first-child,\n" +
                    "\t\ttable td:first-child {\n" +
                    "\t\t\tborder-left: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:last-child,\n" +
                    "\t\ttable td:last-child {\n" +
                    "\t\t\tborder-right: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td input[type=\"checkbox\"] {\n" +
                    "\t\t\tvertical-align: middle;\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfooter {\n" +
                    "\t\t\tmargin-top: 10px;\n" +
                    "\t\t\tpadding-top: 10px;\n" +
                    "\t\t\tborder-top: 1px grey solid;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tlabel {\n" +
                    "\t\t\twhite-space: nowrap;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tpadding-left: 20px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.hidden {\n" +
                    "\t\t\tdisplay: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +

                    "<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">\n" +
                    "\n" +
                    "\t<canvas id=\"skin_container\" width=\"width=device-width\" height=\"300\"></canvas>\n" +
                    "\n" +
                    "\t<div class=\"controls\" "+  " >\n" +
                    "\n" +
                    "\t\t<button id=\"reset_all\" type=\"button\" class=\"control\" style=\"display: none;\">Reset All</button>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"display: none;\">\n" +
                    "\t\t\t<h1>Viewport</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Width: <input id=\"canvas_width\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t\t<label class=\"control\">Height: <input id=\"canvas_height\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">FOV: <input id=\"fov\" type=\"number\" value=\"70\" step=\"1\" min=\"1\" max=\"179\" size=\"2\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" >\n" +
                    "\t\t\t<label class=\"control\" style=\"visibility: hidden\">Global Speed: <input id=\"global_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\" ></label>\n" +
                    "\t\t\t<button id=\"animation_pause_resume\" type=\"button\" class=\"control\" style=\"display: none;\">Pause / Resume</button>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Rotate</h2>\n" +
                    "\t\t\t\t<label class=\"control\"><input id=\"rotate_animation\" type=\"checkbox\"> Enable</label>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"rotate_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Action</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_idle\" name=\"primary_animation\" value=\"idle\" checked> Idle</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_walk\" name=\"primary_animation\" value=\"walk\"> Walk</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_run\" name=\"primary_animation\" value=\"run\"> Run</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_fly\" name=\"primary_animation\" value=\"fly\"> Fly</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"primary_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Mouse Control</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_rotate\" checked> Enable Rotate</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_zoom\" checked> Enable Zoom</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_pan\"> Enable Pan</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin Layers</h1>\n" +
                    "\t\t\t<table id=\"layers_table\">\n" +
                    "\t\t\t\t<thead>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th></th>\n" +
                    "\t\t\t\t\t\t<th>head</th>\n" +
                    "\t\t\t\t\t\t<th>body</th>\n" +
                    "\t\t\t\t\t\t<th>right arm</th>\n" +
                    "\t\t\t\t\t\t<th>left arm</th>\n" +
                    "\t\t\t\t\t\t<th>right leg</th>\n" +
                    "\t\t\t\t\t\t<th>left leg</th>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</thead>\n" +
                    "\t\t\t\t<tbody>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>inner</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>outer</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</tbody>\n" +
                    "\t\t\t</table>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Back Equipment</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_cape\" name=\"back_equipment\" value=\"cape\" checked> Cape</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_elytra\" name=\"back_equipment\" value=\"elytra\"> Elytra</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label>URL: <input id=\"skin_url\" type=\"text\" value=\""+ skinUrl + "\" placeholder=\"none\" list=\"default_skins\" size=\"20\"></label>\n" +
                    "\t\t\t\t\t<datalist id=\"default_skins\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/1_8_texturemap_redux.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hacksore.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/haka.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hatsune_miku.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/ironman_hd.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/sethbling.png\">\n" +
                    "\t\t\t\t\t</datalist>\n" +
                    "\t\t\t\t\t<input id=\"skin_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t\t<button id=\"skin_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\t\tonclick=\"document.getElementById('skin_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Model:\n" +
                    "\t\t\t\t\t<select id=\"skin_model\">\n" +
                    "\t\t\t\t\t\t<option value=\"auto-detect\" selected>Auto detect</option>\n" +
                    "\t\t\t\t\t\t<option value=\"default\">Default</option>\n" +
                    "\t\t\t\t\t\t<option value=\"slim\">Slim</option>\n" +
                    "\t\t\t\t\t</select>\n" +
                    "\t\t\t\t</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Cape</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"cape_url\" type=\"text\" value=\"\" placeholder=\"none\" list=\"default_capes\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_capes\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"img/mojang_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/legacy_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/hd_cape.png\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"cape_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"cape_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('cape_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Panorama</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"panorama_url\" type=\"text\" value=\"null\" placeholder=\"none\" list=\"default_panorama\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_panorama\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"null\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"panorama_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"panorama_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('panorama_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Other examples</h1>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li><a href=\"https://viewer.example/projek/newskintool/offscreen-render.html\">offscreen-render</a></li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t</div>\n" +
                    "\n \n" +
                    "\t<script src=\""+ viewerScriptUrl + "\"></script>\n" +
                    "\t<script>\n" +
                    "\t\tconst skinParts = [\"head\", \"body\", \"rightArm\", \"leftArm\", \"rightLeg\", \"leftLeg\"];\n" +
                    "\t\tconst skinLayers = [\"innerLayer\", \"outerLayer\"];\n" +
                    "\t\tconst availableAnimations = {\n" +
                    "\t\t\tidle: skinview3d.IdleAnimation,\n" +
                    "\t\t\twalk: skinview3d.WalkingAnimation,\n" +
                    "\t\t\trun: skinview3d.RunningAnimation,\n" +
                    "\t\t\tfly: skinview3d.FlyingAnimation\n" +
                    "\t\t};\n" +
                    "\n" +
                    "\t\tlet skinViewer;\n" +
                    "\t\tlet orbitControl;\n" +
                    "\t\tlet rotateAnimation;\n" +
                    "\t\tlet primaryAnimation;\n" +
                    "\n" +
                    "\t\tfunction obtainTextureUrl(id) {\n" +
                    "\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\tconst file = fileInput.files[0];\n" +
                    "\t\t\tif (file === undefined) {\n" +
                    "\t\t\t\tif (!unsetButton.classList.contains(\"hidden\")) {\n" +
                    "\t\t\t\t\tunsetButton.classList.add(\"hidden\");\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t\treturn urlInput.value;\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tunsetButton.classList.remove(\"hidden\");\n" +
                    "\t\t\t\turlInput.value = `Local file: ${file.name}`;\n" +
                    "\t\t\t\turlInput.readOnly = true;\n" +
                    "\t\t\t\treturn URL.createObjectURL(file);\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadSkin() {\n" +
                    "\t\t\tconst input = document.getElementById(\"skin_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"skin_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadSkin(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadSkin(url, document.getElementById(\"skin_model\").value)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadCape() {\n" +
                    "\t\t\tconst input = document.getElementById(\"cape_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"cape_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadCape(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tconst selectedBackEquipment = document.querySelector('input[type=\"radio\"][name=\"back_equipment\"]:checked');\n" +
                    "\t\t\t\tskinViewer.loadCape(url, { backEquipment: selectedBackEquipment.value })\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadPanorama() {\n" +
                    "\t\t\tconst input = document.getElementById(\"panorama_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"panorama_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.background = \"https://viewer.example/projek/newskintool/panorama.png\";\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadPanorama(url)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeControls() {\n" +
                    "\t\t\tdocument.getElementById(\"canvas_width\").addEventListener(\"change\", e => skinViewer.width = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"canvas_height\").addEventListener(\"change\", e => skinViewer.height = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"fov\").addEventListener(\"change\", e => skinViewer.fov = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"global_animation_speed\").addEventListener(\"change\", e => skinViewer.animations.speed = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"animation_pause_resume\").addEventListener(\"click\", () => skinViewer.animations.paused = !skinViewer.animations.paused);\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (e.target.checked && rotateAnimation === null) {\n" +
                    "\t\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t\t} else if (!e.target.checked && rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\trotateAnimation = null;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"primary_animation\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\t\tprimaryAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\t\tprimaryAnimation = null;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t\tif (e.target.value !== \"\") {\n" +
                    "\t\t\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[e.target.value]);\n" +
                    "\t\t\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t\tdocument.getElementById(\"primary_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\tprimaryAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"control_rotate\").addEventListener(\"change\", e => orbitControl.enableRotate = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_zoom\").addEventListener(\"change\", e => orbitControl.enableZoom = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_pan\").addEventListener(\"change\", e => orbitControl.enablePan = e.target.checked);\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`)\n" +
                    "\t\t\t\t\t\t.addEventListener(\"change\", e => skinViewer.playerObject.skin[part][layer].visible = e.target.checked);\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tconst initializeUploadButton = (id, callback) => {\n" +
                    "\t\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\t\tconst unsetAction = () => {\n" +
                    "\t\t\t\t\turlInput.readOnly = false;\n" +
                    "\t\t\t\t\turlInput.value = \"\";\n" +
                    "\t\t\t\t\tfileInput.value = fileInput.defaultValue;\n" +
                    "\t\t\t\t\tcallback();\n" +
                    "\t\t\t\t};\n" +
                    "\t\t\t\tfileInput.addEventListener(\"change\", e => callback());\n" +
                    "\t\t\t\turlInput.addEventListener(\"keydown\", e => {\n" +
                    "\t\t\t\t\tif (e.key === \"Backspace\" && urlInput.readOnly) {\n" +
                    "\t\t\t\t\t\tunsetAction();\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t\tunsetButton.addEventListener(\"click\", e => unsetAction());\n" +
                    "\t\t\t};\n" +
                    "\t\t\tinitializeUploadButton(\"skin_url\", reloadSkin);\n" +
                    "\t\t\tinitializeUploadButton(\"cape_url\", reloadCape);\n" +
                    "\t\t\tinitializeUploadButton(\"panorama_url\", reloadPanorama);\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"skin_url\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"skin_model\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"cape_url\").addEventListener(\"change\", () => reloadCape());\n" +
                    "\t\t\tdocument.getElementById(\"panorama_url\").addEventListener(\"change\", () => reloadPanorama());\n" +
                    "\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"back_equipment\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (skinViewer.playerObject.backEquipment === null) {\n" +
                    "\t\t\t\t\t\t// cape texture hasn't been loaded yet\n" +
                    "\t\t\t\t\t\t// this option will be processed on texture loading\n" +
                    "\t\t\t\t\t} else {\n" +
                    "\t\t\t\t\t\tskinViewer.playerObject.backEquipment = e.target.value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"reset_all\").addEventListener(\"click\", () => {\n" +
                    "\t\t\t\tskinViewer.dispose();\n" +
                    "\t\t\t\torbitControl.dispose();\n" +
                    "\t\t\t\tinitializeViewer();\n" +
                    "\t\t\t});\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeViewer() {\n" +
                    "\t\t\tskinViewer = new skinview3d.FXAASkinViewer({\n" +
                    "\t\t\t\tcanvas: document.getElementById(\"skin_container\")\n" +
                    "\t\t\t});\n" +
                    "\t\t\torbitControl = skinview3d.createOrbitControls(skinViewer);\n" +
                    "\t\t\trotateAnimation = null;\n" +
                    "\t\t\tprimaryAnimation = null;\n" +
                    "\n" +
                    "\t\t\tskinViewer.width = document.getElementById(\"canvas_width\").value;\n" +
                    "\t\t\tskinViewer.height = document.getElementById(\"canvas_height\").value;\n" +
                    "\t\t\tskinViewer.fov = document.getElementById(\"fov\").value;\n" +
                    "\t\t\tskinViewer.animations.speed = document.getElementById(\"global_animation_speed\").value;\n" +
                    "\t\t\tif (document.getElementById(\"rotate_animation\").checked) {\n" +
                    "\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\tconst primaryAnimationName = document.querySelector('input[type=\"radio\"][name=\"primary_animation\"]:checked').value;\n" +
                    "\t\t\tif (primaryAnimationName !== \"\") {\n" +
                    "\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[primaryAnimationName]);\n" +
                    "\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\torbitControl.enableRotate = document.getElementById(\"control_rotate\").checked;\n" +
                    "\t\t\torbitControl.enableZoom = document.getElementById(\"control_zoom\").checked;\n" +
                    "\t\t\torbitControl.enablePan = document.getElementById(\"control_pan\").checked;\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tskinViewer.playerObject.skin[part][layer].visible =\n" +
                    "\t\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`).checked;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\t\t\treloadSkin();\n" +
                    "\t\t\treloadCape();\n" +
                    "\t\t\treloadPanorama();\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinitializeControls();\n" +
                    "\t\tinitializeViewer();\n" +
                    "\t</script>\n" +
                    "\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>\n";


            // Replacing the data ends the previous page along with its script and viewer. The new
            // page starts from the markup's defaults.
            webView.loadData(URLEncoder.encode(ourBodyHtml, "utf-8").replaceAll("\\+", "%20"), "text/html; charset=UTF-8", "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("webview","",e);
        }

    }

    /**
     * Moves to the next skin with wraparound, rebuilds the page the way back does, then counts
     * toward the interstitial in AdsConfig.
     */
    public void next(View view) {

        position++;

        // Example with 5 skins at index 4: position becomes 5, and 5 % 5 = 0, the first skin; from
        // index 2 it gives 3. No size is added because position is not negative here. With an
        // empty list, the modulo throws ArithmeticException.
        position = position % SkinAdapter.skinList.size();
        skinUrl = SkinAdapter.skinList.get(position).url;
        titleView.setText(SkinAdapter.skinList.get(position).name);

        // isFavorite reads storage again, so a favorite toggled on an earlier skin shows correctly
        // when that skin comes back round.
        if (isFavorite(SkinAdapter.skinList.get(position))) {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24));
            favoriteButton.setTag("red");
        } else {
            favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_border_24));
            favoriteButton.setTag("gray");
        }


        // Escaped copy of the new address for the value attribute, made the same way as in back.
        String skinUrl = TextUtils.htmlEncode(this.skinUrl);
        try {
            // The page's upload plumbing stays in place even though its sections are hidden.
            // obtainTextureUrl prefers a chosen file, turning it into an object URL and locking
            // the text field, and otherwise returns the field's value. An empty value unloads the
            // skin or cape. A failed image load only sets a validity message on the hidden input
            // and logs to the console, so no Java code is told about it.
            String ourBodyHtml = "<!DOCTYPE html>\n" +
                    "<html lang=\"en\">\n" +
                    "\n" +
                    "<head>\n" +
                    "\t<meta charset=\"utf-8\">\n" +
                    "\t<meta http-equiv=\"x-ua-compatible\" content=\"ie=edge\">\n" +
                    "\t<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\">\n" +
                    "\t<title>skinview3d</title>\n" +
                    "\t<style>\n" +
                    "\t\tbody {\n" +
                    "\t\t\tfont-family: \"Helvetica Neue\", \"Helvetica\", \"Arial\", \"sans-serif\";\n" +
                    "\t\t\tmargin: 5px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1 {\n" +
                    "\t\t\tfont-size: 1.25em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th2 {\n" +
                    "\t\t\tfont-size: 1em;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\th1,\n" +
                    "\t\th2 {\n" +
                    "\t\t\tmargin: 5px 0 0 0;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinput[type=\"text\"] {\n" +
                    "\t\t\tbox-sizing: border-box;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control {\n" +
                    "\t\t\tdisplay: inline;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control + .control {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section {\n" +
                    "\t\t\tmargin-left: 10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section>h1,\n" +
                    "\t\t.control-section>h2 {\n" +
                    "\t\t\tmargin-left: -10px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable {\n" +
                    "\t\t\tborder-collapse: collapse;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td,\n" +
                    "\t\ttable th {\n" +
                    "\t\t\tborder: 1px black dashed;\n" +
                    "\t\t\ttext-align: left;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tthead th {\n" +
                    "\t\t\tborder-top: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttbody tr:last-child td,\n" +
                    "\t\ttbody tr:last-child th {\n" +
                    "\t\t\tborder-bottom: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:first-child,\n" +
                    "\t\ttable td:first-child {\n" +
                    "\t\t\tborder-left: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable th:last-child,\n" +
                    "\t\ttable td:last-child {\n" +
                    "\t\t\tborder-right: unset;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\ttable td input[type=\"checkbox\"] {\n" +
                    "\t\t\tvertical-align: middle;\n" +
                    "\t\t\tmargin: 0;\n" +
                    "\t\t\twidth: 100%;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfooter {\n" +
                    "\t\t\tmargin-top: 10px;\n" +
                    "\t\t\tpadding-top: 10px;\n" +
                    "\t\t\tborder-top: 1px grey solid;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tlabel {\n" +
                    "\t\t\twhite-space: nowrap;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.control-section ul {\n" +
                    "\t\t\tmargin-top: 0;\n" +
                    "\t\t\tpadding-left: 20px;\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\t.hidden {\n" +
                    "\t\t\tdisplay: none;\n" +
                    "\t\t}\n" +
                    "\t</style>\n" +

                    "<body leftmargin=\"0\" topmargin=\"0\" rightmargin=\"0\" bottommargin=\"0\">\n" +
                    "\n" +
                    "\t<canvas id=\"skin_container\" width=\"width=device-width\" height=\"300\"></canvas>\n" +
                    "\n" +
                    "\t<div class=\"controls\" "+  " >\n" +
                    "\n" +
                    "\t\t<button id=\"reset_all\" type=\"button\" class=\"control\" style=\"display: none;\">Reset All</button>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"display: none;\">\n" +
                    "\t\t\t<h1>Viewport</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Width: <input id=\"canvas_width\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t\t<label class=\"control\">Height: <input id=\"canvas_height\" type=\"number\" value=\"300\" size=\"4\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">FOV: <input id=\"fov\" type=\"number\" value=\"70\" step=\"1\" min=\"1\" max=\"179\" size=\"2\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" >\n" +
                    "\t\t\t<label class=\"control\" style=\"visibility: hidden\">Global Speed: <input id=\"global_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\" ></label>\n" +
                    "\t\t\t<button id=\"animation_pause_resume\" type=\"button\" class=\"control\" style=\"display: none;\">Pause / Resume</button>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Rotate</h2>\n" +
                    "\t\t\t\t<label class=\"control\"><input id=\"rotate_animation\" type=\"checkbox\"> Enable</label>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"rotate_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Action</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_idle\" name=\"primary_animation\" value=\"idle\" checked> Idle</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_walk\" name=\"primary_animation\" value=\"walk\"> Walk</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_run\" name=\"primary_animation\" value=\"run\"> Run</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"primary_animation_fly\" name=\"primary_animation\" value=\"fly\"> Fly</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t\t<label class=\"control\" style=\"display: none;\">Speed: <input id=\"primary_animation_speed\" type=\"number\" value=\"1\" step=\"0.1\" size=\"3\" style=\"display: none;\"></label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Mouse Control</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_rotate\" checked> Enable Rotate</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_zoom\" checked> Enable Zoom</label>\n" +
                    "\t\t\t\t<label><input type=\"checkbox\" id=\"control_pan\"> Enable Pan</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin Layers</h1>\n" +
                    "\t\t\t<table id=\"layers_table\">\n" +
                    "\t\t\t\t<thead>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th></th>\n" +
                    "\t\t\t\t\t\t<th>head</th>\n" +
                    "\t\t\t\t\t\t<th>body</th>\n" +
                    "\t\t\t\t\t\t<th>right arm</th>\n" +
                    "\t\t\t\t\t\t<th>left arm</th>\n" +
                    "\t\t\t\t\t\t<th>right leg</th>\n" +
                    "\t\t\t\t\t\t<th>left leg</th>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</thead>\n" +
                    "\t\t\t\t<tbody>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>inner</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"innerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t\t<tr>\n" +
                    "\t\t\t\t\t\t<th>outer</th>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"head\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"body\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftArm\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"rightLeg\" checked></td>\n" +
                    "\t\t\t\t\t\t<td><input type=\"checkbox\" data-layer=\"outerLayer\" data-part=\"leftLeg\" checked></td>\n" +
                    "\t\t\t\t\t</tr>\n" +
                    "\t\t\t\t</tbody>\n" +
                    "\t\t\t</table>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<h2>Back Equipment</h2>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_cape\" name=\"back_equipment\" value=\"cape\" checked> Cape</label>\n" +
                    "\t\t\t\t\t<label><input type=\"radio\" id=\"back_equipment_elytra\" name=\"back_equipment\" value=\"elytra\"> Elytra</label>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Skin</h1>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t\t<label>URL: <input id=\"skin_url\" type=\"text\" value=\""+ skinUrl + "\" placeholder=\"none\" list=\"default_skins\" size=\"20\"></label>\n" +
                    "\t\t\t\t\t<datalist id=\"default_skins\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/1_8_texturemap_redux.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hacksore.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/haka.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/hatsune_miku.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/ironman_hd.png\">\n" +
                    "\t\t\t\t\t\t<option value=\"img/sethbling.png\">\n" +
                    "\t\t\t\t\t</datalist>\n" +
                    "\t\t\t\t\t<input id=\"skin_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t\t<button id=\"skin_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\t\tonclick=\"document.getElementById('skin_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t\t</div>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t\t<div>\n" +
                    "\t\t\t\t<label class=\"control\">Model:\n" +
                    "\t\t\t\t\t<select id=\"skin_model\">\n" +
                    "\t\t\t\t\t\t<option value=\"auto-detect\" selected>Auto detect</option>\n" +
                    "\t\t\t\t\t\t<option value=\"default\">Default</option>\n" +
                    "\t\t\t\t\t\t<option value=\"slim\">Slim</option>\n" +
                    "\t\t\t\t\t</select>\n" +
                    "\t\t\t\t</label>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Cape</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"cape_url\" type=\"text\" value=\"\" placeholder=\"none\" list=\"default_capes\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_capes\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"img/mojang_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/legacy_cape.png\">\n" +
                    "\t\t\t\t\t<option value=\"img/hd_cape.png\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"cape_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"cape_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('cape_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Panorama</h1>\n" +
                    "\t\t\t<div class=\"control\">\n" +
                    "\t\t\t\t<label>URL: <input id=\"panorama_url\" type=\"text\" value=\"null\" placeholder=\"none\" list=\"default_panorama\" size=\"20\"></label>\n" +
                    "\t\t\t\t<datalist id=\"default_panorama\">\n" +
                    "\t\t\t\t\t<option value=\"\">\n" +
                    "\t\t\t\t\t<option value=\"null\">\n" +
                    "\t\t\t\t</datalist>\n" +
                    "\t\t\t\t<input id=\"panorama_url_upload\" type=\"file\" class=\"hidden\" accept=\"image/*\">\n" +
                    "\t\t\t\t<button id=\"panorama_url_unset\" type=\"button\" class=\"control hidden\">Unset</button>\n" +
                    "\t\t\t\t<button type=\"button\" class=\"control\"\n" +
                    "\t\t\t\t\tonclick=\"document.getElementById('panorama_url_upload').click();\">Browse...</button>\n" +
                    "\t\t\t</div>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t\t<div class=\"control-section\" style=\"visibility: hidden\">\n" +
                    "\t\t\t<h1>Other examples</h1>\n" +
                    "\t\t\t<ul>\n" +
                    "\t\t\t\t<li><a href=\"https://viewer.example/projek/newskintool/offscreen-render.html\">offscreen-render</a></li>\n" +
                    "\t\t\t</ul>\n" +
                    "\t\t</div>\n" +
                    "\n" +
                    "\t</div>\n" +
                    "\n \n" +
                    "\t<script src=\""+ viewerScriptUrl + "\"></script>\n" +
                    "\t<script>\n" +
                    "\t\tconst skinParts = [\"head\", \"body\", \"rightArm\", \"leftArm\", \"rightLeg\", \"leftLeg\"];\n" +
                    "\t\tconst skinLayers = [\"innerLayer\", \"outerLayer\"];\n" +
                    "\t\tconst availableAnimations = {\n" +
                    "\t\t\tidle: skinview3d.IdleAnimation,\n" +
                    "\t\t\twalk: skinview3d.WalkingAnimation,\n" +
                    "\t\t\trun: skinview3d.RunningAnimation,\n" +
                    "\t\t\tfly: skinview3d.FlyingAnimation\n" +
                    "\t\t};\n" +
                    "\n" +
                    "\t\tlet skinViewer;\n" +
                    "\t\tlet orbitControl;\n" +
                    "\t\tlet rotateAnimation;\n" +
                    "\t\tlet primaryAnimation;\n" +
                    "\n" +
                    "\t\tfunction obtainTextureUrl(id) {\n" +
                    "\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\tconst file = fileInput.files[0];\n" +
                    "\t\t\tif (file === undefined) {\n" +
                    "\t\t\t\tif (!unsetButton.classList.contains(\"hidden\")) {\n" +
                    "\t\t\t\t\tunsetButton.classList.add(\"hidden\");\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t\treturn urlInput.value;\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tunsetButton.classList.remove(\"hidden\");\n" +
                    "\t\t\t\turlInput.value = `Local file: ${file.name}`;\n" +
                    "\t\t\t\turlInput.readOnly = true;\n" +
                    "\t\t\t\treturn URL.createObjectURL(file);\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadSkin() {\n" +
                    "\t\t\tconst input = document.getElementById(\"skin_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"skin_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadSkin(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadSkin(url, document.getElementById(\"skin_model\").value)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadCape() {\n" +
                    "\t\t\tconst input = document.getElementById(\"cape_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"cape_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.loadCape(null);\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tconst selectedBackEquipment = document.querySelector('input[type=\"radio\"][name=\"back_equipment\"]:checked');\n" +
                    "\t\t\t\tskinViewer.loadCape(url, { backEquipment: selectedBackEquipment.value })\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction reloadPanorama() {\n" +
                    "\t\t\tconst input = document.getElementById(\"panorama_url\");\n" +
                    "\t\t\tconst url = obtainTextureUrl(\"panorama_url\");\n" +
                    "\t\t\tif (url === \"\") {\n" +
                    "\t\t\t\tskinViewer.background = \"https://viewer.example/projek/newskintool/panorama.png\";\n" +
                    "\t\t\t\tinput.setCustomValidity(\"\");\n" +
                    "\t\t\t} else {\n" +
                    "\t\t\t\tskinViewer.loadPanorama(url)\n" +
                    "\t\t\t\t\t.then(() => input.setCustomValidity(\"\"))\n" +
                    "\t\t\t\t\t.catch(e => {\n" +
                    "\t\t\t\t\t\tinput.setCustomValidity(\"Image can't be loaded.\");\n" +
                    "\t\t\t\t\t\tconsole.error(e);\n" +
                    "\t\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeControls() {\n" +
                    "\t\t\tdocument.getElementById(\"canvas_width\").addEventListener(\"change\", e => skinViewer.width = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"canvas_height\").addEventListener(\"change\", e => skinViewer.height = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"fov\").addEventListener(\"change\", e => skinViewer.fov = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"global_animation_speed\").addEventListener(\"change\", e => skinViewer.animations.speed = e.target.value);\n" +
                    "\t\t\tdocument.getElementById(\"animation_pause_resume\").addEventListener(\"click\", () => skinViewer.animations.paused = !skinViewer.animations.paused);\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (e.target.checked && rotateAnimation === null) {\n" +
                    "\t\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t\t} else if (!e.target.checked && rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\trotateAnimation = null;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"rotate_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (rotateAnimation !== null) {\n" +
                    "\t\t\t\t\trotateAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"primary_animation\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\t\tprimaryAnimation.resetAndRemove();\n" +
                    "\t\t\t\t\t\tprimaryAnimation = null;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t\tif (e.target.value !== \"\") {\n" +
                    "\t\t\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[e.target.value]);\n" +
                    "\t\t\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\t\t\tdocument.getElementById(\"primary_animation_speed\").addEventListener(\"change\", e => {\n" +
                    "\t\t\t\tif (primaryAnimation !== null) {\n" +
                    "\t\t\t\t\tprimaryAnimation.speed = e.target.value;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "\t\t\tdocument.getElementById(\"control_rotate\").addEventListener(\"change\", e => orbitControl.enableRotate = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_zoom\").addEventListener(\"change\", e => orbitControl.enableZoom = e.target.checked);\n" +
                    "\t\t\tdocument.getElementById(\"control_pan\").addEventListener(\"change\", e => orbitControl.enablePan = e.target.checked);\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`)\n" +
                    "\t\t\t\t\t\t.addEventListener(\"change\", e => skinViewer.playerObject.skin[part][layer].visible = e.target.checked);\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tconst initializeUploadButton = (id, callback) => {\n" +
                    "\t\t\t\tconst urlInput = document.getElementById(id);\n" +
                    "\t\t\t\tconst fileInput = document.getElementById(id + \"_upload\");\n" +
                    "\t\t\t\tconst unsetButton = document.getElementById(id + \"_unset\");\n" +
                    "\t\t\t\tconst unsetAction = () => {\n" +
                    "\t\t\t\t\turlInput.readOnly = false;\n" +
                    "\t\t\t\t\turlInput.value = \"\";\n" +
                    "\t\t\t\t\tfileInput.value = fileInput.defaultValue;\n" +
                    "\t\t\t\t\tcallback();\n" +
                    "\t\t\t\t};\n" +
                    "\t\t\t\tfileInput.addEventListener(\"change\", e => callback());\n" +
                    "\t\t\t\turlInput.addEventListener(\"keydown\", e => {\n" +
                    "\t\t\t\t\tif (e.key === \"Backspace\" && urlInput.readOnly) {\n" +
                    "\t\t\t\t\t\tunsetAction();\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t\tunsetButton.addEventListener(\"click\", e => unsetAction());\n" +
                    "\t\t\t};\n" +
                    "\t\t\tinitializeUploadButton(\"skin_url\", reloadSkin);\n" +
                    "\t\t\tinitializeUploadButton(\"cape_url\", reloadCape);\n" +
                    "\t\t\tinitializeUploadButton(\"panorama_url\", reloadPanorama);\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"skin_url\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"skin_model\").addEventListener(\"change\", () => reloadSkin());\n" +
                    "\t\t\tdocument.getElementById(\"cape_url\").addEventListener(\"change\", () => reloadCape());\n" +
                    "\t\t\tdocument.getElementById(\"panorama_url\").addEventListener(\"change\", () => reloadPanorama());\n" +
                    "\n" +
                    "\t\t\tfor (const el of document.querySelectorAll('input[type=\"radio\"][name=\"back_equipment\"]')) {\n" +
                    "\t\t\t\tel.addEventListener(\"change\", e => {\n" +
                    "\t\t\t\t\tif (skinViewer.playerObject.backEquipment === null) {\n" +
                    "\t\t\t\t\t\t// cape texture hasn't been loaded yet\n" +
                    "\t\t\t\t\t\t// this option will be processed on texture loading\n" +
                    "\t\t\t\t\t} else {\n" +
                    "\t\t\t\t\t\tskinViewer.playerObject.backEquipment = e.target.value;\n" +
                    "\t\t\t\t\t}\n" +
                    "\t\t\t\t});\n" +
                    "\t\t\t}\n" +
                    "\n" +
                    "\t\t\tdocument.getElementById(\"reset_all\").addEventListener(\"click\", () => {\n" +
                    "\t\t\t\tskinViewer.dispose();\n" +
                    "\t\t\t\torbitControl.dispose();\n" +
                    "\t\t\t\tinitializeViewer();\n" +
                    "\t\t\t});\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tfunction initializeViewer() {\n" +
                    "\t\t\tskinViewer = new skinview3d.FXAASkinViewer({\n" +
                    "\t\t\t\tcanvas: document.getElementById(\"skin_container\")\n" +
                    "\t\t\t});\n" +
                    "\t\t\torbitControl = skinview3d.createOrbitControls(skinViewer);\n" +
                    "\t\t\trotateAnimation = null;\n" +
                    "\t\t\tprimaryAnimation = null;\n" +
                    "\n" +
                    "\t\t\tskinViewer.width = document.getElementById(\"canvas_width\").value;\n" +
                    "\t\t\tskinViewer.height = document.getElementById(\"canvas_height\").value;\n" +
                    "\t\t\tskinViewer.fov = document.getElementById(\"fov\").value;\n" +
                    "\t\t\tskinViewer.animations.speed = document.getElementById(\"global_animation_speed\").value;\n" +
                    "\t\t\tif (document.getElementById(\"rotate_animation\").checked) {\n" +
                    "\t\t\t\trotateAnimation = skinViewer.animations.add(skinview3d.RotatingAnimation);\n" +
                    "\t\t\t\trotateAnimation.speed = document.getElementById(\"rotate_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\tconst primaryAnimationName = document.querySelector('input[type=\"radio\"][name=\"primary_animation\"]:checked').value;\n" +
                    "\t\t\tif (primaryAnimationName !== \"\") {\n" +
                    "\t\t\t\tprimaryAnimation = skinViewer.animations.add(availableAnimations[primaryAnimationName]);\n" +
                    "\t\t\t\tprimaryAnimation.speed = document.getElementById(\"primary_animation_speed\").value;\n" +
                    "\t\t\t}\n" +
                    "\t\t\torbitControl.enableRotate = document.getElementById(\"control_rotate\").checked;\n" +
                    "\t\t\torbitControl.enableZoom = document.getElementById(\"control_zoom\").checked;\n" +
                    "\t\t\torbitControl.enablePan = document.getElementById(\"control_pan\").checked;\n" +
                    "\t\t\tfor (const part of skinParts) {\n" +
                    "\t\t\t\tfor (const layer of skinLayers) {\n" +
                    "\t\t\t\t\tskinViewer.playerObject.skin[part][layer].visible =\n" +
                    "\t\t\t\t\t\tdocument.querySelector(`#layers_table input[type=\"checkbox\"][data-part=\"${part}\"][data-layer=\"${layer}\"]`).checked;\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t}\n" +
                    "\t\t\treloadSkin();\n" +
                    "\t\t\treloadCape();\n" +
                    "\t\t\treloadPanorama();\n" +
                    "\t\t}\n" +
                    "\n" +
                    "\t\tinitializeControls();\n" +
                    "\t\tinitializeViewer();\n" +
                    "\t</script>\n" +
                    "\n" +
                    "\n" +
                    "</body>\n" +
                    "</html>\n";


            // The new page is requested before the interstitial check below, so showing the
            // overlay does not hold up the page load.
            webView.loadData(URLEncoder.encode(ourBodyHtml, "utf-8").replaceAll("\\+", "%20"), "text/html; charset=UTF-8", "utf-8");
        } catch (UnsupportedEncodingException e) {
            Log.e("webview","",e);
        }

        //Interstitial Ads
        if(AdsConfig.interstitialCounter >=  AdsConfig.intervalInterstitial) {

            // This branch runs when AdsConfig.interstitialCounter has reached AdsConfig.intervalInterstitial. AdsConfig.interstitialCounter is set back to 0 below as soon as
            // the timer is scheduled, and every other call to next adds one. Example with AdsConfig.intervalInterstitial =
            // 2, starting from AdsConfig.interstitialCounter = 0: the first two calls only count up to 2, and the third
            // shows the layout and resets. Only next runs this check; back never does.
            interstitialLayout.setVisibility(View.VISIBLE);

            // Fires onFinish after 2000 ms; the 1000 ms ticks go to an empty onTick. The overlay
            // stays visible for those two seconds.
            new CountDownTimer(2000, 1000) {

                // Empty because the countdown needs no per-second work.
                public void onTick(long millisUntilFinished) {
                }

                // Runs on the main thread, where the timer was created, so touching views here is
                // allowed. The timer is not cancelled anywhere, so this still runs if the activity
                // closes in the meantime.
                public void onFinish() {

                    // Hidden before the ad call, so the overlay disappears whether or not a case
                    // below matches.
                    interstitialLayout.setVisibility(View.GONE);

                    // A value of AdsConfig.selectMainAds that matches no case only hides the layout. The "-NB" keys
                    // call the same u method as the key they extend, and every call passes 0 as
                    // its last argument.
                    switch (AdsConfig.selectMainAds) {
                        case "ADMOB":
                            // This case alone passes the five AdsConfig keyword fields after the
                            // 0.
                            u.i(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0, AdsConfig.highPayingKeyword1,AdsConfig.highPayingKeyword2,AdsConfig.highPayingKeyword3,AdsConfig.highPayingKeyword4,AdsConfig.highPayingKeyword5);
                            break;
                        // The remaining cases each pass the activity, the backup selection, the
                        // main and backup interstitial ids and 0; they differ only in the u method
                        // called.
                        case "FACEBOOK":
                            u.l(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "STARTAPP":
                            u.o(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-D":
                            u.j(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-D-NB":
                            u.j(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-M":
                            u.k(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "APPLOVIN-M-NB":
                            u.k(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "UNITY":
                            u.p(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "IRON":
                            u.n(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                        case "GOOGLE-ADS":
                            u.m(FavoriteSkinActivity.this, AdsConfig.selectBackupAds, AdsConfig.mainAdsInterstitial, AdsConfig.backupAdsInterstitial, 0);
                            break;
                    }

                }
            }.start();


            // Reset right after scheduling, not in onFinish, so a next pressed during the two
            // seconds starts a new count instead of scheduling a second overlay.
            AdsConfig.interstitialCounter = 0;
        }
        else {
            // interstitialCounter is reached through AdsConfig, so it is static. The count carries
            // over between visits to this screen and is shared with any other code that updates
            // it.
            AdsConfig.interstitialCounter = AdsConfig.interstitialCounter + 1;
        }

    }

    /**
     * Hands the skin's raw address and a dialog saying Install Skin... to FavoriteSkinInstallTask
     * on a new thread. Unlike download and share, it builds no file name.
     */
    public void install(View view) {

        // Read from the list at the current position when the button is pressed.
        String url = SkinAdapter.skinList.get(position).url;

        ProgressDialog mProgressDialog = new ProgressDialog(FavoriteSkinActivity.this);
        mProgressDialog.setMessage("Install Skin...");
        mProgressDialog.show();

        // As with the other tasks, the thread is not kept, joined or stopped here.
        Thread thread = new Thread(new FavoriteSkinInstallTask(FavoriteSkinActivity.this,url,mProgressDialog));
        thread.start();

    }
}
