package standin;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The sign-in API (AzureLoginClient's base URL): checks user name and password against
 * data/users.json. With secure=true the two come RSA-encrypted (Base64) with the app's public key;
 * a value that does not decrypt is taken as plain text. Also finds the user or session a token
 * belongs to.
 */
final class LoginApi implements Api {

    @Override
    public void register(Routes routes, Store store) {
        routes.on("POST", "/shipmentmobile/security/authentication/external", call -> {
            if (call.header("carrierCode") == null || call.header("Consumer-Key") == null) {
                return Reply.error(400, "carrierCode and Consumer-Key headers are required");
            }
            Map<String, String> form = call.form();
            boolean secure = "true".equals(call.query("secure"));
            String username = secure ? decrypt(store, form.get("username")) : form.get("username");
            String password = secure ? decrypt(store, form.get("password")) : form.get("password");
            for (Map<String, Object> user : Store.list(store.data("users").get("users"))) {
                if (Store.str(user, "username").equalsIgnoreCase(username)
                        && Store.str(user, "password").equals(password)
                        && Store.str(user, "carrierCode").equals(call.header("carrierCode"))) {
                    Map<String, Object> answer = new LinkedHashMap<>();
                    boolean multifactor = Boolean.TRUE.equals(user.get("multifactor"));
                    answer.put("result", multifactor ? "pin required" : "success");
                    answer.put("authId", user.get("authId"));
                    if (!multifactor) answer.put("tokenId", user.get("tokenId"));
                    answer.put("multifactor", multifactor);
                    return Reply.json(200, answer);
                }
            }
            return Reply.error(401, "Invalid username or password");
        });
    }

    /** The tokens each session gets new values of; data/users.json holds each user's prefix of them. */
    static final List<String> SESSION_TOKENS =
            List.of("legacyToken", "sslSessionIdCookie", "refreshToken", "idToken", "frIdToken");

    /**
     * The sessions SecurityApi opened ({"username", "customerCode", "internal" and its tokens}). They
     * outlive a restart of the stand-in, as a server's sessions outlive its outage.
     */
    static final List<Map<String, Object>> SESSIONS = Collections.synchronizedList(new ArrayList<>());

    /**
     * The user whose field (tokenId, username ...) holds the token, or for a session token
     * (legacyToken, frIdToken ...) the user of that session, from users.json or the internal users of
     * security.json; null if none. A "Bearer " prefix is ignored.
     */
    static Map<String, Object> user(Store store, String field, String token) {
        if (SESSION_TOKENS.contains(field)) {
            Map<String, Object> session = session(field, token);
            if (session == null) return null;
            Map<String, Object> user = user(store, "username", Store.str(session, "username"));
            return user != null ? user
                    : ScheduleApi.byField(store.data("security").get("internalUsers"), "username", Store.str(session, "username"));
        }
        if (token == null) return null;
        String value = token.startsWith("Bearer ") ? token.substring(7) : token;
        for (Map<String, Object> user : Store.list(store.data("users").get("users"))) {
            if (value.equals(Store.str(user, field))) return user;
        }
        return null;
    }

    /** The session whose token field holds the token; null if none. A "Bearer " prefix is ignored. */
    static Map<String, Object> session(String field, String token) {
        if (token == null) return null;
        String value = token.startsWith("Bearer ") ? token.substring(7) : token;
        for (Map<String, Object> session : SESSIONS.toArray(new Map[0])) {
            if (value.equals(Store.str(session, field))) return session;
        }
        return null;
    }

    private static String decrypt(Store store, String value) {
        if (value == null) return "";
        try {
            byte[] key = Base64.getDecoder().decode(Store.str(store.data("users"), "privateKey"));
            PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(key));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return value;
        }
    }
}
