/*
 * Follows app launch: the package's launch intent must target SplashScreen, whose delayed
 * runnable, run by advancing the main looper two seconds, finishes it and starts Blog; that
 * started intent is then opened as a feed and its rows checked.
 */
package it.branebex.corrierediragusa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashScreenTest extends StubTest {

	@Test
	public void launcherOpensTheHomeFeed() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("it.branebex.corrierediragusa");
		assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
		assertNotNull(splash.findViewById(R.id.prgLoading));
		// Two seconds of looper time passes the splash's 1.5 second delay, so its runnable has
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());

		ListView list = openFeed(shadowOf(splash).getNextStartedActivity()).listBlog;
		// Prints every row to the test output for inspection; the asserts below do not depend on
		// it.
		for (int i = 0; i < list.getCount(); i++)
			System.out.println(text(list, i, R.id.txtTitleBlogCell) + " | " + text(list, i, R.id.txtDescriptionBlogCell));
		assertEquals(4, list.getCount());
		assertEquals("Incidente sulla statale", text(list, 0, R.id.txtTitleBlogCell));
	}
}
