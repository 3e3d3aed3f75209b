// Stub server: replaces every server the app calls (portal API, social API, update server, search
// service and the Keycloak sign-in service) with one HTTPS server on 127.0.0.1:443. The app's host
// names reach it through stubs/hosts (-Djdk.net.hosts.file); its certificate comes from
// scripts/stub-cert.sh. Each stubs/java/stubs/*Stub.java class answers the paths of one server.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One request, as the routes see it. */
    public static final class Request {
        public final String host;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String h = exchange.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public Map<String, String> form() {
            return parseForm(text());
        }

        public JsonElement json() {
            return JsonParser.parseString(text());
        }
    }

    /** One answer. */
    public static final class Reply {
        public final int code;
        public final String contentType;
        public final byte[] body;

        public Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int code, Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Reply(code, "application/json", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply error(int code, String message) {
            return json(code, Map.of("error", message));
        }
    }

    /** Answers a request, or returns null when the path is not its own. */
    public interface Route {
        Reply handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();
    private static final Map<String, List<Route>> ROUTES = new LinkedHashMap<>();
    private static HttpsServer server;

    private StubServer() {
    }

    /** Starts the server once per JVM and registers every stub. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            KeycloakStub.register();
            SocialStub.register();
            SearchStub.register();
            PortalSettingsStub.register();
            UpdateStub.register();
            NotificationStub.register();
            DeviceDataStub.register();
            ServicesStub.register();
            char[] pass = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs/server.p12"))) {
                keys.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", StubServer::dispatch);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** Adds a route for the named hosts; routes of one host are asked in the order added. */
    public static synchronized void route(Route route, String... hosts) {
        for (String host : hosts) ROUTES.computeIfAbsent(host, h -> new ArrayList<>()).add(route);
    }

    /** A file of stubs/data. */
    public static Path data(String name) {
        return Path.of(System.getProperty("stubs.dir", "stubs"), "data", name);
    }

    public static JsonElement readJson(String name) {
        try {
            return JsonParser.parseString(Files.readString(data(name)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = null;
            List<Route> routes;
            synchronized (StubServer.class) {
                routes = new ArrayList<>(ROUTES.getOrDefault(request.host, List.of()));
            }
            for (Route route : routes) {
                reply = route.handle(request);
                if (reply != null) break;
            }
            if (reply == null) reply = Reply.error(404, "no such path: " + request.method + " " + request.host + request.path);
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
