package it.branebex.corrierediragusa;

import android.text.Html;

public class Utils {

	/** The text of an HTML fragment, without its tags and with its entities decoded. */
	public static String stripHtml(String html) {
		return Html.fromHtml(html).toString().trim();
	}
}
