/*
 * Shows one feed item's HTML, received as the content extra, in a WebView that is built in code
 * and added to the layout's main container. A page progress bar and the window progress track
 * loading through the chrome and view clients. The WebView is resumed and paused together with the
 * activity.
 */
package it.branebex.corrierediragusa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

@SuppressLint("SetJavaScriptEnabled")
public class DetailBlog extends BaseActivity {
	
	String html, titleFeed;
	ProgressBar prgPageLoading;
	CustomWebView web;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_blog);
		Intent iGet = getIntent();
		titleFeed = iGet.getStringExtra("title");
		html = iGet.getStringExtra("content");
		prgPageLoading = (ProgressBar) findViewById(R.id.prgPageLoadingDetailBlog);
		setProgressBarVisibility(true);
		web = new CustomWebView(this);
		// Stretches the WebView from just below the separator image down to the container's
		// bottom.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.BELOW, R.id.imgSeparatorDetailBlog);
		web.setLayoutParams(params);
		web.setHorizontalScrollBarEnabled(true);
		web.getSettings().setAllowFileAccess(false);
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setBuiltInZoomControls(false);
		web.getSettings().setUseWideViewPort(true);
		web.setInitialScale(1);
		// With a null base URL, relative links in the page do not resolve; the page built by
		// Blog.buildHtml refers to its stylesheet and images by absolute address.
		web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		web.setWebChromeClient(new WebChromeClient());
		final DetailBlog blog = this;
		web.setWebChromeClient(new WebChromeClient() {
				
			@Override
			public void onProgressChanged(WebView webview, int progress) {
				// WebView reports 0 to 100, while the window progress takes 0 to 10000, so 100
				// becomes 10000 there; the layout bar gets the raw value.
				blog.setProgress(progress*100);
				prgPageLoading.setProgress(progress);
			}
		});
		web.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(web, url, favicon);
				prgPageLoading.setVisibility(View.VISIBLE);
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(web, url);
				prgPageLoading.setProgress(0);
				prgPageLoading.setVisibility(View.GONE);
			}
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(blog, description, Toast.LENGTH_SHORT).show();
			}
		});
		LayoutInflater mInflater = LayoutInflater.from(this);
        View container = mInflater.inflate(R.layout.detail_blog, null);
        RelativeLayout child = (RelativeLayout) container.findViewById(R.id.mainContainerDB);
        child.addView(web);
        // The listeners read this field when they fire, so pointing it at the bar inside the newly
        // shown hierarchy makes them update the bar that is on screen.
        prgPageLoading = (ProgressBar) child.findViewById(R.id.prgPageLoadingDetailBlog);
        setContentView(child);
	}
	@Override
    public void onResume() {
        super.onResume();
        web.onResume();
    }
	@Override
    public void onPause() {
        super.onPause();
        try {
            // WebView.onPause is called by reflection, and every lookup or call failure is
            // ignored, so pausing the activity goes on regardless.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause")
                    .invoke(web, (Object[]) null);
        } catch(ClassNotFoundException cnfe) {

        } catch(NoSuchMethodException nsme) {

        } catch(InvocationTargetException ite) {

        } catch (IllegalAccessException iae) {

        }
    }
}
