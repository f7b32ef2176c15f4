/*
 * Shared base for the app's screens. It inflates the main options menu and turns each menu choice
 * into an Intent for the matching activity, with extras that tell the target what to load.
 */
package it.branebex.corrierediragusa;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public class BaseActivity extends Activity {
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater m = getMenuInflater();
		m.inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for every handled item; only the default branch clears it, so unhandled items
		// are left to the system.
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.blogitem:
			Intent iBlog = new Intent(this, Blog.class);
			iBlog.putExtra("urlFeed", "http://www.newsportal.example/index_xml-app.asp");
			iBlog.putExtra("title", "Blog");
			startActivity(iBlog);
			break;
		case R.id.facebookitem:
		case R.id.twitteritem:
			Intent iSocial = new Intent(this, SocialMedia.class);
			if (item.getItemId() == R.id.facebookitem)
				iSocial.putExtra("urlSocial", "http://it-it.facebook.com/newsportal/");
			else
				iSocial.putExtra("urlSocial", "http://twitter.com/NewsPortal");
			startActivity(iSocial);
			break;
		case R.id.youtubeitem:
			Intent iYoutube = new Intent(this, Youtube.class);
			iYoutube.putExtra("urlYoutube", "http://gdata.youtube.com/feeds/api/users/NewsPortal/uploads?alt=jsonc&v=2&start-index=1&max-results=50");
			startActivity(iYoutube);
			break;
		case R.id.canaliitem:
		case R.id.cittaitem:
			Intent iList = new Intent(this, StaticList.class);
			// The flag is false for the canali item and true for the citta item, so StaticList
			// gets a single boolean to choose its data set.
			iList.putExtra("data", item.getItemId() == R.id.canaliitem ? false : true);
			startActivity(iList);
			break;
		default:
			ret = false;
			break;
		}
		return ret;
	}
}
