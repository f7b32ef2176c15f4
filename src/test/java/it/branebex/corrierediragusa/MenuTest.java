/*
 * Checks BaseActivity's options menu through the menu helper: each item must start its target
 * screen with the right extras, such as feed addresses and the data flag that picks towns or
 * topics in StaticList. The second test also starts SocialMedia from the Facebook item's intent
 * and checks the page it loads.
 */
package it.branebex.corrierediragusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MenuTest extends StubTest {

	@Test
	public void eachItemStartsItsScreenWithItsExtras() {
		Intent blog = menu(R.id.blogitem);
		assertEquals(Blog.class.getName(), blog.getComponent().getClassName());
		assertEquals("http://www.newsportal.example/index_xml-app.asp", blog.getStringExtra("urlFeed"));
		Intent youtube = menu(R.id.youtubeitem);
		assertEquals(Youtube.class.getName(), youtube.getComponent().getClassName());
		assertTrue(youtube.getStringExtra("urlYoutube").startsWith("http://gdata.youtube.com/feeds/api/users/NewsPortal/uploads?alt=jsonc&v=2"));
		assertEquals("http://it-it.facebook.com/newsportal/", menu(R.id.facebookitem).getStringExtra("urlSocial"));
		Intent twitter = menu(R.id.twitteritem);
		assertEquals(SocialMedia.class.getName(), twitter.getComponent().getClassName());
		assertEquals("http://twitter.com/NewsPortal", twitter.getStringExtra("urlSocial"));
		// canaliitem must set data to false; the default of true makes a missing extra fail, and
		// cittaitem below uses the opposite default for the same reason.
		assertFalse(menu(R.id.canaliitem).getBooleanExtra("data", true));
		Intent towns = menu(R.id.cittaitem);
		assertEquals(StaticList.class.getName(), towns.getComponent().getClassName());
		assertTrue(towns.getBooleanExtra("data", false));
	}

	@Test
	public void facebookItemLoadsItsPageInSocialMedia() {
		Intent facebook = menu(R.id.facebookitem);
		assertEquals(SocialMedia.class.getName(), facebook.getComponent().getClassName());
		SocialMedia social = start(SocialMedia.class, facebook);
		assertEquals("http://it-it.facebook.com/newsportal/", shadowOf(social.web).getLastLoadedUrl());
		assertTrue(social.web.getSettings().getJavaScriptEnabled());
	}
}
