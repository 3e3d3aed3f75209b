// Stand-in for the portal API's settings (api.corp-portal.example): the link of the profile page
// (the social site's profile URL, to which the app appends the user's id) and the portal's home
// page, both from stubs/data/portal-settings.json, for signed-in users only.
package stubs;

import com.google.gson.JsonObject;
import java.util.Map;

public final class PortalSettingsStub {

    public static final String HOST = "api.corp-portal.example";

    /** Test hook: a profile link answered instead of the file's (null: the file's); tests reset it. */
    public static volatile String profileLink;
    /** Test hook: when not 0, the settings are refused with this status. */
    public static volatile int failStatus;

    private PortalSettingsStub() {
    }

    static void register() {
        StubServer.route(PortalSettingsStub::handle, HOST);
    }

    /** The value the portal keeps under [key] ("profile_link", "home_page"). */
    public static String setting(String key) {
        JsonObject settings = StubServer.readJson("portal-settings.json").getAsJsonObject();
        return settings.get(key).getAsString();
    }

    private static StubServer.Reply handle(StubServer.Request r) {
        String key;
        switch (r.path) {
            case "/api/v1/settings/profile-link": key = "profile_link"; break;
            case "/api/v1/settings/home-page": key = "home_page"; break;
            default: return null;
        }
        if (!r.method.equals("GET")) return StubServer.Reply.error(405, "method not allowed");
        if (KeycloakStub.userOf(r.header("Authorization")) == null) return StubServer.Reply.error(401, "not signed in");
        if (failStatus != 0) return StubServer.Reply.error(failStatus, "the portal is failing");
        String url = key.equals("profile_link") && profileLink != null ? profileLink : setting(key);
        return StubServer.Reply.json(200, Map.of("url", url));
    }
}
