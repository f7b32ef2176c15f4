/*
 * Shows the splash layout, then after 1.5 seconds on the main thread opens Blog with the home feed
 * address and title, and finishes so Back does not return here.
 */
package it.branebex.corrierediragusa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent iBlog = new Intent(SplashScreen.this, Blog.class);
				iBlog.putExtra("urlFeed", "http://www.newsportal.example/index_xml-app.asp");
				iBlog.putExtra("title", "Blog");
				startActivity(iBlog);
				finish();
			}
		}, 1500);
	}
}
