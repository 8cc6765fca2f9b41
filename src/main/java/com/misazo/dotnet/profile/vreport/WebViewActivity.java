/*
 * Opens the page named by the weblink extra in a WebView. A progress dialog is shown after the
 * load starts, and ReportWebViewClient closes it when a page finishes. Links to store.example or
 * its subdomains over http or https stay in the WebView, and any other link is handed to an
 * external app. Page scripts can show toasts through ToastBridge, their alert() calls appear as
 * native dialogs, and both back paths open ComplaintOrderListActivity.
 */
package com.misazo.dotnet.profile.vreport;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.dotnet.profile.helpdesknew.ComplaintOrderListActivity;
import com.misazo.essentialClass.AppUtils;
import com.misazo.essentialClass.TransparentProgressDialog;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    public Bundle extras;
    String weblink ="";
    TransparentProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.activity_web_view);
        extras = getIntent().getExtras();
        if (extras != null) {
            // With no extras weblink stays empty; with extras but no weblink key, getString
            // returns null.
            weblink = extras.getString("weblink");
            //The key argument here must match that used in the other activity
            Log.e("weblink", weblink);

        }

        // The toolbar back button opens the order list without finishing this activity, so this
        // activity stays on the back stack.
        findViewById(ViewIds.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOrderList();
            }
        });

        webView = findViewById(ViewIds.webview);
        webView.setWebViewClient(new ReportWebViewClient());
        WebView mProofWebView = new WebView(this);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        JsAlertChromeClient webChromeClient = new JsAlertChromeClient();
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // Page scripts reach ToastBridge as window.Android, and only methods marked
        // @JavascriptInterface can be called, so Android.showToast('Saved') shows a short toast.
        webView.addJavascriptInterface(new ToastBridge(WebViewActivity.this), "Android");
        webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(weblink);
        // Loading is asynchronous, so onPageFinished arrives after show() even though loadUrl came
        // first; the dialog is cancelable, so back can also close it.
        progressDialog = new TransparentProgressDialog(WebViewActivity.this);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        progressDialog.show();
    }

    public class ToastBridge {
        Context context;

        ToastBridge(final Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void showToast(final String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public class JsAlertChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true takes over the alert: the page's script stays paused until
            // result.confirm() runs, and setCancelable(false) leaves OK, which calls confirm, as
            // the only way to close the dialog.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    result.confirm();
                                }
                            })
                    .setCancelable(false)
                    .create()
                    .show();

            return true;
        }
    }

    /**
     * Only the String overload is overridden; the default WebResourceRequest overload forwards to
     * it, so both Android call paths reach this rule.
     */
    public class ReportWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(isStoreHost(url)) {
                view.loadUrl(url);
            }
            else{
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no app handles the link, the exception is logged and the current page stays.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("weblink", "No app can open " + url, e);
                }
            }
            // Returns true in both branches, so the WebView never follows a link by itself.
            return true;
        }

        private boolean isStoreHost(String url) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            if (scheme == null || host == null
                    || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                return false;
            }
            // Lowercasing with Locale.ROOT keeps the host match independent of the device
            // language.
            host = host.toLowerCase(Locale.ROOT);
            return host.equals("store.example") || host.endsWith(".store.example");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs for every finished page, so the check avoids dismissing again after the first
            // load.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Starts the order list with no flags; this activity is not finished here.
     */
    private void goToOrderList() {
        startActivity(new Intent(WebViewActivity.this, ComplaintOrderListActivity.class));
        AppUtils.applyTransition(WebViewActivity.this);
    }


    @Override
    public void onBackPressed() {
        // super closes this screen, then the order list is opened in its place.
        super.onBackPressed();
        goToOrderList();
    }
}
