// Stands in for the app's backend, which can't be had: a small HTTP server that serves the catalogue
// from the data files under stubs/server/data. Each endpoint key the workers ask (HOME_TAB, LIVE,
// SEARCH_TAB_S, SEARCH_TAB_SG, SS2, NOTICE) is a path; /media/<file> serves the files the items point
// to. "{base}" in the data becomes this server's own address, as the request names it.
// Run: mvn -q compile exec:java -Dexec.mainClass=server.CatalogueServer -Dexec.args=8080
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.Executors;

public final class CatalogueServer {
    private final HttpServer http;
    private final File data;

    private CatalogueServer(HttpServer http, File data) {
        this.http = http;
        this.data = data;
    }

    /** Starts serving on 127.0.0.1:port (0: any free port) from the data folder. */
    public static CatalogueServer start(int port, File data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CatalogueServer server = new CatalogueServer(http, data);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "catalogue-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** Starts on port, from stubs/server/data or the folder in the system property server.data. */
    public static CatalogueServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("server.data", "stubs/server/data")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        CatalogueServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Catalogue server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith("/media/")) {
                File file = new File(data, "media/" + new File(path.substring(7)).getName());
                if (!file.isFile()) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, mime(file.getName()), Files.readAllBytes(file.toPath()));
                }
                return;
            }
            JsonElement reply;
            switch (path) {
                case "/HOME_TAB": reply = home(); break;
                case "/LIVE": reply = listed("live.json"); break;
                case "/SS2":
                case "/api/wallpapers.json": reply = listed("categories.json"); break;
                case "/NOTICE": reply = read("notice.json"); break;
                case "/SEARCH_TAB_S":
                case "/SEARCH_TAB_SG": {
                    String q = query.get("query");
                    if (q == null || q.trim().isEmpty()) {
                        send(ex, 400, "text/plain", "query is missing".getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                    reply = path.equals("/SEARCH_TAB_S") ? search(q.trim()) : suggest(q.trim());
                    break;
                }
                default:
                    send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : baseUrl().substring(7));
            send(ex, 200, "application/json", reply.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The home feed: the sounds home.json names, in its order. */
    private JsonElement home() throws IOException {
        Map<String, JsonObject> byId = new HashMap<>();
        for (JsonElement e : read("sounds.json").getAsJsonArray()) {
            byId.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        JsonArray items = new JsonArray();
        for (JsonElement id : read("home.json").getAsJsonObject().getAsJsonArray("items")) {
            JsonObject item = byId.get(id.getAsString());
            if (item != null) items.add(item);
        }
        return data(items, null);
    }

    /** A list file ({"col", "items"}) as a reply with its column count. */
    private JsonElement listed(String name) throws IOException {
        JsonObject file = read(name).getAsJsonObject();
        return data(file.getAsJsonArray("items"), file.get("col"));
    }

    /** The sounds whose title, description or a tag holds the text, case aside. */
    private JsonElement search(String text) throws IOException {
        String q = text.toLowerCase(Locale.ROOT);
        JsonArray items = new JsonArray();
        for (JsonElement e : read("sounds.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            StringBuilder words = new StringBuilder(item.get("title").getAsString()).append('\n')
                    .append(item.has("description") ? item.get("description").getAsString() : "");
            if (item.has("tag")) for (JsonElement t : item.getAsJsonArray("tag")) words.append('\n').append(t.getAsString());
            if (words.toString().toLowerCase(Locale.ROOT).contains(q)) items.add(item);
        }
        return data(items, null);
    }

    /** Sound titles and tags that begin with the prefix, case aside, sorted. */
    private JsonElement suggest(String prefix) throws IOException {
        String p = prefix.toLowerCase(Locale.ROOT);
        TreeSet<String> found = new TreeSet<>();
        for (JsonElement e : read("sounds.json").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            JsonArray words = new JsonArray();
            words.add(item.get("title"));
            if (item.has("tag")) words.addAll(item.getAsJsonArray("tag"));
            for (JsonElement w : words) {
                if (w.getAsString().toLowerCase(Locale.ROOT).startsWith(p)) found.add(w.getAsString());
            }
        }
        JsonArray values = new JsonArray();
        for (String s : found) values.add(new JsonPrimitive(s));
        return data(values, null);
    }

    private static JsonObject data(JsonArray items, JsonElement col) {
        JsonObject reply = new JsonObject();
        if (col != null) reply.add("col", col);
        reply.add("data", items);
        return reply;
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String mime(String name) {
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".avi")) return "video/x-msvideo";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
