/*
 * Checks both modes of StaticList chosen by the data extra: false lists topics, true lists towns,
 * and tapping a row starts Blog with a feed address filtered by that topic or town.
 */
package it.branebex.corrierediragusa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

public class StaticListTest extends StubTest {

	@Test
	public void topicsOpenTheirCategoryFeed() {
		StaticList topics = start(StaticList.class, new Intent().putExtra("data", false));
		assertEquals(4, topics.listCanali.getCount());
		assertEquals("Politica", text(topics.listCanali, 1, R.id.txtTitleStaticList));
		topics.listCanali.performItemClick(null, 2, 2);
		Intent blog = shadowOf(topics).getNextStartedActivity();
		assertEquals(Blog.class.getName(), blog.getComponent().getClassName());
		// A topic row maps to a lower-case cat= value in the address and a capitalised screen
		// title.
		assertEquals("http://www.news-feed.example/categoria_xml-app.asp?cat=attualità", blog.getStringExtra("urlFeed"));
		assertEquals("Attualità", blog.getStringExtra("title"));
	}

	@Test
	public void townOpensBlogWithOnlyThatTownsItems() throws Exception {
		StaticList towns = start(StaticList.class, new Intent().putExtra("data", true));
		assertEquals(12, towns.listCanali.getCount());
		towns.listCanali.performItemClick(null, 5, 5);
		Intent intent = shadowOf(towns).getNextStartedActivity();
		assertEquals("http://www.news-feed.example/categoria_xml-app.asp?loc=Modica", intent.getStringExtra("urlFeed"));
		// FeedServer keeps only items whose city matches loc, so opening this intent proves the
		// address reaches the feed: only the two Modica items remain.
		ListView list = openFeed(intent).listBlog;
		assertEquals(2, list.getCount());
		assertEquals("Il consiglio approva il bilancio", text(list, 0, R.id.txtTitleBlogCell));
		assertEquals("Nuova rotatoria a Modica", text(list, 1, R.id.txtTitleBlogCell));
	}
}
