/*
 * Shows a web page in a WebView. createNewInstance stores the URL and title in static fields, not
 * in the intent, before starting the activity, and onCreate loads that stored URL. A loading
 * layout covers the page until progress reports 100. Back walks the WebView's history before
 * closing the screen.
 */
package com.solsania;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * WebView component to show App related links
 */
public class WebViewActivity extends Activity implements View.OnClickListener {

    private static String TAG = WebViewActivity.class.getCanonicalName();
    private ImageButton ibBack;
    private TextView doneTxt;
    private WebView wvHelp;
    private static String webUrl = "";
    private static String titleText = "";
    private LinearLayout llProgressBar;

    /**
     * The fields are static and shared by all instances, so each call replaces the URL any later
     * instance will load.
     */
    public static void createNewInstance(Context context, String loadingURL, String pageTitle) {
        WebViewActivity.webUrl = loadingURL;
        WebViewActivity.titleText = pageTitle;

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK lets a non-Activity context, such as the application, start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from saved state only when the static URL is empty, for example after the
        // process was recreated and the static fields reset to "".
        if (savedInstanceState != null && webUrl.isEmpty()) {
            webUrl = savedInstanceState.getString("webUrl", "");
            titleText = savedInstanceState.getString("titleText", "");
        }
        setContentView(R.layout.activity_web_view);

        wvHelp = (WebView) findViewById(R.id.wvHelp);

        llProgressBar = ((LinearLayout) findViewById(R.id.webViewllProgressBar));
        llProgressBar.setVisibility(View.VISIBLE);

        wvHelp.getSettings().setLoadsImagesAutomatically(true);
        wvHelp.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvHelp.getSettings().setDomStorageEnabled(true);
        // Kept hidden until progress reaches exactly 100, so a half-loaded page is never shown.
        wvHelp.setVisibility(View.INVISIBLE);
        wvHelp.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView wv, int nProgress) {
                if (nProgress == 100) {
                    llProgressBar.setVisibility(View.GONE);
                    wvHelp.setVisibility(View.VISIBLE);
                }
            }
        });
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to a
        // browser.
        wvHelp.setWebViewClient(new WebViewClient());
        wvHelp.getSettings().setJavaScriptEnabled(true);
        String url = webUrl.trim();
        wvHelp.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("webUrl", webUrl);
        outState.putString("titleText", titleText);
    }

    @Override
    public void onBackPressed() {
        if (wvHelp.canGoBack()) {
            wvHelp.goBack();
        } else {
            super.onBackPressed(); // finish activity
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
