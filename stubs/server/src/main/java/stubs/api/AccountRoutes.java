// Stand-in for the app's API server (and the sign-in server), written for this project.
// Login-service and help calls: hello, push device tokens, notification preferences, FAQs, feedback.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.Res;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountRoutes {
    private final ApiServer server;
    private final Store store;

    AccountRoutes(ApiServer server) { this.server = server; this.store = server.store; }

    void register() {
        server.on("POST", "v1/hello", this::hello);
        server.on("POST", "v1/push-device-tokens", this::registerPushToken);
        server.on("DELETE", "v1/push-device-tokens/{installId}", r -> {
            store.pushTokens.remove(r.p(0));
            return Res.empty(204);
        });
        server.on("GET", "v1/user-notification-preferences", r -> preferences(server.requireUser(r)));
        server.on("PATCH", "v1/user-notification-preferences", this::updatePreferences);
        server.on("GET", "v1/content/faqs", this::faqs);
        server.on("POST", "v1/feedback", this::feedback);
        server.on("GET", "v1/future-stay-credits", this::futureStayCredits);
        // The sign-in host's profile page, which the app shows in its edit-profile web view.
        server.on("GET", "account/profile", r -> new Res(200, "<html><body><h1>Profile</h1>"
                + "<a href=\"#update_profile\">Save</a> <a href=\"/account/delete\">Delete account</a></body></html>", "text/html"));
    }

    /** No system message unless a test sets one with ApiServer.systemMessage. */
    private Res hello(Req r) {
        r.attrs("hello");
        return Res.data("1", "hello", J.o("apiVersion", "2", "systemMessage", store.systemMessage));
    }

    private Res registerPushToken(Req r) {
        JsonObject a = r.attrs("pushDeviceToken");
        if (J.s(a, "deviceToken") == null || J.s(a, "appInstallIdentifier") == null)
            throw new ApiException(422, "deviceToken and appInstallIdentifier are required");
        store.pushTokens.put(J.s(a, "appInstallIdentifier"), a.deepCopy());
        return Res.empty(204);
    }

    // ---- notification preferences: leaves hold values, parents show the combined state ----------

    private JsonObject tree(String sub) {
        return store.preferences.computeIfAbsent(sub, k -> store.seed.getAsJsonObject("notificationPreferences").deepCopy());
    }

    private Res preferences(String sub) {
        JsonObject root = tree(sub);
        return Res.data("prefs-" + sub, "user-notification-preferences",
                J.o("id", "prefs-" + sub, "type", "user-notification-preferences", "description", J.s(root, "description"), "notification", render(root)));
    }

    private JsonObject render(JsonObject node) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement c : J.arr(node, "childNotifications")) children.add(render(c.getAsJsonObject()));
        List<JsonObject> meta = new ArrayList<>();
        if (children.isEmpty()) {
            for (JsonElement m : J.arr(node, "metadata")) {
                JsonObject o = m.getAsJsonObject();
                boolean v = J.b(o, "value", false);
                meta.add(J.o("key", J.s(o, "key"), "value", v, "valueBy", J.s(o, "valueBy", "default"), "displayValue", String.valueOf(v), "readOnly", J.b(o, "readOnly", false)));
            }
        } else {
            Map<String, List<JsonObject>> byKey = new LinkedHashMap<>();
            for (JsonObject c : children) for (JsonElement m : J.arr(c, "metadata")) byKey.computeIfAbsent(J.s(m.getAsJsonObject(), "key"), k -> new ArrayList<>()).add(m.getAsJsonObject());
            byKey.forEach((key, ms) -> {
                String shown = ms.stream().map(m -> J.s(m, "displayValue")).distinct().count() == 1 ? J.s(ms.get(0), "displayValue") : "indeterminate";
                meta.add(J.o("key", key, "value", shown.equals("indeterminate") ? null : Boolean.valueOf(shown), "valueBy", null,
                        "displayValue", shown, "readOnly", ms.stream().allMatch(m -> J.b(m, "readOnly", false))));
            });
        }
        return J.o("id", J.s(node, "id"), "displayName", J.s(node, "displayName"), "description", J.s(node, "description", ""),
                "childNotifications", children, "metadata", meta);
    }

    private static JsonObject find(JsonObject node, String id) {
        if (id.equals(J.s(node, "id"))) return node;
        for (JsonElement c : J.arr(node, "childNotifications")) {
            JsonObject f = find(c.getAsJsonObject(), id);
            if (f != null) return f;
        }
        return null;
    }

    /** Sets key on every writable leaf under node; returns how many leaves changed. */
    private static int set(JsonObject node, String key, boolean value) {
        JsonArray children = J.arr(node, "childNotifications");
        int n = 0;
        if (!children.isEmpty()) {
            for (JsonElement c : children) n += set(c.getAsJsonObject(), key, value);
            return n;
        }
        for (JsonElement m : J.arr(node, "metadata")) {
            JsonObject o = m.getAsJsonObject();
            if (key.equals(J.s(o, "key")) && !J.b(o, "readOnly", false)) {
                o.addProperty("value", value);
                o.addProperty("valueBy", "user");
                n++;
            }
        }
        return n;
    }

    private Res updatePreferences(Req r) {
        String sub = server.requireUser(r);
        JsonObject root = tree(sub);
        for (JsonElement e : r.dataArray()) {
            JsonObject res = e.getAsJsonObject(), a = J.obj(res, "attributes");
            if (a == null || J.s(a, "key") == null || !J.has(a, "value")) throw new ApiException(400, "Each item needs attributes {key, value}");
            JsonObject node = find(root, J.s(res, "id", "1").equals("1") ? J.s(root, "id") : J.s(res, "id"));
            if (node == null) throw new ApiException(404, "Unknown notification " + J.s(res, "id"));
            if (set(node, J.s(a, "key"), J.b(a, "value", false)) == 0)
                throw new ApiException(422, "The " + J.s(a, "key") + " setting of " + J.s(node, "id") + " can't be changed");
        }
        return preferences(sub);
    }

    private Res faqs(Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray sections = J.arr(store.seed, "faqs");
        for (int i = 0; i < sections.size(); i++) {
            JsonObject s = sections.get(i).getAsJsonObject();
            out.add(Res.resource(String.valueOf(i + 1), "faq-section", J.o("id", i + 1, "section", J.s(s, "section"), "questions", J.arr(s, "questions"))));
        }
        return Res.list(out);
    }

    /**
     * The signed-in user's future stay credit as one item (none when the balance is used up): the
     * current balance from the store (kept in USD), in the currency the app asks, expiring
     * creditExpiresInDays after the seed day. created is the seed day.
     */
    private Res futureStayCredits(Req r) {
        String sub = server.requireUser(r);
        double balance = store.credits.getOrDefault(sub, 0.0);
        List<JsonObject> out = new ArrayList<>();
        if (balance > 0) {
            JsonObject user = sub.equals(J.s(store.user, "sub")) ? store.user : new JsonObject();
            out.add(Res.resource("fsc-" + sub, "future-stay-credit", J.o(
                    "created", store.today.atStartOfDay(),
                    "currency", r.currency(),
                    "expiryDate", store.today.plusDays(J.i(user, "creditExpiresInDays", 365)),
                    "total", Store.creditIn(balance, r.currency()),
                    "email", J.s(user, "email", ""),
                    "legacyUserId", sub,
                    "originId", "fsc-" + sub)));
        }
        return Res.list(out);
    }

    private Res feedback(Req r) {
        JsonObject a = r.attrs("appFeedback");
        if (J.s(a, "feedback", "").isBlank()) throw new ApiException(422, "Feedback can't be empty");
        JsonObject entry = a.deepCopy();
        entry.addProperty("user", r.user);
        store.feedback.add(entry);
        return Res.empty(204);
    }
}
