/*
 * Shows a shipment tracking page in a WebView. onCreate reads the tracking_link extra, shows a
 * non-cancelable progress dialog only when that link is non-empty, configures the WebView and
 * loads the link. The WebViewClient closes the dialog when a page finishes or an error is
 * reported. Links with an http or https scheme stay in the WebView, and other schemes go to an
 * external app.
 */
package com.misazo.dotnet.profile.orders;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.misazo.Layout;
import com.misazo.ViewIds;
import com.misazo.essentialClass.TransparentProgressDialog;

public class OrderTrackWebViewActivity extends AppCompatActivity {


	WebView webView;
	TransparentProgressDialog progressDialog;
	String trackingLink = "";
	public Bundle extras;

	/**
	 * Pops one page of WebView history if there is one, otherwise closes the activity.
	 */
	private void goBackOrFinish() {
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Navigate back inside the page history before leaving the screen
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return;
		}
		super.onBackPressed();
		goBackOrFinish();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.webview_activity_new);
		webView = findViewById(ViewIds.webview);
		extras = getIntent().getExtras();
		if (extras != null) {
			// The empty default keeps trackingLink non-null when the key is missing.
			trackingLink = extras.getString("tracking_link", "");
			//The key argument here must match that used in the other activity
			Log.e("shippment_tracking_path", trackingLink);
		}

		progressDialog = new TransparentProgressDialog(OrderTrackWebViewActivity.this);
		progressDialog.setCancelable(false);
		// The dialog is shown only when a load will start, because only the page callbacks below
		// dismiss it.
		if (trackingLink != null && !trackingLink.isEmpty()) {
			progressDialog.show();
		}
		// JavaScript and DOM storage are on for the tracking page, file and content access are
		// off, and wide viewport with overview mode fits the page to the screen width.
		final WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setAllowFileAccess(false);
		settings.setAllowContentAccess(false);
		settings.setSupportMultipleWindows(false);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		// Allow mixed content
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		// Both overloads apply one rule: newer Android calls the WebResourceRequest version and
		// older versions call the String one.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String url = request.getUrl().toString();
				// startsWith("http") matches both http and https; any other scheme, such as
				// tel:123, goes to whatever app handles ACTION_VIEW, and a failed launch is only
				// logged.
				if (!url.startsWith("http")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(url);
				}
				// Returning true means the WebView does not navigate by itself, so http links load
				// only through the explicit loadUrl call.
				return true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.startsWith("http")) {
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					view.loadUrl(url);
				}
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Hide progress dialog when page is loaded
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// This callback also fires for failed subresources, so the dialog can close before
				// the main page finishes.
				super.onReceivedError(view, request, error);
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
			}

		});
		webView.setWebChromeClient(new WebChromeClient());

		// Same test as for the dialog, so an empty link leaves a blank page with no dialog.
		if (trackingLink != null && !trackingLink.isEmpty()) {
			webView.loadUrl(trackingLink);
		}
	}
}
