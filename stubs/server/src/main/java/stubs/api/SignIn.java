// Stand-in for the app's sign-in server (and its API server), written for this project.
// OAuth2 authorization-code flow with PKCE as AppAuth drives it: oauth2/authorize signs the seeded
// user in at once and redirects with a code; oauth2/token trades the code (S256 or plain verifier)
// or a refresh token for tokens and an HS256-signed OIDC id_token. idp/resume sets web cookies.
package stubs.api;

import com.google.gson.JsonObject;
import stubs.api.ApiServer.ApiException;
import stubs.api.ApiServer.Req;
import stubs.api.ApiServer.Res;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class SignIn {
    static final long ACCESS_SECONDS = 3600, CODE_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    private record Code(String clientId, String redirectUri, String challenge, String method, String nonce, String scope, String sub, long expires) {}

    private static final class Session {
        String sub, clientId, nonce, scope;
        long expires;
    }

    private final ApiServer server;
    private final byte[] key = new byte[32];
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Session> access = new HashMap<>(), refresh = new HashMap<>();

    SignIn(ApiServer server) {
        this.server = server;
        RANDOM.nextBytes(key);
    }

    void register() {
        server.on("GET", "oauth2/authorize", this::authorize);
        server.on("POST", "oauth2/token", this::token);
        server.on("POST", "idp/resume", this::resume);
    }

    /** The sub of a valid bearer token on the request, else null. Sessions outlive reset(). */
    String userFor(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        synchronized (access) {
            Session s = access.get(h.substring(7).trim());
            return s == null || s.expires < now() ? null : s.sub;
        }
    }

    void revokeAll() {
        synchronized (access) { access.clear(); refresh.clear(); }
    }

    private Res authorize(Req r) {
        String redirect = r.q("redirect_uri"), client = r.q("client_id"), state = r.q("state");
        if (redirect == null || client == null) throw new ApiException(400, "client_id and redirect_uri are required");
        try {
            if (URI.create(redirect).getScheme() == null) throw new IllegalArgumentException();
        } catch (IllegalArgumentException e) {
            throw new ApiException(400, "redirect_uri must be an absolute URI");
        }
        Map<String, String> out = new LinkedHashMap<>();
        String challenge = r.q("code_challenge"), method = r.q("code_challenge_method") == null ? "plain" : r.q("code_challenge_method");
        if (!"code".equals(r.q("response_type"))) {
            out.put("error", "unsupported_response_type");
        } else if (challenge == null || !(method.equals("S256") || method.equals("plain"))) {
            out.put("error", "invalid_request");
            out.put("error_description", "PKCE is required (code_challenge with S256 or plain)");
        } else {
            // The code goes to the seeded user at once, with no sign-in page, no consent and no
            // check of client_id or redirect_uri against registered clients, unlike an OAuth2
            // authorization server, which authenticates the user before it redirects back with a
            // code.
            String code = token(24);
            synchronized (access) {
                codes.put(code, new Code(client, redirect, challenge, method, r.q("nonce"), r.q("scope"), J.s(server.store.user, "sub"), now() + CODE_SECONDS));
            }
            out.put("code", code);
        }
        if (state != null) out.put("state", state);
        String query = out.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8).replace("+", "%20")).collect(Collectors.joining("&"));
        return new Res(302, null, null).header("Location", redirect + (redirect.contains("?") ? "&" : "?") + query).header("Cache-Control", "no-store");
    }

    private Res token(Req r) throws Exception {
        Map<String, String> f = r.form();
        String client = f.get("client_id");
        String basic = r.header("Authorization");
        if (client == null && basic != null && basic.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            // Only the client id is taken from Basic credentials; the secret after the colon is
            // never checked, whereas an OAuth2 server uses it to authenticate a confidential
            // client.
            client = ApiServer.decode(pair.split(":", 2)[0], true);
        }
        if (client == null) return oauthError(401, "invalid_client", "client_id is required");
        Session s;
        String grant = String.valueOf(f.get("grant_type"));
        synchronized (access) {
            if (grant.equals("authorization_code")) {
                Code c = codes.remove(String.valueOf(f.get("code")));
                if (c == null || c.expires < now()) return oauthError(400, "invalid_grant", "Unknown, used or expired authorization code");
                if (!c.clientId.equals(client)) return oauthError(400, "invalid_grant", "The code was issued to another client");
                if (!c.redirectUri.equals(f.get("redirect_uri"))) return oauthError(400, "invalid_grant", "redirect_uri does not match the authorization request");
                String verifier = f.get("code_verifier");
                if (verifier == null) return oauthError(400, "invalid_grant", "code_verifier is required");
                String expected = c.method.equals("S256")
                        ? b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
                if (!expected.equals(c.challenge)) return oauthError(400, "invalid_grant", "code_verifier does not match code_challenge");
                s = new Session();
                s.sub = c.sub; s.clientId = client; s.nonce = c.nonce; s.scope = c.scope;
            } else if (grant.equals("refresh_token")) {
                s = refresh.remove(String.valueOf(f.get("refresh_token")));
                if (s == null) return oauthError(400, "invalid_grant", "Unknown or used refresh token");
                if (!s.clientId.equals(client)) return oauthError(400, "invalid_grant", "The refresh token was issued to another client");
            } else {
                return oauthError(400, "unsupported_grant_type", "Use authorization_code or refresh_token");
            }
            s.expires = now() + ACCESS_SECONDS;
            String at = token(32), rt = token(32);
            access.put(at, s);
            refresh.put(rt, s);
            JsonObject body = J.o("access_token", at, "token_type", "Bearer", "expires_in", ACCESS_SECONDS, "refresh_token", rt,
                    "id_token", idToken(s), "scope", s.scope == null ? "openid" : s.scope);
            return new Res(200, J.GSON.toJson(body), "application/json").header("Cache-Control", "no-store").header("Pragma", "no-cache");
        }
    }

    /** iss is the https sign-in base URL: AppAuth rejects an id token whose issuer is not https. */
    private String idToken(Session s) throws Exception {
        JsonObject u = server.store.user;
        long now = now();
        JsonObject claims = J.o("iss", server.authBaseUrl(), "sub", s.sub, "aud", List.of(s.clientId), "azp", s.clientId,
                "iat", now, "exp", now + ACCESS_SECONDS, "auth_time", now, "email", J.s(u, "email"), "email_verified", true,
                "given_name", J.s(u, "givenName"), "family_name", J.s(u, "familyName"),
                "name", J.s(u, "givenName") + " " + J.s(u, "familyName"), "locale", "en-US", "zoneinfo", "America/Los_Angeles");
        if (s.nonce != null) claims.addProperty("nonce", s.nonce);
        String head = b64(J.GSON.toJson(J.o("alg", "HS256", "typ", "JWT", "kid", "stub-api")).getBytes(StandardCharsets.UTF_8));
        String body = b64(J.GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
        // The HMAC key is random for each process and never given to clients, so they can't check
        // this signature, whereas OpenID Connect keys HS256 id tokens with the client's secret.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return head + "." + body + "." + b64(mac.doFinal((head + "." + body).getBytes(StandardCharsets.US_ASCII)));
    }

    /** The IdP web-session call the app makes before opening account pages in a WebView. */
    private Res resume(Req r) {
        server.requireUser(r);
        return Res.json(200, J.o("data", Res.resource("1", "idp-session", J.o("resumed", true))))
                .header("Set-Cookie", "stays_session=" + token(24) + "; Path=/; HttpOnly; SameSite=Lax")
                .header("Set-Cookie", "stays_idp=" + J.s(server.store.user, "sub") + "; Path=/; SameSite=Lax");
    }

    private static Res oauthError(int status, String error, String description) {
        return new Res(status, J.GSON.toJson(J.o("error", error, "error_description", description)), "application/json").header("Cache-Control", "no-store");
    }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return b64(b);
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
}
