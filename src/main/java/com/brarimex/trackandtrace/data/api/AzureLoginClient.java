/*
 * Sends a username and password to a fixed authentication endpoint and returns the server's answer
 * as an rx Observable. The constructor builds the AzureLoginInterface once per client through
 * RetrofitClient. externalLogin puts the carrier code and consumer key into request headers and
 * the credentials into form fields, then calls that interface. The nested interfaces hold the
 * header and field names used for the request and a success/error callback shape.
 */
package com.brarimex.trackandtrace.data.api;

import com.brarimex.trackandtrace.data.model.azure.ErrorResponse;
import com.brarimex.trackandtrace.data.model.azure.Response;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AzureLoginClient {

    AzureLoginInterface loginInterface;

    public AzureLoginClient() {
        // The base URL ends with a slash, which Retrofit requires so that the relative path
        // authentication/external is appended to it rather than replacing its last segment.
        loginInterface = RetrofitClient.getClient("https://auth-api.example/shipmentmobile/security/").create(AzureLoginInterface.class);
    }

    public Observable<Response> externalLogin(String carrierCode, String consumerKey, String username, String password) {
        Map<String, String> headers = new HashMap<>();
        headers.put(HeaderKey.CARRIER_CODE, carrierCode);
        headers.put(HeaderKey.CONSUMER_KEY, consumerKey);

        Map<String, String> fields = new HashMap<>();
        fields.put(FormField.USERNAME, username);
        fields.put(FormField.PASSWORD, password);

        // Retrofit's Observable is cold, so no request is sent until a caller subscribes. The
        // secure query parameter is always sent as the string true.
        return loginInterface.externalLogin(headers, "true", fields);
    }

    public interface HeaderKey {
        String CARRIER_CODE = "carrierCode";
        String CONSUMER_KEY = "Consumer-Key";
    }

    public interface FormField {
        String USERNAME = "username";
        String PASSWORD = "password";
        String SECURE = "secure";
    }

    public interface LoginCallback<T> {
        void onSuccess(T data);
        void onError(ErrorResponse error);
    }
}
