/*
 * Shows in a WebView the page whose address arrives in the urlSocial extra, with JavaScript on.
 * The chrome client moves the progress bar with load progress, while the view client shows the bar
 * when a page starts and hides it when it finishes, so the bar returns for each link followed
 * inside the view.
 */
package it.branebex.corrierediragusa;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

@SuppressLint("SetJavaScriptEnabled")
public class SocialMedia extends BaseActivity {

	WebView web;
	ProgressBar prgPageLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.social_media);
		String urlSocial = getIntent().getStringExtra("urlSocial");
		prgPageLoading = (ProgressBar) findViewById(R.id.prgPageLoadingSocial);
		web = (WebView) findViewById(R.id.web);
		web.getSettings().setJavaScriptEnabled(true);
		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView webview, int progress) {
				prgPageLoading.setProgress(progress);
			}
		});
		// a WebViewClient keeps the links that the page opens inside this view
		web.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				prgPageLoading.setVisibility(View.VISIBLE);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				prgPageLoading.setVisibility(View.GONE);
			}
		});
		// Loading comes last, after both clients are set, so the first page's start and progress
		// events reach them.
		web.loadUrl(urlSocial);
	}
}
