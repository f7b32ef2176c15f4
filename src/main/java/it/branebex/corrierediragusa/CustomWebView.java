/*
 * WebView subclass adding no behaviour; its one constructor only forwards the context.
 */
package it.branebex.corrierediragusa;

import android.content.Context;
import android.webkit.WebView;

public class CustomWebView extends WebView {

	public CustomWebView(Context context) {
		super(context);
	}
}
