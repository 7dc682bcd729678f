package standin;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

/**
 * The security API the app reaches through MobileFirst (sign-in with PIN and multi-factor, customers,
 * session tokens, forgotten details, countries). External users come from data/users.json, where
 * user name and password arrive RSA-encrypted as for the sign-in API; the internal (Azure) users
 * and the countries from data/security.json. Choosing a customer opens a session for it, kept until
 * its refresh, with new token values: the user's token prefixes and the session's number. Refusals
 * are status 200 with result "FAILURE" and an error, as the app's models read them.
 */
final class SecurityApi implements Api {

    private static final String BASE = "/shipmentmobile/security/";
    private static final long SESSION_MINUTES = 60;

    private static final AtomicInteger SESSIONS_OPENED = new AtomicInteger();

    @Override
    public void register(Routes routes, Store store) {
        Map<String, Object> data = store.data("security");
        Object employees = data.get("internalUsers");

        routes.on("POST", BASE + "authentication/pin", call -> {
            Map<String, Object> body = call.json();
            Map<String, Object> user = signIn(store, body);
            if (user == null || (user.get("pin") != null && !user.get("pin").equals(decrypt(store, Store.str(body, "pin"))))) {
                return refused(401, "Invalid username, password or PIN", "tokenId", "", "authId", "", "multifactor", false);
            }
            return success("tokenId", user.get("tokenId"), "authId", user.get("authId"), "multifactor", false,
                    "error", error(0, ""));
        });
        routes.on("POST", BASE + "authentication/multifactor", call -> {
            Map<String, Object> body = call.json();
            Map<String, Object> user = signIn(store, body);
            if (user == null || !Store.str(user, "authId").equals(Store.str(body, "authId"))
                    || !Store.str(body, "otp").equals(Store.str(user, "pin"))) {
                return refused(401, "Invalid PIN", "tokenId", "");
            }
            return success("tokenId", user.get("tokenId"));
        });
        routes.on("POST", BASE + "authentication/internal", call -> {
            // The Azure id token names the employee's account: "<account>.<n>", as the MSAL stand-in issues it.
            String idToken = Store.str(call.json(), "idToken");
            String account = idToken == null ? null : idToken.substring(0, Math.max(0, idToken.lastIndexOf('.')));
            Map<String, Object> employee = ScheduleApi.byField(employees, "username", account);
            return employee == null ? refused(401, "Unknown employee")
                    : success("tokenId", employee.get("tokenId"), "authId", employee.get("authId"), "multifactor", false);
        });

        routes.on("GET", BASE + "customers", call -> {
            Map<String, Object> user = LoginApi.user(store, "tokenId", call.header("tokenId"));
            if (user == null) return refused(401, "Session expired");
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> customer : Store.list(user.get("customers"))) {
                names.add(customer.get("name") + ":" + customer.get("code"));
            }
            return success("personId", user.get("personId"), "fullName", user.get("fullName"),
                    "carrierOffice", user.get("carrierOffice"), "error", error(0, ""),
                    "length", String.valueOf(names.size()), "inputValues", names);
        });
        routes.on("POST", BASE + "customers/current", call -> session(
                LoginApi.user(store, "tokenId", Store.str(call.json(), "tokenId")), call, false, null));
        routes.on("POST", BASE + "tokens/refresh", call -> {
            Map<String, Object> old = LoginApi.session("refreshToken", Store.str(call.json(), "refreshToken"));
            return session(old == null ? null : LoginApi.user(store, "username", Store.str(old, "username")), call, false, old);
        });
        routes.on("POST", BASE + "customers/internal", call -> {
            String tokenId = Store.str(call.json(), "tokenId");
            Map<String, Object> employee = ScheduleApi.byField(employees, "tokenId", tokenId);
            return session(employee != null ? employee : LoginApi.user(store, "tokenId", tokenId), call, true, null);
        });
        routes.on("POST", BASE + "internal/customer", call -> session(
                ScheduleApi.byField(employees, "tokenId", Store.str(call.json(), "tokenId")), call, true, null));
        routes.on("POST", BASE + "internal/tokens/refresh", call -> {
            Map<String, Object> old = LoginApi.session("refreshToken", Store.str(call.json(), "refreshToken"));
            return session(old == null ? null : ScheduleApi.byField(employees, "username", Store.str(old, "username")),
                    call, true, old);
        });

        routes.on("POST", BASE + "password/forgot", call -> {
            Map<String, Object> body = call.json();
            Map<String, Object> user = LoginApi.user(store, "username", Store.str(body, "username"));
            return user != null && Store.str(user, "email").equalsIgnoreCase(Store.str(body, "email"))
                    ? success("error", error(0, "")) : refused(404, "No user with this user name and e-mail");
        });
        routes.on("POST", BASE + "pin/forgot", call -> LoginApi.user(store, "username", Store.str(call.json(), "username")) != null
                ? success("error", error(0, "")) : refused(404, "Unknown user name"));
        routes.on("POST", BASE + "username/forgot", call -> {
            Map<String, Object> request = call.json();
            if (Store.str(request, "email") == null) return refused(400, "email is required");
            store.kept("usernameRequests").add(request);
            return success("message", "The user name will be sent to " + Store.str(request, "email"));
        });
        routes.on("GET", BASE + "countries", call -> Reply.json(200, Map.of(
                "countryEntities", data.get("countries"), "length", Store.list(data.get("countries")).size())));
    }

    /**
     * A new session of the user for the customer of the request (none: the renewed session's), for
     * one hour, in place of the session it renews (old, whose tokens then no longer work). External
     * users must own the customer, unless the renewed session was opened as internal.
     */
    private static Reply session(Map<String, Object> user, Call call, boolean internal, Map<String, Object> old) {
        internal |= old != null && Boolean.TRUE.equals(old.get("internal"));
        String customerCode = Store.str(call.json(), "customerCode");
        if (customerCode == null && old != null) customerCode = Store.str(old, "customerCode");
        boolean owns = internal;
        for (Map<String, Object> customer : Store.list(user == null ? null : user.get("customers"))) {
            owns |= Store.str(customer, "code").equals(customerCode);
        }
        if (user == null || customerCode == null || !owns || (old != null && !LoginApi.SESSIONS.remove(old))) {
            return refused(403, "No session for this customer");
        }
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("username", user.get("username"));
        session.put("customerCode", customerCode);
        session.put("internal", internal);
        int number = SESSIONS_OPENED.incrementAndGet();
        for (String field : LoginApi.SESSION_TOKENS) session.put(field, user.get(field) + "." + number);
        LoginApi.SESSIONS.add(session);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "SUCCESS");
        answer.put("message", "");
        answer.put("exp", Instant.now().truncatedTo(ChronoUnit.SECONDS).plus(SESSION_MINUTES, ChronoUnit.MINUTES).toString());
        for (String field : LoginApi.SESSION_TOKENS) answer.put(field, session.get(field));
        for (String field : new String[]{"personId", "fullName", "carrierOffice"}) answer.put(field, user.get(field));
        return Reply.json(200, answer);
    }

    /** The user of data/users.json whose user name and password the body carries, encrypted. */
    private static Map<String, Object> signIn(Store store, Map<String, Object> body) {
        Map<String, Object> user = LoginApi.user(store, "username", decrypt(store, Store.str(body, "username")));
        return user != null && Store.str(user, "password").equals(decrypt(store, Store.str(body, "password"))) ? user : null;
    }

    private static Reply success(Object... namesAndValues) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "SUCCESS");
        for (int i = 0; i < namesAndValues.length; i += 2) answer.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return Reply.json(200, answer);
    }

    private static Reply refused(int code, String message, Object... namesAndValues) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("result", "FAILURE");
        answer.put("message", message);
        answer.put("error", error(code, message));
        for (int i = 0; i < namesAndValues.length; i += 2) answer.put((String) namesAndValues[i], namesAndValues[i + 1]);
        return Reply.json(200, answer);
    }

    private static Map<String, Object> error(int code, String message) {
        return Map.of("code", String.valueOf(code), "message", message);
    }

    /** Decrypts a Base64 RSA value with the private key of data/users.json; null stays null. */
    private static String decrypt(Store store, String value) {
        if (value == null) return null;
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
