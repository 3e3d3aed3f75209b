// Stand-in for the update server (updates.vendor.example: the latest version of an app) and the
// app stores (appstore.example, appstore.corp.example: the app's APK file), both answering from
// stubs/data/apps.json and the files it names. The APK there is a placeholder, not a real APK.
// Tests may set latestVersionCode (reset it to null after) and read latestAsked.
package stubs;

import com.google.gson.JsonObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateStub {

    private static final Pattern LATEST = Pattern.compile("/api/v1/apps/([^/]+)/latest");
    private static final Pattern APK = Pattern.compile("/apps/([^/]+)/([^/]+)");

    /** Test hook: while set, the latest version code of every app, instead of apps.json's. */
    public static volatile Integer latestVersionCode;
    /** Latest-version requests answered. */
    public static final AtomicInteger latestAsked = new AtomicInteger();

    private UpdateStub() {
    }

    static void register() {
        StubServer.route(UpdateStub::latest, "updates.vendor.example");
        StubServer.route(UpdateStub::apk, "appstore.example", "appstore.corp.example");
    }

    /** The entry of stubs/data/apps.json for [app], or null. */
    public static JsonObject app(String app) {
        JsonObject apps = StubServer.readJson("apps.json").getAsJsonObject();
        return apps.has(app) ? apps.getAsJsonObject(app) : null;
    }

    /** The APK file the app stores serve for [app]. */
    public static Path apkFile(String app) {
        return StubServer.data(app(app).get("apk").getAsString());
    }

    private static StubServer.Reply latest(StubServer.Request r) {
        Matcher m = LATEST.matcher(r.path);
        if (!m.matches()) return null;
        JsonObject app = app(m.group(1));
        if (app == null) return StubServer.Reply.error(404, "no such app: " + m.group(1));
        Map<String, Object> version = new LinkedHashMap<>();
        Integer code = latestVersionCode;
        version.put("version_code", code != null ? code : app.get("version_code").getAsInt());
        version.put("version_name", app.get("version_name").getAsString());
        latestAsked.incrementAndGet();
        return StubServer.Reply.json(200, version);
    }

    private static StubServer.Reply apk(StubServer.Request r) throws Exception {
        Matcher m = APK.matcher(r.path);
        if (!m.matches()) return null;
        JsonObject app = app(m.group(1));
        if (app == null || !app.get("apk").getAsString().equals(m.group(2))) {
            return StubServer.Reply.error(404, "no such file: " + r.path);
        }
        return new StubServer.Reply(200, "application/vnd.android.package-archive", Files.readAllBytes(apkFile(m.group(1))));
    }
}
