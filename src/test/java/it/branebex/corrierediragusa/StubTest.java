package it.branebex.corrierediragusa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.FeedServer;

/** Runs the app against the stand-in servers in stubs/. */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTest {

	@Before
	public void startStub() throws Exception {
		// The server starts once per JVM; later calls return at once.
		FeedServer.start();
	}

	/** The app's tasks run on real threads: idle the main looper until they are done. */
	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Up to 1000 tries of 10 ms, about ten seconds, before the assertion below fails.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Runs what the tasks posted to the main thread, such as onPostExecute and
			// runOnUiThread.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Blog openFeed(Intent intent) throws InterruptedException {
		Blog blog = start(Blog.class, intent);
		waitUntil(() -> blog.prgLoading.getVisibility() == View.GONE);
		return blog;
	}

	static String text(ListView list, int position, int id) {
		// A null convertView makes a fresh row each time, so no recycled view leaks between calls.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Picks an item of the options menu that BaseActivity inflates, and returns the intent it starts. */
	static Intent menu(int itemId) {
		StaticList host = start(StaticList.class, new Intent().putExtra("data", false));
		// The popup only supplies a Menu to inflate into.
		PopupMenu popup = new PopupMenu(host, host.listCanali);
		host.onCreateOptionsMenu(popup.getMenu());
		// True means BaseActivity handled the item.
		assertTrue(host.onOptionsItemSelected(popup.getMenu().findItem(itemId)));
		return shadowOf(host).getNextStartedActivity();
	}
}
