package standin;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * The sign-in API (AzureLoginClient's base URL): checks user name and password against
 * data/users.json. With secure=true the two come RSA-encrypted (Base64) with the app's public key;
 * a value that does not decrypt is taken as plain text. Also finds the user a token belongs to.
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

    /**
     * The user whose token field (legacyToken, frIdToken, idToken ...) holds the token, looking
     * also at the sessions kept by sign-ins ({"username": ..., "<field>": ...}); null if none.
     * A "Bearer " prefix is ignored.
     */
    static Map<String, Object> user(Store store, String field, String token) {
        if (token == null) return null;
        String value = token.startsWith("Bearer ") ? token.substring(7) : token;
        String username = null;
        for (Map<String, Object> session : store.kept("sessions").toArray(new Map[0])) {
            if (value.equals(Store.str(session, field))) username = Store.str(session, "username");
        }
        for (Map<String, Object> user : Store.list(store.data("users").get("users"))) {
            if (value.equals(Store.str(user, field)) || Store.str(user, "username").equals(username)) return user;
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
