/*
 * Lists a user's video uploads. onCreate reads the feed address from the urlYoutube extra and
 * starts getDataTask, whose background step downloads the JSON and parses it into four parallel
 * static arrays, and whose UI step hides the spinner and shows either the list or the alert.
 * Tapping a row opens that row's player address with an ACTION_VIEW intent. The adapter reads the
 * same static arrays, so they must be set before it is attached.
 */
package it.branebex.corrierediragusa;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Youtube extends BaseActivity {

	/**
	 * Parallel arrays indexed by list position, so entry i of each belongs to the same video;
	 * being static, the adapter reads them without a reference to this activity.
	 */
	static String title[], uploader[], thumbnail[], player[];
	String URLYoutube;
	ProgressBar prgLoading;
	TextView txtAlert;
	ListView listYoutube;
	ListAdapterYoutube la;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube);
		URLYoutube = getIntent().getStringExtra("urlYoutube");
		la = new ListAdapterYoutube(Youtube.this);
		listYoutube = (ListView) findViewById(R.id.listFeedYoutube);
		prgLoading = (ProgressBar) findViewById(R.id.prgLoadingYoutube);
		txtAlert = (TextView) findViewById(R.id.txtAlertYoutube);
		new getDataTask().execute();
		listYoutube.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(player[position])));
			}
		});
	}
	public class getDataTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... arg0) {
			return getDataFromFeed();
		}

		@Override
		protected void onPostExecute(Boolean loaded) {
			prgLoading.setVisibility(View.GONE);
			// The && leaves title unread when loading failed; a feed with zero items still counts
			// as loaded but shows the alert, as for a user with no uploads.
			if (loaded && title.length > 0) {
				listYoutube.setVisibility(View.VISIBLE);
				listYoutube.setAdapter(la);
			}
			else
				txtAlert.setVisibility(View.VISIBLE);
		}
	}
	/** Reads the uploads list, JSON-C v2: data.items[] with id, title, uploader, thumbnail and player. */
	public boolean getDataFromFeed() {
		try {
			String json = EntityUtils.toString(new DefaultHttpClient().execute(new HttpGet(URLYoutube)).getEntity());
			JSONArray items = new JSONObject(json).getJSONObject("data").getJSONArray("items");
			// Local arrays are filled first and published only after every item parsed, so a
			// failure halfway leaves the earlier arrays as they were rather than partly filled.
			String[] titles = new String[items.length()], uploaders = new String[items.length()],
					 thumbnails = new String[items.length()], players = new String[items.length()];
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				titles[i] = item.getString("title");
				uploaders[i] = item.getString("uploader");
				thumbnails[i] = item.getJSONObject("thumbnail").getString("sqDefault");
				players[i] = item.getJSONObject("player").getString("default");
			}
			title = titles;
			uploader = uploaders;
			thumbnail = thumbnails;
			player = players;
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}
}
