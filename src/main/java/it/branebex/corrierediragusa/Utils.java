package it.branebex.corrierediragusa;

import android.text.Html;
import android.text.TextUtils;

public class Utils {

	/** The text of an HTML fragment, without its tags and with its entities decoded. */
	public static String stripHtml(String html) {
		// Trims the line breaks that fromHtml leaves, for example after a closing paragraph.
		return Html.fromHtml(html).toString().trim();
	}

	/** Feed text escaped for an HTML page; null stays null. */
	public static String escapeHtml(String text) {
		return text == null ? null : TextUtils.htmlEncode(text);
	}
}
