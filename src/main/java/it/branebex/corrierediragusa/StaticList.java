/*
 * Shows one of two fixed lists of news sections, topics or towns, chosen by the boolean "data"
 * extra, and opens the feed for the tapped row. onCreate fills the parallel title and link arrays,
 * binds a ListAdapterStaticList to the list view, and sets a click listener. The listener builds a
 * feed URL from the row's link, using the cat parameter for topics and loc for towns. It then
 * starts Blog with that URL and the row's title.
 */
package it.branebex.corrierediragusa;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.net.URL;

public class StaticList extends BaseActivity {

	URL Feed;

	TextView txtAlert;
	ProgressBar prgLoading;
	ListView listCanali;
	ListAdapterStaticList la;

	/**
	 * Set in onCreate for this screen alone; title and link must stay the same length and in the
	 * same order, since a row position indexes both.
	 */
	String[] title, link;
	boolean dataSource;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.staticlist);

		Intent i_get = getIntent();
		// getBoolean returns false when the key is absent, and false selects the topic list.
		dataSource = i_get.getExtras().getBoolean("data");
		Log.v("List", "index = " + dataSource);

		la = new ListAdapterStaticList(this);

		listCanali = (ListView) findViewById(R.id.listCanali);

		prgLoading = (ProgressBar) findViewById(R.id.prgLoading);
		txtAlert = (TextView) findViewById(R.id.txtAlert);

		// Nothing is fetched on this screen because both lists are built in memory, so the spinner
		// stays hidden.
		prgLoading.setVisibility(View.GONE);

		if (dataSource == false) {

			// Cronaca - Politica - Attualità - Sport
			title = new String[] { "Cronaca", "Politica", "Attualità", "Sport" };
			link = new String[] { "cronaca", "politica", "attualità", "sport" };

		} else {

			// Acate - Chiaramonte Gulfi - Comiso - Giarratana - Ispica -
			// Modica - Monterosso Almo - Pozzallo - Ragusa - Santa Croce -
			// Scicli - Vittoria
			title = new String[] { "Acate", "Chiaramonte Gulfi", "Comiso",
					"Giarratana", "Ispica", "Modica", "Monterosso Almo",
					"Pozzallo", "Ragusa", "Santa Croce", "Scicli", "Vittoria" };

			// These values are appended to the URL without encoding, so multi-word towns carry %20
			// in place of spaces.
			link = new String[] { "acate", "chiaramonte%20gulfi", "Comiso",
					"Giarratana", "Ispica", "Modica", "monterosso%20almo",
					"Pozzallo", "Ragusa", "santa%20croce", "scicli", "vittoria" };

		}

		listCanali.setVisibility(View.VISIBLE);
		listCanali.setAdapter(la);

		listCanali.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				Intent iBlog = new Intent(StaticList.this, Blog.class);

				// The position indexes both arrays: in the town list, row 1 gives
				// ...?loc=chiaramonte%20gulfi with the title "Chiaramonte Gulfi".
				if (dataSource == false) {
					iBlog.putExtra(
							"urlFeed",
							"http://www.news-feed.example/categoria_xml-app.asp?cat="
									+ link[position]);

					// Only the topic branch logs its URL.
					Log.v("URL",
							"http://www.news-feed.example/categoria_xml-app.asp?cat="
									+ link[position]);

				} else {

					iBlog.putExtra("urlFeed",
							"http://www.news-feed.example/categoria_xml-app.asp?loc="
									+ link[position]);

				}
				iBlog.putExtra("title", title[position]);

				startActivity(iBlog);
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
