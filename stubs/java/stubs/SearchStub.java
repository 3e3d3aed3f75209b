// Stand-in for the search service (Meilisearch-style API, BuildConfig.URL_SEARCH): GET /indexes lists
// the indexes of stubs/data/search.json, POST /multi-search runs each query item against its index's
// documents (case-insensitive match of every query word on the documents' text fields, limit and
// offset honoured). Calls need "Authorization: Bearer <key>" with a key of that file allowing the
// action ("indexes.get" or "search").
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SearchStub {

    public static final String HOST = "search.corp.example";
    /** key -> the actions it allows; tests may take an action away to see a call refused. */
    public static final Map<String, Set<String>> KEYS = new ConcurrentHashMap<>();
    /** index uid -> its documents, in the order of the data file. */
    private static final Map<String, List<JsonObject>> INDEXES = new LinkedHashMap<>();
    /** Bodies of the multi-search calls answered so far. */
    public static final List<JsonObject> SEARCHES = new CopyOnWriteArrayList<>();

    private SearchStub() {
    }

    static void register() {
        JsonObject data = StubServer.readJson("search.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("keys")) {
            Set<String> actions = ConcurrentHashMap.newKeySet();
            e.getAsJsonObject().getAsJsonArray("actions").forEach(a -> actions.add(a.getAsString()));
            KEYS.put(e.getAsJsonObject().get("key").getAsString(), actions);
        }
        for (Map.Entry<String, JsonElement> index : data.getAsJsonObject("indexes").entrySet()) {
            List<JsonObject> documents = new ArrayList<>();
            index.getValue().getAsJsonArray().forEach(d -> documents.add(d.getAsJsonObject()));
            INDEXES.put(index.getKey(), documents);
        }
        StubServer.route(SearchStub::handle, HOST);
    }

    private static StubServer.Reply handle(StubServer.Request r) {
        if (r.path.equals("/indexes") && r.method.equals("GET")) {
            StubServer.Reply refused = refused(r, "indexes.get");
            if (refused != null) return refused;
            int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "20"));
            List<Map<String, Object>> results = new ArrayList<>();
            // Index entries give only the uid and a fixed primary key of id; Meilisearch also
            // returns each index's createdAt and updatedAt.
            for (String uid : INDEXES.keySet()) results.add(Map.of("uid", uid, "primaryKey", "id"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("results", page(results, offset, limit));
            out.put("offset", offset);
            out.put("limit", limit);
            out.put("total", results.size());
            return StubServer.Reply.json(200, out);
        }
        if (r.path.equals("/multi-search") && r.method.equals("POST")) {
            StubServer.Reply refused = refused(r, "search");
            if (refused != null) return refused;
            JsonObject body = r.json().getAsJsonObject();
            List<Map<String, Object>> results = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("queries")) {
                long start = System.nanoTime();
                JsonObject item = e.getAsJsonObject();
                String uid = item.get("indexUid").getAsString();
                List<JsonObject> documents = INDEXES.get(uid);
                if (documents == null) return error(404, "Index `" + uid + "` not found.", "index_not_found", "invalid_request");
                String q = item.has("q") && !item.get("q").isJsonNull() ? item.get("q").getAsString() : "";
                int limit = item.has("limit") ? item.get("limit").getAsInt() : 20;
                int offset = item.has("offset") ? item.get("offset").getAsInt() : 0;
                List<JsonObject> found = new ArrayList<>();
                // A document matches when every query word occurs as a substring, ignoring case,
                // and hits keep the data file's order; Meilisearch instead ranks hits by relevance
                // and by default tolerates typos.
                for (JsonObject d : documents) if (matches(d, q)) found.add(d);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("indexUid", uid);
                result.put("hits", page(found, offset, limit));
                result.put("query", q);
                result.put("processingTimeMs", (System.nanoTime() - start) / 1_000_000);
                result.put("limit", limit);
                result.put("offset", offset);
                result.put("estimatedTotalHits", found.size());
                results.add(result);
            }
            SEARCHES.add(body);
            return StubServer.Reply.json(200, Map.of("results", results));
        }
        return null;
    }

    /** Null when the Bearer key allows the action, else the error the service answers. */
    private static StubServer.Reply refused(StubServer.Request r, String action) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return error(401, "The Authorization header is missing.", "missing_authorization_header", "auth");
        }
        Set<String> actions = KEYS.get(auth.substring(7).trim());
        if (actions == null || !actions.contains(action)) {
            return error(403, "The provided API key is invalid.", "invalid_api_key", "auth");
        }
        return null;
    }

    /** Every word of the query occurs, ignoring case, in some text field of the document. */
    private static boolean matches(JsonObject document, String q) {
        String text = String.join("\n", texts(document, new ArrayList<>())).toLowerCase(Locale.ROOT);
        for (String word : q.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    private static List<String> texts(JsonElement e, List<String> out) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(f -> texts(f.getValue(), out));
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(v -> texts(v, out));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) out.add(e.getAsString());
        return out;
    }

    private static <T> List<T> page(List<T> all, int offset, int limit) {
        return all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
    }

    /**
     * Error bodies hold message, code and type only; Meilisearch adds a link field to its
     * documentation.
     */
    private static StubServer.Reply error(int code, String message, String errorCode, String type) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("message", message);
        out.put("code", errorCode);
        out.put("type", type);
        return StubServer.Reply.json(code, out);
    }
}
