// Stand-in for the app's API server (and the sign-in server), written for this project.
// One JDK HttpServer answers every client of the app at the root of one base URL: booking,
// checkout, trips, payments, login/notifications, help, and the OAuth2/OIDC sign-in endpoints.
// The sign-in endpoints (oauth2/*) are also served over HTTPS on a second port (authBaseUrl()), as
// AppAuth talks only https; its certificate is self-signed for 127.0.0.1, made at start with keytool.
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    /** Off unless a test in this JVM turns it on; nothing a client sends can change it. */
    private static volatile boolean approvePayments = false;
    private static volatile boolean logRequests = false;

    /**
     * Payments (checkout completion with a card, balance payment, late checkout / extra night
     * persist, card tokenization) succeed only after a test calls approvePayments(true) in this JVM.
     */
    public static void approvePayments(boolean approve) { approvePayments = approve; }

    static boolean paymentsApproved() { return approvePayments; }

    /** An error answered as {"errors":[{"status","title":[{"message"}]}]}. */
    static final class ApiException extends RuntimeException {
        final int status;
        ApiException(int status, String message) { super(message); this.status = status; }
    }

    interface Handler { Res handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, Handler handler) {}

    static final class Req {
        final String method, path, body;
        final Map<String, String> query;
        final Headers headers;
        String[] params = new String[0];
        String user; // the signed-in user's sub, when a valid bearer token came with the request
        private JsonObject json;

        Req(String method, String path, Map<String, String> query, Headers headers, String body) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body;
        }

        String p(int i) { return params[i]; }

        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() ? null : v; }

        JsonObject json() {
            if (json == null) {
                if (body == null || body.isBlank()) throw new ApiException(400, "A JSON body is required");
                try { json = J.parse(body); } catch (JsonParseException | IllegalStateException e) { throw new ApiException(400, "Malformed JSON body"); }
            }
            return json;
        }

        /** data of a JSON:API body, checked against the resource type the app sends. */
        JsonObject resource(String type) {
            JsonObject d = J.obj(json(), "data");
            if (d == null || J.obj(d, "attributes") == null) throw new ApiException(400, "Expected {\"data\":{\"type\":\"" + type + "\",\"attributes\":{...}}}");
            if (type != null && J.has(d, "type") && !type.equals(J.s(d, "type"))) throw new ApiException(400, "Expected resource type " + type);
            return d;
        }

        JsonObject attrs(String type) { return resource(type).getAsJsonObject("attributes"); }

        JsonArray dataArray() {
            JsonElement d = json().get("data");
            if (d == null || !d.isJsonArray()) throw new ApiException(400, "Expected {\"data\":[...]}");
            return d.getAsJsonArray();
        }

        Map<String, String> form() { return parseQuery(body == null ? "" : body); }

        String header(String name) { return headers.getFirst(name); }

        /** The currency the app asks prices in (X-Accept-Currency); USD when it asks none, or one the rate table lacks. */
        String currency() {
            String c = header("X-Accept-Currency");
            return c != null && Store.PER_USD.containsKey(c.trim().toUpperCase()) ? c.trim().toUpperCase() : "USD";
        }
    }

    static final class Res {
        final int status;
        final String body, contentType;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Res(int status, String body, String contentType) { this.status = status; this.body = body; this.contentType = contentType; }

        Res header(String k, String v) { headers.computeIfAbsent(k, x -> new ArrayList<>()).add(v); return this; }

        static Res json(int status, JsonElement body) { return new Res(status, J.GSON.toJson(body), "application/vnd.api+json"); }

        static Res empty(int status) { return new Res(status, null, null); }

        static JsonObject resource(String id, String type, JsonElement attributes) { return J.o("id", id, "type", type, "attributes", attributes); }

        static Res data(String id, String type, JsonElement attributes) { return json(200, J.o("data", resource(id, type, attributes))); }

        static Res list(List<JsonObject> resources) { return json(200, J.o("data", resources)); }

        static Res error(int status, String message) {
            return json(status, J.o("errors", List.of(J.o("status", String.valueOf(status), "title", List.of(J.o("message", message))))));
        }
    }

    final Store store = new Store();
    final SignIn signIn = new SignIn(this);
    private final HttpServer http;
    private final HttpsServer https;
    private final SSLContext clientSsl;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-api"); t.setDaemon(true); return t; });
    private final List<Route> routes = new ArrayList<>();

    private ApiServer(int port, int authPort) throws IOException, GeneralSecurityException {
        store.reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        KeyStore keys = selfSignedKeys();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, STORE_PASSWORD);
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("stub-api", keys.getCertificate("stub-api"));
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trusted);
        SSLContext serverSsl = SSLContext.getInstance("TLS");
        serverSsl.init(kmf.getKeyManagers(), null, null);
        clientSsl = SSLContext.getInstance("TLS");
        clientSsl.init(null, tmf.getTrustManagers(), null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), authPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverSsl));
        https.setExecutor(pool);
        https.createContext("/oauth2/", this::serve);
        signIn.register();
        new AccountRoutes(this).register();
        new BookingRoutes(this).register();
        new TripRoutes(this).register();
        new ExperimentRoutes(this).register();
        http.start();
        https.start();
    }

    private static final char[] STORE_PASSWORD = "stub-api".toCharArray();

    /** A new RSA key and self-signed certificate for 127.0.0.1, made by the JDK's keytool into a temporary PKCS12 file. */
    private static KeyStore selfSignedKeys() throws IOException, GeneralSecurityException {
        Path dir = Files.createTempDirectory("stub-api-tls");
        Path file = dir.resolve("keys.p12");
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub-api", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "2", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.toString(), "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("interrupted while running keytool", e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(file)) { keys.load(in, STORE_PASSWORD); }
        Files.delete(file);
        Files.delete(dir);
        return keys;
    }

    /** Starts a server on 127.0.0.1; port 0 picks any free port (and any free port for sign-in over https). */
    public static ApiServer start(int port) { return start(port, 0); }

    /** Starts a server on 127.0.0.1 with the sign-in endpoints also on authPort over https; 0 picks any free port. */
    public static ApiServer start(int port, int authPort) {
        try {
            return new ApiServer(port, authPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not set up the stand-in's TLS", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The sign-in server's base URL: oauth2/authorize and oauth2/token over https. */
    public String authBaseUrl() { return "https://127.0.0.1:" + https.getAddress().getPort() + "/"; }

    /** A client TLS context that trusts (only) the stand-in's self-signed certificate. */
    public SSLContext sslContext() { return clientSsl; }

    public void stop() {
        http.stop(0);
        https.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the seed (homes, trips, users' favourites, preferences...) and turns payment approval back off. */
    public void reset() {
        synchronized (store) { store.reset(); }
        approvePayments = false;
    }

    /** Revokes every token issued so far, as a sign-out elsewhere does: their calls answer 401 (a test's own call). */
    public void revokeTokens() { signIn.revokeAll(); }

    /** Makes v1/hello carry {text, mode} ("Info" asks for an update, "DisableApp" blocks the app); null clears it. */
    public void systemMessage(String text, String mode) {
        synchronized (store) { store.systemMessage = text == null ? null : J.o("text", text, "mode", mode); }
    }

    /** The push tokens registered, one per app install (a test's own check). */
    public List<String> pushTokens() {
        synchronized (store) { return store.pushTokens.values().stream().map(t -> J.s(t, "deviceToken")).toList(); }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int authPort = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        logRequests = true;
        ApiServer s = start(port, authPort);
        System.out.println("Stand-in API server at " + s.baseUrl() + ", sign-in at " + s.authBaseUrl() + " (payments are declined; sign-in signs in the seeded user)");
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------

    void on(String method, String template, Handler h) {
        String regex = template.replaceAll("\\{[^/]+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), h));
    }

    /** The signed-in user's sub, or a 401 when the request has no valid bearer token. */
    String requireUser(Req r) {
        if (r.user == null) throw new ApiException(401, "Sign in to continue");
        return r.user;
    }

    private void serve(HttpExchange ex) {
        Res res;
        java.net.URI uri = ex.getRequestURI();
        String raw = (uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "") + uri.getRawPath(); // "//v1/x" parses as an authority
        String path = raw.replaceAll("/{2,}", "/").replaceFirst("^/", "").replaceFirst("/$", "");
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex.getRequestMethod().toUpperCase(), path, parseQuery(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            synchronized (store) { res = dispatch(r); }
        } catch (ApiException e) {
            res = Res.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, "Internal error: " + e);
        }
        if (logRequests) System.out.println(ex.getRequestMethod() + " /" + path + " -> " + res.status);
        try {
            res.headers.forEach((k, vs) -> vs.forEach(v -> ex.getResponseHeaders().add(k, v)));
            byte[] bytes = res.body == null ? new byte[0] : res.body.getBytes(StandardCharsets.UTF_8);
            if (res.contentType != null) ex.getResponseHeaders().set("Content-Type", res.contentType + "; charset=utf-8");
            boolean noBody = bytes.length == 0 || res.status == 204 || res.status == 304 || "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(res.status, noBody ? -1 : bytes.length);
            if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    private Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = decode(m.group(i + 1), false);
            try {
                r.user = signIn.userFor(r);
                return route.handler.handle(r);
            } catch (ApiException e) {
                return Res.error(e.status, e.getMessage());
            } catch (NumberFormatException | java.time.format.DateTimeParseException | IllegalStateException | UnsupportedOperationException | ClassCastException e) {
                return Res.error(400, "Bad request: " + e.getMessage());
            }
        }
        return pathKnown ? Res.error(405, r.method + " is not allowed on /" + r.path) : Res.error(404, "No such endpoint: /" + r.path);
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true), v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            out.putIfAbsent(k, v);
        }
        return out;
    }

    static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
