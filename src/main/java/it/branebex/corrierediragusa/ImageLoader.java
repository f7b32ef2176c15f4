package it.branebex.corrierediragusa;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.client.methods.HttpGet;

/**
 * Fetches list thumbnails in the background and keeps them in memory; a view shows the loading
 * placeholder until its picture has come.
 */
public class ImageLoader {

	/**
	 * Worker threads put and the UI thread gets, so the map is synchronized.
	 */
	private Map<String, Bitmap> cache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most three pictures download at once; further requests wait in the queue.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(3);

	public ImageLoader(Activity act) {
	}

	public void DisplayImage(final String url, final Activity activity, final ImageView imageView) {
		// rows are recycled: the tag tells which picture the view wants now
		imageView.setTag(url);
		Bitmap bitmap = cache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(R.drawable.loading);
		executor.execute(new Runnable() {
			public void run() {
				final Bitmap fetched = fetch(url);
				// A failed fetch caches nothing, so the placeholder stays and the next display
				// tries again.
				if (fetched == null)
					return;
				cache.put(url, fetched);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						// The row may have been recycled for another URL meanwhile; then this
						// picture is dropped.
						if (url.equals(imageView.getTag()))
							imageView.setImageBitmap(fetched);
					}
				});
			}
		});
	}

	private Bitmap fetch(String url) {
		try {
			return BitmapFactory.decodeStream(new DefaultHttpClient().execute(new HttpGet(url)).getEntity().getContent());
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
