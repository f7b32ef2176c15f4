package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the outside servers: the news site (www.newsportal.example, www.news-feed.example)
 * and the retired video feed API (gdata.youtube.com). Listens on 127.0.0.1:80, where stubs/hosts
 * sends those hosts, and serves feed.xml (whole, or cut by ?cat= or ?loc=), the uploads in
 * videos.txt as JSON-C v2, and the pictures in this folder.
 */
public class FeedServer {

	private static final Path DIR = Paths.get("stubs");
	private static HttpServer server;

	/** Starts the server; a second start, or one while another copy answers, does nothing. */
	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", FeedServer::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
		}
		String type = "image/png";
		byte[] body = null;
		if (path.endsWith("_xml-app.asp")) {
			type = "application/rss+xml; charset=UTF-8";
			body = feed(query).getBytes(StandardCharsets.UTF_8);
		} else if (path.matches("/feeds/api/users/[^/]+/uploads")) {
			type = "application/json; charset=UTF-8";
			body = uploads(path.split("/")[4], query).getBytes(StandardCharsets.UTF_8);
		} else if (path.matches("/\\w+\\.png") && Files.exists(DIR.resolve(path.substring(1)))) {
			body = Files.readAllBytes(DIR.resolve(path.substring(1)));
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null)
				out.write(body);
		}
	}

	/** The RSS feed, keeping only the items whose category (cat=) or city (loc=) is asked for. */
	private static String feed(Map<String, String> query) throws IOException {
		String tag = query.containsKey("loc") ? "city" : "category";
		String wanted = query.containsKey("loc") ? query.get("loc") : query.get("cat");
		Matcher item = Pattern.compile("(?s)<item>.*?</item>\n").matcher(Files.readString(DIR.resolve("feed.xml")));
		StringBuilder out = new StringBuilder();
		while (item.find()) {
			Matcher value = Pattern.compile("<" + tag + ">(.*?)</" + tag + ">").matcher(item.group());
			boolean keep = wanted == null || value.find() && value.group(1).equalsIgnoreCase(wanted);
			item.appendReplacement(out, keep ? "$0" : "");
		}
		return item.appendTail(out).toString();
	}

	/** The uploads of one user as the JSON-C v2 answer, from start-index (counted from 1) for max-results. */
	private static String uploads(String user, Map<String, String> query) throws IOException {
		List<String> items = new ArrayList<>();
		for (String line : Files.readAllLines(DIR.resolve("videos.txt"))) {
			String[] f = line.split("\\|");
			// In this stub every item gets the same thumbnail URL, unlike the real API, which
			// gives each video its own thumbnail.
			if (!line.startsWith("#") && f[0].equals(user))
				items.add(String.format("{\"id\":\"%s\",\"uploader\":\"%s\",\"title\":\"%s\","
						+ "\"thumbnail\":{\"sqDefault\":\"http://gdata.youtube.com/video.png\"},"
						+ "\"player\":{\"default\":\"http://www.youtube.com/watch?v=%s\"}}",
						f[1], f[0], f[2].replace("\\", "\\\\").replace("\"", "\\\""), f[1]));
		}
		int start = Integer.parseInt(query.getOrDefault("start-index", "1"));
		int max = Integer.parseInt(query.getOrDefault("max-results", "25"));
		int from = Math.min(start - 1, items.size()), to = Math.min(from + max, items.size());
		return String.format("{\"apiVersion\":\"2.1\",\"data\":{\"totalItems\":%d,\"startIndex\":%d,"
				+ "\"itemsPerPage\":%d,\"items\":[%s]}}", items.size(), start, max,
				String.join(",", items.subList(from, to)));
	}
}
