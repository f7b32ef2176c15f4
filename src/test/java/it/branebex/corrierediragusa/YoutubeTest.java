/*
 * Checks the Youtube screen: the menu's uploads address yields a list whose rows show title and
 * uploader and whose tap starts ACTION_VIEW on that video's player address, while a user with no
 * uploads gets the alert instead of the list.
 */
package it.branebex.corrierediragusa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;

public class YoutubeTest extends StubTest {

	/**
	 * Waits for the spinner to hide, which onPostExecute does whether loading succeeded or not.
	 */
	static Youtube open(Intent intent) throws InterruptedException {
		Youtube youtube = start(Youtube.class, intent);
		waitUntil(() -> youtube.prgLoading.getVisibility() == View.GONE);
		return youtube;
	}

	@Test
	public void listsTheUploadsAndOpensTheTappedVideo() throws Exception {
		Youtube youtube = open(menu(R.id.youtubeitem));
		ListView list = youtube.listYoutube;
		assertEquals(3, list.getCount());
		assertEquals("Intervista al sindaco di Modica", text(list, 1, R.id.txtTitleYoutube));
		assertEquals("NewsPortal", text(list, 1, R.id.txtUploaderYoutube));
		list.performItemClick(null, 1, 1);
		Intent view = shadowOf(youtube).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.youtube.com/watch?v=vid00002", view.getDataString());
	}

	@Test
	public void userWithNoUploadsShowsTheAlert() throws Exception {
		Youtube youtube = open(new Intent().putExtra("urlYoutube",
				"http://gdata.youtube.com/feeds/api/users/Nessuno/uploads?alt=jsonc&v=2&start-index=1&max-results=50"));
		assertEquals(View.VISIBLE, youtube.txtAlert.getVisibility());
		// Zero items still counts as a successful load, so this covers the length check, not the
		// failure path.
		assertEquals(View.GONE, youtube.listYoutube.getVisibility());
	}
}
