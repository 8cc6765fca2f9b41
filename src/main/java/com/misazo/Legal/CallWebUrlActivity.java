/*
 * Picks a header title and a page path from the "comefrom" extra. It makes the back icon close the
 * screen and loads ApiConfig.webUrl followed by the path in a WebView with JavaScript turned on.
 */
package com.misazo.Legal;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.ApiConfig;
import com.misazo.essentialClass.AppUtils;

/**
 * Shows a page of the shop's web site in the app. The extra "comefrom" names it: "galwaychat" the
 * chat, "terms", "privacy" and "about" the legal and about pages.
 */
public class CallWebUrlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.webview_activity);

        String comefrom = getIntent().getStringExtra("comefrom");
        String title;
        String page;
        // equals is called on the literal, so a missing extra (null) throws nothing. A null or any
        // unrecognised value falls through to the terms page. For example, "about" loads
        // ApiConfig.webUrl + "about-us".
        if ("galwaychat".equals(comefrom)) {
            title = "Chat";
            page = "chat/mobile.html";
        } else if ("privacy".equals(comefrom)) {
            title = "Privacy Policy";
            page = "privacy-policy";
        } else if ("about".equals(comefrom)) {
            title = "About Us";
            page = "about-us";
        } else {
            title = "Terms and Conditions";
            page = "terms-and-conditions";
        }

        ((TextView) findViewById(ViewIds.tv_title)).setText(title);
        findViewById(ViewIds.ic_back).setOnClickListener(v -> AppUtils.closeActivity(this));

        WebView webView = findViewById(ViewIds.web_view);
        // Links stay in the app instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The path is appended with no separator, so ApiConfig.webUrl must end with a slash for
        // these URLs to resolve.
        webView.loadUrl(ApiConfig.webUrl + page);
    }
}
