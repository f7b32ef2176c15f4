/*
 * Downloads an XML feed, fills parallel per-item arrays and shows them in a list; tapping a row
 * opens an HTML page built from that item. onCreate reads the feed URL from the Intent and starts
 * getDataTask. The task's background step runs getDataFromFeed, and its completion step either
 * attaches ListAdapterBlog or shows the alert text. The ten String arrays are shared state:
 * ListAdapterBlog and the click listener index them by list position, so all of them must have the
 * same length as the item list.
 */
package it.branebex.corrierediragusa;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Blog extends BaseActivity {
	
	/**
	 * Parallel arrays indexed by feed item; a slot stays null when its item lacked that field or
	 * failed to parse part-way through.
	 */
	String title[], description[], link[], thumbnail[], image[], content[], author[], video[],
				  category[], city[];
	String URLFeed;
	ProgressBar prgLoading;
	TextView txtAlert;
	TextView txtBar;
	URL Feed;
	NodeList nodeList; 
	DocumentBuilder db;
	Document doc;
	ListView listBlog;
	ListAdapterBlog la;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.blog);
		Intent iGet = getIntent();
		URLFeed = iGet.getStringExtra("urlFeed");
		la = new ListAdapterBlog(Blog.this);
		listBlog = (ListView) findViewById(R.id.listBlog);
		prgLoading = (ProgressBar) findViewById(R.id.prgLoadingBlog);
		txtAlert = (TextView) findViewById(R.id.txtAlertBlog);
		// The task's constructor runs here on the UI thread, before the list has any data; the
		// click listener below can only fire once onPostExecute has attached the adapter.
		new getDataTask().execute();
		listBlog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				String v = null;
				
				// The stored video value is cut to the text from index 16 onward and passed to
				// buildHtml as the embed id; a null video makes buildHtml show the image instead.
				if (video[position] != null)
					v = video[position].substring(16);
				
				Log.v("content", "content = " + content[position]);
				Intent iDetailBlog = new Intent(Blog.this, DetailBlog.class);
				iDetailBlog.putExtra("content", buildHtml(content[position], title[position],
														  author[position], image[position], v, city[position], category[position]));
				iDetailBlog.putExtra("title", title[position]);
				startActivity(iDetailBlog);
			}
		});
		registerForContextMenu(listBlog);
		
	}
	public class getDataTask extends AsyncTask <Void, Void, Void> {
		
		/**
		 * Runs on the creating thread, so it can touch views; it shows the spinner and hides the
		 * alert only if the spinner is not already visible.
		 */
		getDataTask() {
			if (!prgLoading.isShown()) {
				prgLoading.setVisibility(View.VISIBLE);
				txtAlert.setVisibility(View.GONE);
			}
		}
		
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			getDataFromFeed();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			prgLoading.setVisibility(View.GONE);
			// title stays null only when the fetch or parse failed before the arrays were
			// allocated, e.g. on a network error, so null means showing the alert; a feed with
			// zero items gives an empty but visible list.
			if (title != null) {
				listBlog.setVisibility(View.VISIBLE);
				listBlog.setAdapter(la);
			}
			else
				txtAlert.setVisibility(View.VISIBLE);
		}
	}
	public void getDataFromFeed() {
		HttpClient httpClient = new DefaultHttpClient();
		try { 
			
			Log.v("feed", URLFeed);
			
			HttpGet pageGet = new HttpGet(URLFeed);
			HttpResponse response = httpClient.execute(pageGet);
			 
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// keep the remote feed from pulling in external entities
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException e) {
				// the parser does not support these features
			}
			db = dbf.newDocumentBuilder();

			// Parses the response body as it streams in; the whole document is held in doc before
			// any item is read.
			doc = db.parse(new InputSource(response.getEntity().getContent()));
			
			doc.getDocumentElement().normalize();
			// Every item element in the document is matched at any depth, and their count sizes
			// all ten arrays.
			nodeList = doc.getElementsByTagName("item");
			title = new String[nodeList.getLength()];
			description = new String[nodeList.getLength()];
			link = new String[nodeList.getLength()];
			thumbnail = new String[nodeList.getLength()];
			image = new String[nodeList.getLength()];
			content = new String[nodeList.getLength()];
			author = new String[nodeList.getLength()];
			video = new String[nodeList.getLength()];
			category = new String[nodeList.getLength()];
			city = new String[nodeList.getLength()];
			for (int i = 0; i < nodeList.getLength(); i++) {
				// Each item is parsed inside its own try, so a missing required child (title,
				// link, category, city, dc:creator, content:encoded, info1 or its images) throws,
				// is logged, and leaves that item's later fields null while the loop goes on.
				try {
					Node node = nodeList.item(i);
					Element fstElmnt = (Element) node;
					Element e = (Element) fstElmnt.getElementsByTagName("title").item(0);
					Node textNode = e.getChildNodes().item(0);
					title[i] = textNode.getNodeValue();
					e = (Element) fstElmnt.getElementsByTagName("description").item(0);
					if (e != null) {
						textNode = e.getChildNodes().item(0);
						if (textNode != null) {
							String text = Utils.stripHtml(textNode.getNodeValue());
							if (text != null) {
								// For example, a 75-character stripped text becomes its first 60
								// characters plus "...", while a 20-character one keeps all 20 and
								// still gets "...".
								if (text.length() >= 60)
									description[i] = text.substring(0, 60) + "...";
								else
									description[i] = text + "...";
							}
						}
					}
					e = (Element) fstElmnt.getElementsByTagName("link").item(0);
					textNode = e.getChildNodes().item(0);
					link[i] = textNode.getNodeValue();
					e = (Element) fstElmnt.getElementsByTagName("category").item(0);
					textNode = e.getChildNodes().item(0);
					String cat = textNode.getNodeValue();
					// Capitalises the first letter and turns the sequence %e0 into à, so "cronaca"
					// becomes "Cronaca"; an empty value throws here and is caught by the per-item
					// handler.
					category[i] = cat.substring(0, 1).toUpperCase() + cat.substring(1).replace("%e0", "à");
					e = (Element) fstElmnt.getElementsByTagName("city").item(0);
					textNode = e.getChildNodes().item(0);
					String cit = textNode.getNodeValue();
					city[i] = cit.substring(0, 1).toUpperCase() + cit.substring(1);
					e = (Element) fstElmnt.getElementsByTagName("dc:creator").item(0);
					textNode = e.getChildNodes().item(0);
					author[i] = textNode.getNodeValue();
					e = (Element) fstElmnt.getElementsByTagName("content:encoded").item(0); 
					textNode = e.getChildNodes().item(0);
					content[i] = textNode.getNodeValue();
					e = (Element) fstElmnt.getElementsByTagName("info1").item(0);
					NodeList n = e.getElementsByTagName("thumbimage");
					Element nselmnt = (Element) n.item(0);
					thumbnail[i] = nselmnt.getAttribute("url");
					n = e.getElementsByTagName("fullimage");
					nselmnt = (Element) n.item(0);
					image[i] = nselmnt.getAttribute("url");
					e = (Element) fstElmnt.getElementsByTagName("video").item(0);
					if (e != null) {
						textNode = e.getChildNodes().item(0);
						if (textNode != null)
							video[i] = textNode.getNodeValue();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} 

		}catch (MalformedURLException e) {
		    e.printStackTrace();
		} catch (ParserConfigurationException e) {
		    e.printStackTrace();
		} catch (SAXException e) {
		    e.printStackTrace();
		} catch (IOException e) {
		    e.printStackTrace();
		} finally {
			// Runs after success or after any caught failure, and releases the client's
			// connections.
			httpClient.getConnectionManager().shutdown();
		}
	}
	/**
	 * Wraps one item in a full HTML page for DetailBlog's WebView; the text fields are escaped
	 * with Utils.escapeHtml, while content is inserted as is so the feed's markup renders.
	 */
	private String buildHtml(String content, String title, String author, String img, String video, String city, String category) {

		String html = 	"<html dir=\"ltr\" lang=\"it-IT\">" +
						"<head>" +
						"<link rel=\"profile\" href=\"http://gmpg.org/xfn/11\">" +
						"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">" +
						"<meta charset=\"UTF-8\">" +
						"<link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"http://static.example/wp-mobile/style.css\">" +
						"<style type=\"text/css\">" +
						".wp-polls .pollbar{" +
						"margin:1px;" +
						"font-size: 6px;" +
						"line-height: 8px;" +
						"height: 8px;" +
						"background-image: url('" + "http://assets.example/wp-content/plugins/wp-polls/images/default/pollbg.gif" + "');" +
						"border: 1px solid #c8c8c8;" +
						"}" +
						"</style>" +
						"</head>" +
						"<body class=\"single single-post postid-178898 single-format-standard\">" +
						"<div id=\"page\" class=\"clearfix\">" +
						"<div id=\"container\">" +
						"<div class=\"post\">" +
						"<h1 class=\"page-title\" style=\"font-weight:bold;\">" + Utils.escapeHtml(title) + "</h1>" +
						"<div class=\"post-image-single clearfix\">";
		// With no video the full image is shown; otherwise the video id is placed into a YouTube
		// embed frame.
		if (video == null)
			html += "<img src=\"" + Utils.escapeHtml(img) + "\"" + 
					" class=\"wp-post-image\" style=\"width:2048px\" />";
		else
			html += "<iframe src=\"http://www.youtube.com/embed/" + Utils.escapeHtml(video) + "?rel=0;showinfo=0;controls=0;fs=0\" style=\"width:300px; height:250px;\" frameborder=\"0\" allowScriptAccess></iframe>";

		html += "</div>" +
				"<div class=\"post-author\">" + Utils.escapeHtml(author) + " (" + Utils.escapeHtml(category) + ")" + "</div>"+
				"<div class=\"post-content\" style=\"font-size:16px;text-align:justify\"><b>" + Utils.escapeHtml(city) + "</b> - " + content + "</div>"; 
		html += "</div>" +
				"</div>" + //fine container
				"</div>" +
				"</body>" +
				"</html>";
		return html;

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
