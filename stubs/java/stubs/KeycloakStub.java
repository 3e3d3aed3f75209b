// Stand-in for the Keycloak sign-in service (realm "ucp", client "base"): the token endpoint's
// password and refresh_token grants for the users of stubs/data/users.json. Access tokens are JWTs
// signed by this stand-in (HS256) whose "sub" is the user's unique id; other stubs check them.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class KeycloakStub {

    public static final String TOKEN_PATH = "/realms/ucp/protocol/openid-connect/token";
    public static final long ACCESS_SECONDS = 300;
    public static final long REFRESH_SECONDS = 1800;

    /** A user of stubs/data/users.json. */
    public static final class User {
        public final String id;
        public final String email;
        public final String password;
        public final String name;

        User(JsonObject o) {
            id = o.get("id").getAsString();
            email = o.get("email").getAsString();
            password = o.get("password").getAsString();
            name = o.get("name").getAsString();
        }
    }

    private static final Map<String, User> USERS = new LinkedHashMap<>();
    /** refresh token -> [user id, deadline in epoch ms] */
    private static final Map<String, Object[]> SESSIONS = new ConcurrentHashMap<>();
    private static final byte[] SECRET = new byte[32];
    /** Refresh grants answered so far. */
    public static final AtomicInteger REFRESH_GRANTS = new AtomicInteger();
    /** Password grants asked for so far, right or wrong. */
    public static final AtomicInteger PASSWORD_GRANTS = new AtomicInteger();

    private KeycloakStub() {
    }

    static void register() {
        new SecureRandom().nextBytes(SECRET);
        for (JsonElement e : StubServer.readJson("users.json").getAsJsonArray()) {
            User u = new User(e.getAsJsonObject());
            USERS.put(u.email.toLowerCase(), u);
        }
        StubServer.route(KeycloakStub::handle, "sso.corp.example");
    }

    public static User user(String email) {
        return USERS.get(email.toLowerCase());
    }

    /** The user whose valid access token the "Authorization: Bearer ..." header carries, else null. */
    public static User userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String[] parts = authorization.substring(7).trim().split("\\.");
        if (parts.length != 3 || !parts[2].equals(sign(parts[0] + "." + parts[1]))) return null;
        JsonObject claims = JsonParser.parseString(
                new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
        String id = claims.get("sub").getAsString();
        return USERS.values().stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    private static StubServer.Reply handle(StubServer.Request r) {
        if (!r.path.equals(TOKEN_PATH)) return null;
        if (!r.method.equals("POST")) return StubServer.Reply.error(405, "method not allowed");
        Map<String, String> form = r.form();
        if (!"base".equals(form.get("client_id"))) return StubServer.Reply.error(401, "unauthorized_client");
        String grant = String.valueOf(form.get("grant_type"));
        User user;
        if (grant.equals("password")) {
            PASSWORD_GRANTS.incrementAndGet();
            user = user(String.valueOf(form.get("username")));
            if (user == null || !user.password.equals(form.get("password"))) {
                return StubServer.Reply.error(401, "invalid_grant");
            }
        } else if (grant.equals("refresh_token")) {
            // The refresh token is an opaque UUID that this stub honours once, removing it even
            // when expired; Keycloak issues refresh tokens as signed JWTs and by default accepts
            // one again until it expires.
            Object[] session = SESSIONS.remove(String.valueOf(form.get("refresh_token")));
            if (session == null || (long) session[1] < System.currentTimeMillis()) {
                return StubServer.Reply.error(400, "invalid_grant");
            }
            user = USERS.values().stream().filter(u -> u.id.equals(session[0])).findFirst().orElse(null);
            if (user == null) return StubServer.Reply.error(400, "invalid_grant");
            REFRESH_GRANTS.incrementAndGet();
        } else {
            return StubServer.Reply.error(400, "unsupported_grant_type");
        }
        return StubServer.Reply.json(200, tokens(user));
    }

    private static Map<String, Object> tokens(User user) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", user.id);
        claims.addProperty("email", user.email);
        claims.addProperty("name", user.name);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + ACCESS_SECONDS);
        claims.addProperty("jti", UUID.randomUUID().toString());
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(claims.toString());
        String refresh = UUID.randomUUID().toString();
        SESSIONS.put(refresh, new Object[]{user.id, System.currentTimeMillis() + REFRESH_SECONDS * 1000});
        Map<String, Object> out = new LinkedHashMap<>();
        // The access token is signed HS256 with a key drawn at random at each start and carries no
        // issuer or key id; Keycloak by default signs with the realm's RS256 key pair and includes
        // both.
        out.put("access_token", body + "." + sign(body));
        out.put("expires_in", ACCESS_SECONDS);
        out.put("refresh_expires_in", REFRESH_SECONDS);
        out.put("refresh_token", refresh);
        out.put("token_type", "Bearer");
        out.put("not-before-policy", 0);
        // A new session_state comes with every reply, refreshes included, whereas Keycloak keeps
        // one value for the whole session.
        out.put("session_state", UUID.randomUUID().toString());
        out.put("scope", "profile email");
        return out;
    }

    private static String b64(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
