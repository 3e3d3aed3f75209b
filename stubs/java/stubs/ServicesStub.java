// Stand-in for the portal API's services (api.corp-portal.example): the list of the portal's web
// services (stubs/data/services.json, icons in stubs/data/icons/) and each signed-in user's bottom
// bar. A user who never stored a bar gets the default bar of stubs/data/navigation-bar.json; its
// locked services are not editable and stay on every bar. A new bar holds one to three service ids.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServicesStub {

    public static final String HOST = "api.corp-portal.example";
    public static final String SERVICES_PATH = "/api/v1/services";
    public static final String BAR_PATH = "/api/v1/navigation-bar";

    private static volatile JsonArray services;
    private static volatile List<Integer> locked;
    private static volatile List<Integer> defaultBar;
    /** user id -> the bar the user stored */
    private static final Map<String, List<Integer>> BARS = new ConcurrentHashMap<>();
    /** Every bar the stub was asked to store, accepted or not, in arrival order. */
    public static final List<List<Integer>> RECEIVED_BARS = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: while true the services and bar endpoints answer 503, as an unreachable portal. */
    public static volatile boolean down;
    /** Test hook: when not 0, every bar sent is refused with this status (as a failing server would). */
    public static volatile int refuseBarsWith = 0;

    private ServicesStub() {
    }

    // Loaded with the class, so that a hook a test sets before the server starts stays set.
    static {
        reset();
    }

    static void register() {
        StubServer.route(ServicesStub::handle, HOST);
    }

    /** Back to the data files: their services, no stored bars, nothing received. */
    public static synchronized void reset() {
        services = StubServer.readJson("services.json").getAsJsonArray();
        JsonObject bar = StubServer.readJson("navigation-bar.json").getAsJsonObject();
        locked = ids(bar.getAsJsonArray("locked"));
        defaultBar = ids(bar.getAsJsonArray("default"));
        BARS.clear();
        RECEIVED_BARS.clear();
        down = false;
        refuseBarsWith = 0;
    }

    /** A copy of the services list the stub serves. */
    public static synchronized JsonArray services() {
        return services.deepCopy();
    }

    /** Test hook: the portal's services list changes to [list]. */
    public static synchronized void setServices(JsonArray list) {
        services = list.deepCopy();
    }

    /** The bar the user stored, or null when the user has the default bar. */
    public static List<Integer> barOf(String userId) {
        return BARS.get(userId);
    }

    private static StubServer.Reply handle(StubServer.Request r) throws Exception {
        if (r.path.startsWith("/icons/")) {
            Path dir = StubServer.data("icons").toAbsolutePath().normalize();
            Path file = dir.resolve(r.path.substring("/icons/".length())).normalize();
            if (!file.startsWith(dir) || !Files.isRegularFile(file)) return StubServer.Reply.error(404, "no such icon");
            return new StubServer.Reply(200, "image/png", Files.readAllBytes(file));
        }
        if (!r.path.equals(SERVICES_PATH) && !r.path.equals(BAR_PATH)) return null;
        if (down) return StubServer.Reply.error(503, "portal unavailable");
        KeycloakStub.User user = KeycloakStub.userOf(r.header("Authorization"));
        if (user == null) return StubServer.Reply.error(401, "not signed in");
        if (r.path.equals(SERVICES_PATH)) {
            if (!r.method.equals("GET")) return StubServer.Reply.error(405, "method not allowed");
            return StubServer.Reply.json(200, services());
        }
        if (r.method.equals("GET")) return StubServer.Reply.json(200, items(BARS.getOrDefault(user.id, defaultBar)));
        if (!r.method.equals("PUT")) return StubServer.Reply.error(405, "method not allowed");
        List<Integer> bar = ids(r.json().getAsJsonArray());
        RECEIVED_BARS.add(bar);
        if (refuseBarsWith != 0) return StubServer.Reply.error(refuseBarsWith, "the portal is failing");
        if (bar.isEmpty()) return StubServer.Reply.error(400, "a bar keeps at least one service");
        if (bar.size() > 3) return StubServer.Reply.error(403, "a bar holds at most three services");
        if (!bar.containsAll(locked)) return StubServer.Reply.error(403, "locked services stay on the bar");
        BARS.put(user.id, bar);
        return StubServer.Reply.json(200, items(bar));
    }

    private static synchronized List<Map<String, Object>> items(List<Integer> bar) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : bar) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("service_id", id);
            item.put("editable", !locked.contains(id));
            out.add(item);
        }
        return out;
    }

    private static List<Integer> ids(JsonArray array) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsInt());
        return out;
    }
}
