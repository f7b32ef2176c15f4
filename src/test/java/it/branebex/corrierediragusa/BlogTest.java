/*
 * Checks the Blog screen against the feed that FeedServer serves: row texts built from each item's
 * city, category and description, taps that start DetailBlog with HTML content, the alert for an
 * unreachable feed, and a fetched thumbnail replacing the placeholder. Each test waits for the
 * loading spinner to hide before reading the list.
 */
package it.branebex.corrierediragusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

public class BlogTest extends StubTest {

	static final Intent HOME = new Intent().putExtra("urlFeed", "http://www.newsportal.example/index_xml-app.asp");

	@Test
	public void listsEachItemWithCityCategoryAndDescription() throws Exception {
		ListView list = openFeed(HOME).listBlog;
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals("Il consiglio approva il bilancio", text(list, 1, R.id.txtTitleBlogCell));
		// Descriptions read city (category) - text; row 0's long text is cut and ends with ...,
		// and its & appears as plain text rather than an entity.
		assertEquals("Modica (Politica) - Seduta lunga in aula....", text(list, 1, R.id.txtDescriptionBlogCell));
		assertEquals("Ragusa (Cronaca) - Due feriti & traffico bloccato per ore lungo la statale che ...",
				text(list, 0, R.id.txtDescriptionBlogCell));
	}

	@Test
	public void tappingARowOpensTheArticleWithItsPictureOrVideo() throws Exception {
		Blog blog = openFeed(HOME);
		blog.listBlog.performItemClick(null, 1, 1);
		Intent video = shadowOf(blog).getNextStartedActivity();
		// Row 1's item has a video, so its content embeds the player address; row 0's item has a
		// picture, which must appear as an img tag instead.
		assertTrue(video.getStringExtra("content").contains("http://www.youtube.com/embed/vid00002?"));
		blog.listBlog.performItemClick(null, 0, 0);
		String picture = shadowOf(blog).getNextStartedActivity().getStringExtra("content");
		assertTrue(picture.contains("<img src=\"http://www.newsportal.example/full.png\""));
		assertTrue(picture.contains("<b>Ragusa</b> - <p>Testo dell'articolo"));
		// Author and category come out HTML-escaped in the article page, unlike the list rows
		// where & stays plain.
		assertTrue(picture.contains(">Redazione &amp; agenzie (Cronaca)</div>"));

		// Starting DetailBlog from the captured intent checks that it loads exactly that content,
		// with no base URL and file access off, into a WebView inside mainContainerDB.
		DetailBlog detail = start(DetailBlog.class, video);
		assertEquals(video.getStringExtra("content"), shadowOf(detail.web).getLastLoadDataWithBaseURL().data);
		assertTrue(detail.web.getParent() == detail.findViewById(R.id.mainContainerDB));
		assertNull(shadowOf(detail.web).getLastLoadDataWithBaseURL().baseUrl);
		assertFalse(detail.web.getSettings().getAllowFileAccess());
	}

	@Test
	public void feedThatCannotBeHadShowsTheAlert() throws Exception {
		Blog blog = openFeed(new Intent().putExtra("urlFeed", "http://offline.example/index_xml-app.asp"));
		assertEquals(View.VISIBLE, blog.txtAlert.getVisibility());
		assertEquals(View.GONE, blog.listBlog.getVisibility());
	}

	@Test
	public void rowThumbnailBecomesTheFetchedPicture() throws Exception {
		ListView list = openFeed(HOME).listBlog;
		ImageView thumb = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.imgThumbBlogCell);
		// The picture arrives on a loader thread, so the test polls until the ImageView holds a
		// bitmap 48 pixels wide instead of the loading drawable.
		waitUntil(() -> ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() == 48);
	}
}
