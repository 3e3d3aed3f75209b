// Stand-in for the portal API's notification-action endpoint (api.corp-portal.example): it records,
// per signed-in user, each answer to a notification button (action id, delay, date, notification id).
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationStub {

    public static final String HOST = "api.corp-portal.example";
    public static final String PATH = "/api/v1/notifications/actions";

    /** One recorded action; delay is null when the button had none. */
    public static final class Action {
        public final int actionId;
        public final Integer delay;
        public final String date;
        public final int notificationId;

        Action(int actionId, Integer delay, String date, int notificationId) {
            this.actionId = actionId;
            this.delay = delay;
            this.date = date;
            this.notificationId = notificationId;
        }
    }

    /** user id -> actions in the order received. */
    public static final Map<String, List<Action>> ACTIONS = new ConcurrentHashMap<>();

    /** Test hook: when not 0, actions are refused with this status and not recorded; reset to 0. */
    public static volatile int failStatus = 0;

    private NotificationStub() {
    }

    static void register() {
        StubServer.route(NotificationStub::handle, HOST);
    }

    public static List<Action> actionsOf(KeycloakStub.User user) {
        return ACTIONS.getOrDefault(user.id, List.of());
    }

    private static StubServer.Reply handle(StubServer.Request r) {
        if (!r.path.equals(PATH)) return null;
        if (!r.method.equals("POST")) return StubServer.Reply.error(405, "method not allowed");
        KeycloakStub.User user = KeycloakStub.userOf(r.header("Authorization"));
        if (user == null) return StubServer.Reply.error(401, "not signed in");
        if (failStatus != 0) return StubServer.Reply.error(failStatus, "portal failure");
        JsonObject body;
        try {
            body = r.json().getAsJsonObject();
        } catch (RuntimeException e) {
            return StubServer.Reply.error(400, "body is not a JSON object");
        }
        Integer actionId = intOf(body.get("actionId"));
        Integer notificationId = intOf(body.get("notificationId"));
        String date = body.has("date") && body.get("date").isJsonPrimitive() ? body.get("date").getAsString() : null;
        if (actionId == null || notificationId == null || date == null) {
            return StubServer.Reply.error(400, "actionId, date and notificationId are required");
        }
        // The app sends UTC dates like 2026-12-16T20:25:32+0000.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
        } catch (ParseException e) {
            return StubServer.Reply.error(400, "unreadable date: " + date);
        }
        JsonElement delay = body.get("delay");
        Integer delayValue = delay == null || delay.isJsonNull() ? null : intOf(delay);
        if (delay != null && !delay.isJsonNull() && (delayValue == null || delayValue <= 0)) {
            return StubServer.Reply.error(400, "delay must be a positive number of minutes");
        }
        ACTIONS.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>())
                .add(new Action(actionId, delayValue, date, notificationId));
        return new StubServer.Reply(204, "application/json", new byte[0]);
    }

    private static Integer intOf(JsonElement e) {
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) return null;
        return e.getAsInt();
    }
}
