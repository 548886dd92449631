package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the clinic's content API and booking form, which can't be reached here: answers on
 * 127.0.0.1:80 (stubs/hosts points the app's three host names at it) from stubs/server/data.json.
 * api.php computes each reply from its query: op=position (posid), list (catid), category (the
 * children of catid), content (catid and id) and page (catid, as HTML); /admin/form/add records the
 * booking in bookings.
 */
public class ClinicServer {
    /** Every item answers with all of these, empty where the data file leaves one out. */
    private static final String[] FIELDS = {"id", "catid", "typeid", "title", "style", "thumb",
            "description", "url", "updatetime", "tjtp", "content", "catname", "image"};

    public static final List<Map<String, String>> bookings = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer server;

    /** Starts the server once; a server already listening on the port is left to answer. */
    public static synchronized void start() throws IOException, JSONException {
        if (server != null) {
            return;
        }
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        JSONArray articles = data.getJSONArray("articles");
        JSONArray categories = data.getJSONArray("categories");
        for (JSONArray items : new JSONArray[]{articles, categories}) {
            for (int i = 0; i < items.length(); i++) {
                for (String field : FIELDS) {
                    items.getJSONObject(i).put(field, items.getJSONObject(i).optString(field));
                }
            }
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/api.php", exchange -> {
            Map<String, String> query = query(exchange);
            String op = String.valueOf(query.get("op"));
            try {
                JSONArray found = new JSONArray();
                if (op.equals("position")) {
                    found = select(articles, "posid", query.get("posid"));
                } else if (op.equals("list")) {
                    found = select(articles, "catid", query.get("catid"));
                } else if (op.equals("category")) {
                    found = select(categories, "parentid", query.get("catid"));
                } else if (op.equals("content")) {
                    found = select(select(articles, "catid", query.get("catid")), "id", query.get("id"));
                } else if (op.equals("page")) {
                    found = select(categories, "catid", query.get("catid"));
                    reply(exchange, "text/html", found.length() == 0 ? "" : found.getJSONObject(0).getString("content"));
                    return;
                }
                Object content = op.equals("content") && found.length() > 0 ? found.getJSONObject(0) : found;
                reply(exchange, "application/json", new JSONObject()
                        .put("status", found.length() == 0 ? 0 : 1).put("content", content).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/admin/form/add", exchange -> {
            bookings.add(query(exchange));
            reply(exchange, "application/json", "{\"status\":1,\"content\":\"\"}");
        });
        server.start();
    }

    private static JSONArray select(JSONArray items, String key, String value) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).optString(key).equals(value)) {
                found.put(items.getJSONObject(i));
            }
        }
        return found;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
