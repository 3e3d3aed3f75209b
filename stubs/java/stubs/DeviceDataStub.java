// Stand-in for the portal API's device endpoints (api.corp-portal.example): the device data
// (POST /api/v1/devices), the phone book as vCards (POST /api/v1/contacts, text/vcard) and the
// device locations (POST /api/v1/locations) of the signed-in user. It checks and keeps, per user,
// everything it receives; tests read it through devices(), contactUploads() and locations().
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceDataStub {

    public static final String HOST = "api.corp-portal.example";

    /** One contact of an upload, read back from its vCard. */
    public static final class Contact {
        public final String name;
        public final List<String> phones;

        Contact(String name, List<String> phones) {
            this.name = name;
            this.phones = phones;
        }

        @Override
        public String toString() {
            return name + " " + phones;
        }
    }

    private static final Map<String, List<JsonObject>> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, List<List<Contact>>> CONTACT_UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, List<JsonObject>> LOCATIONS = new ConcurrentHashMap<>();

    private DeviceDataStub() {
    }

    static void register() {
        StubServer.route(DeviceDataStub::handle, HOST);
    }

    /** Device data the user's devices sent, oldest first. */
    public static List<JsonObject> devices(String userId) {
        return List.copyOf(DEVICES.getOrDefault(userId, List.of()));
    }

    /** The user's contact uploads, oldest first, each with its contacts in upload order. */
    public static List<List<Contact>> contactUploads(String userId) {
        return List.copyOf(CONTACT_UPLOADS.getOrDefault(userId, List.of()));
    }

    /** Locations the user's devices sent, oldest first. */
    public static List<JsonObject> locations(String userId) {
        return List.copyOf(LOCATIONS.getOrDefault(userId, List.of()));
    }

    /** Forgets everything received. */
    public static void reset() {
        DEVICES.clear();
        CONTACT_UPLOADS.clear();
        LOCATIONS.clear();
    }

    private static StubServer.Reply handle(StubServer.Request r) {
        if (!r.path.equals("/api/v1/devices") && !r.path.equals("/api/v1/contacts")
                && !r.path.equals("/api/v1/locations")) return null;
        if (!r.method.equals("POST")) return StubServer.Reply.error(405, "method not allowed");
        KeycloakStub.User user = KeycloakStub.userOf(r.header("Authorization"));
        if (user == null) return StubServer.Reply.error(401, "not signed in");
        switch (r.path) {
            case "/api/v1/devices":
                return device(user, r);
            case "/api/v1/contacts":
                return contacts(user, r);
            default:
                return location(user, r);
        }
    }

    private static StubServer.Reply device(KeycloakStub.User user, StubServer.Request r) {
        JsonObject device = r.json().getAsJsonObject();
        if (blank(device, "fcm_token") || blank(device, "app_version") || blank(device, "platform")) {
            return StubServer.Reply.error(400, "fcm_token, app_version and platform are required");
        }
        DEVICES.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>()).add(device);
        return StubServer.Reply.json(200, device);
    }

    private static StubServer.Reply location(KeycloakStub.User user, StubServer.Request r) {
        JsonObject location = r.json().getAsJsonObject();
        if (!location.has("latitude") || !location.has("longitude") || !location.has("time")) {
            return StubServer.Reply.error(400, "latitude, longitude and time are required");
        }
        double lat = location.get("latitude").getAsDouble();
        double lon = location.get("longitude").getAsDouble();
        if (lat < -90 || lat > 90 || lon < -180 || lon > 180) return StubServer.Reply.error(400, "not a place on earth");
        LOCATIONS.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>()).add(location);
        return StubServer.Reply.json(200, location);
    }

    private static StubServer.Reply contacts(KeycloakStub.User user, StubServer.Request r) {
        String type = r.header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("text/vcard")) {
            return StubServer.Reply.error(415, "text/vcard expected");
        }
        List<Contact> contacts;
        try {
            contacts = parseVCards(r.text());
        } catch (IllegalArgumentException e) {
            return StubServer.Reply.error(400, e.getMessage());
        }
        if (contacts.isEmpty()) return StubServer.Reply.error(400, "no vCard");
        CONTACT_UPLOADS.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>()).add(contacts);
        return StubServer.Reply.json(200, Map.of("received", contacts.size()));
    }

    /** Reads FN and TEL of each BEGIN:VCARD ... END:VCARD block (RFC 6350 folding and escapes). */
    static List<Contact> parseVCards(String text) {
        List<Contact> out = new ArrayList<>();
        String name = null;
        List<String> phones = null;
        for (String line : text.replaceAll("\r?\n[ \t]", "").split("\r?\n")) {
            if (line.isEmpty()) continue;
            int colon = line.indexOf(':');
            if (colon < 0) throw new IllegalArgumentException("not a vCard line: " + line);
            String prop = line.substring(0, colon).split(";")[0].toUpperCase();
            String value = line.substring(colon + 1);
            if (prop.equals("BEGIN") && value.equalsIgnoreCase("VCARD")) {
                if (phones != null) throw new IllegalArgumentException("BEGIN:VCARD inside a vCard");
                name = null;
                phones = new ArrayList<>();
            } else if (phones == null) {
                throw new IllegalArgumentException("outside a vCard: " + line);
            } else if (prop.equals("END") && value.equalsIgnoreCase("VCARD")) {
                if (name == null) throw new IllegalArgumentException("vCard without FN");
                out.add(new Contact(name, phones));
                phones = null;
            } else if (prop.equals("FN")) {
                name = unescape(value);
            } else if (prop.equals("TEL")) {
                phones.add(unescape(value));
            }
        }
        if (phones != null) throw new IllegalArgumentException("vCard without END");
        return out;
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static boolean blank(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isBlank();
    }
}
