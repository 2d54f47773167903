// Stand-in for the app's content backend (AppConstants.URL_PARENT, not reachable): a local HTTP
// server that answers every path the app requests from readable JSON files under data/.
//
// Shapes (as the app's parsers read them):
//   {"data":[...]} (the array as is)              every file under moreapp/ and slider/ (the config's
//       moreapp_json, the more-apps config's is_slider_one_url and is_slider_two_url)
//   {"data":"<Base64 of the file's JSON array>"}  every other JSON file, e.g. configiappy/211.json,
//       thoptv/main_category.json, thoptvsubmobapp/<id>.json (ids 1-4), moreappmobapp/get_app_list.json,
//       applist/app_list.json
//   img/<name>.png   one plain grey placeholder PNG for every image URL in the content
//   page/<name>.html a plain HTML page for every link in the content
// Every "{BASE}" in a data file is replaced by this server's base URL when served.
//
// Config values chosen (configiappy/211.json): ad unit ids are plain "test-..." strings; every
// priority is "1" (Google first); open_ads_type "1" (Google app-open); interstitial_skip 2 with
// ad_interval_time "0" (the interstitial gate counts calls instead of seconds: one call in three
// shows an ad); isSubcategory_active "y" (categories open their sub-category list);
// isActivitySkip "n" (the splash goes on to the app-list screens rather than straight to home).
// The more-apps config sets is_slider_one, is_slider_two and is_more_app to "y" so the sliders,
// services and app list are fetched, and is_image_playstore "n" so banners open weblink.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

public class ContentServer {

    /** Folders whose files are answered with the array as is; every other JSON file is answered Base64-wrapped. */
    private static final List<String> PLAIN_FOLDERS = List.of("moreapp/", "slider/");

    /** Where the data files lie when they are not on the class path (relative to the project). */
    private static final String DATA_DIR = "stubs/server/contentserver/data";

    private HttpServer server;
    private String baseUrl;
    private byte[] placeholderPng;

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL ("http://127.0.0.1:<port>/"). */
    public String start() throws IOException {
        placeholderPng = makePlaceholderPng();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderPng);
            } else if (path.startsWith("page/") && path.endsWith(".html")) {
                String name = path.substring("page/".length(), path.length() - ".html".length());
                send(exchange, 200, "text/html; charset=utf-8", page(name).getBytes(StandardCharsets.UTF_8));
            } else {
                String json = path.endsWith(".json") && !path.contains("..") ? readData(path) : null;
                if (json == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                json = json.replace("{BASE}", baseUrl).trim();
                String body;
                if (PLAIN_FOLDERS.stream().anyMatch(path::startsWith)) {
                    body = "{\"data\":" + json + "}";
                } else {
                    String encoded = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
                    body = "{\"data\":\"" + encoded + "\"}";
                }
                send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The data file for a path: from the class path (contentserver/data/...) or the project folder. */
    private static String readData(String path) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream("data/" + path)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get(DATA_DIR, path);
        return Files.isRegularFile(file) ? Files.readString(file) : null;
    }

    private static String page(String name) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1><p>Test page served by the content server.</p></body></html>";
    }

    private static byte[] makePlaceholderPng() {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x9E9E9E));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Starts the server, prints its base URL and serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer();
        System.out.println(server.start());
    }
}
