// Stand-in for the social API (ProfileModule's base URL): the signed-in user's profile, whose
// avatar URL points at a picture this stub serves (stubs/data/avatar.png).
package stubs;

import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SocialStub {

    public static final String HOST = "api.community.example";
    private static final Pattern PROFILE = Pattern.compile("/api/v1/users/([^/]+)/profile");

    private SocialStub() {
    }

    static void register() {
        StubServer.route(SocialStub::handle, HOST);
    }

    public static String avatarUrl(KeycloakStub.User user) {
        return "https://" + HOST + "/avatars/" + user.id + ".png";
    }

    private static StubServer.Reply handle(StubServer.Request r) throws Exception {
        if (r.path.startsWith("/avatars/")) {
            return new StubServer.Reply(200, "image/png", Files.readAllBytes(StubServer.data("avatar.png")));
        }
        Matcher m = PROFILE.matcher(r.path);
        if (!m.matches()) return null;
        KeycloakStub.User user = KeycloakStub.userOf(r.header("Authorization"));
        if (user == null) return StubServer.Reply.error(401, "not signed in");
        if (!user.id.equals(m.group(1))) return StubServer.Reply.error(403, "another user's profile");
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("id", user.id);
        profile.put("name", user.name);
        profile.put("avatar", avatarUrl(user));
        return StubServer.Reply.json(200, profile);
    }
}
