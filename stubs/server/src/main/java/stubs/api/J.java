// Stand-in for the app's API server (and the sign-in server), written for this project.
// Small JSON helpers over Gson's tree model, so handlers can build replies tersely.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Map;

final class J {
    private J() {}

    /** Writes nulls explicitly: the app's Kotlin models expect every non-null field to be present. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An object from alternating key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], v(kv[i + 1]));
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(v(x));
        return a;
    }

    static JsonElement v(Object x) {
        if (x == null) return JsonNull.INSTANCE;
        if (x instanceof JsonElement e) return e;
        if (x instanceof String s) return new JsonPrimitive(s);
        if (x instanceof Boolean b) return new JsonPrimitive(b);
        if (x instanceof Number n) return new JsonPrimitive(n);
        if (x instanceof LocalDate d) return new JsonPrimitive(d.toString());
        if (x instanceof LocalTime t) return new JsonPrimitive(t.format(DateTimeFormatter.ISO_LOCAL_TIME));
        if (x instanceof LocalDateTime t) return new JsonPrimitive(t.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        if (x instanceof ZonedDateTime z) return new JsonPrimitive(z.withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        if (x instanceof Collection<?> c) return a(c);
        if (x instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, val) -> o.add(String.valueOf(k), v(val)));
            return o;
        }
        return new JsonPrimitive(String.valueOf(x));
    }

    static JsonObject parse(String s) {
        JsonElement e = JsonParser.parseString(s);
        if (!e.isJsonObject()) throw new ApiServer.ApiException(400, "Expected a JSON object");
        return e.getAsJsonObject();
    }

    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }

    static String s(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsString() : null; }

    static String s(JsonObject o, String k, String def) { String v = s(o, k); return v == null ? def : v; }

    static double d(JsonObject o, String k, double def) { return has(o, k) ? o.get(k).getAsDouble() : def; }

    static int i(JsonObject o, String k, int def) { return has(o, k) ? o.get(k).getAsInt() : def; }

    static Integer iOrNull(JsonObject o, String k) { return has(o, k) ? o.get(k).getAsInt() : null; }

    static boolean b(JsonObject o, String k, boolean def) { return has(o, k) ? o.get(k).getAsBoolean() : def; }

    static JsonObject obj(JsonObject o, String k) { return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null; }

    static JsonArray arr(JsonObject o, String k) { return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }

    /** Money is rounded half-up to cents. */
    static double r2(double x) { return BigDecimal.valueOf(x).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String money(double x) { return BigDecimal.valueOf(r2(x)).setScale(2, RoundingMode.HALF_UP).toPlainString(); }
}
