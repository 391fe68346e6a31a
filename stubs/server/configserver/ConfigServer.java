/*
 * Stand-in for the app's config server, which is not reachable here: it listens on loopback at the address of
 * the system property chess.config.server, answers /api/index/switch and /api/index/value with the value that
 * stubs/server/config.properties holds for the "key" parameter (404 for an unknown key), and keeps what
 * /api/index/saveSuggestion receives.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Only the first start call loads the file and binds the port; later calls return at once. So a
 * test's changes to the shared SETTINGS are what both value endpoints answer with, and suggestion
 * texts are appended to SUGGESTIONS while holding a lock on that list.
 */
public class ConfigServer {
    public static final Properties SETTINGS = new Properties();
    public static final List<String> SUGGESTIONS = new ArrayList<>();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        try (InputStream in = new FileInputStream("stubs/server/config.properties")) {
            SETTINGS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        int port = URI.create(System.getProperty("chess.config.server")).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        HttpHandler value = new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String answer = SETTINGS.getProperty(String.valueOf(query(exchange).get("key")));
                reply(exchange, answer == null ? 404 : 200, answer == null ? "unknown key" : answer);
            }
        };
        server.createContext("/api/index/switch", value);
        server.createContext("/api/index/value", value);
        server.createContext("/api/index/saveSuggestion", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                synchronized (SUGGESTIONS) {
                    SUGGESTIONS.add(query(exchange).get("content"));
                }
                reply(exchange, 200, "ok");
            }
        });
        server.start();
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
