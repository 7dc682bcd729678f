/*
 * Sends the security API requests through RxMfp. Each public method only names a path under
 * NetworkUrl.HOST_NAME and its fields. The post method turns name/value pairs into a JSON body.
 * The invoke method adds the headers every call needs and sends with userSession false, so a 401
 * is returned rather than retried. It then parses a 200 answer with Gson into the requested type.
 */
package com.brarimex.trackandtrace.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.brarimex.trackandtrace.data.model.ForgotPasswordResponse;
import com.brarimex.trackandtrace.data.model.GetCustomersResponse;
import com.brarimex.trackandtrace.data.model.LoginResponse;
import com.brarimex.trackandtrace.data.model.MultiFactorResponse;
import com.brarimex.trackandtrace.data.model.SetCurrentCustomerResponse;
import com.brarimex.trackandtrace.data.model.SetInternalCustomerResponse;
import com.brarimex.trackandtrace.data.model.azure.customer.AzureForgetUserNameResponse;
import com.brarimex.trackandtrace.data.model.azure.login.AzureInternalTokensResponse;
import com.brarimex.trackandtrace.data.model.azure.login.AzureLoginResponse;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntityResponse;
import com.brarimex.trackandtrace.data.networkurls.NetworkUrl;
import com.brarimex.trackandtrace.util.AppLogger;

import rx.Observable;

/**
 * Calls the security API under NetworkUrl.HOST_NAME through MobileFirst. Requests are JSON posts
 * except the two reads. A status other than 200 or an error is logged and emitted as null; a
 * refused request comes back with status 200 and its own result and error.
 */
public class MfpLoginService implements LoginService {

    private final Context context;
    private final RxMfp rxMfp;
    private final Gson gson;

    MfpLoginService(final Context context, final RxMfp rxMfp, final Gson gson) {
        this.context = context;
        this.rxMfp = rxMfp;
        this.gson = gson;
    }

    @Override
    public Observable<LoginResponse> login(String username, String password, String pin) {
        // For example, login("u", "p", "1234") posts {"username":"u","password":"p","pin":"1234"}
        // to HOST_NAME + "authentication/pin".
        return post("authentication/pin", LoginResponse.class,
                "username", username, "password", password, "pin", pin);
    }

    @Override
    public Observable<MultiFactorResponse> multiFactorLogin(String username, String password, String otp, String authId) {
        // Same shape as login, with the one-time code under "otp" and the authId under "authId"
        // instead of a pin.
        return post("authentication/multifactor", MultiFactorResponse.class,
                "username", username, "password", password, "otp", otp, "authId", authId);
    }

    @Override
    public Observable<AzureLoginResponse> internalLogin(String azureToken, String carrierCode) {
        // The Azure token travels under the field name "idToken", not "azureToken".
        return post("authentication/internal", AzureLoginResponse.class,
                "idToken", azureToken, "carrierCode", carrierCode);
    }

    @Override
    public Observable<GetCustomersResponse> getCustomers(String tokenId) {
        // A GET with no body, so the tokenId goes as a header here, while the posts below send it
        // as a body field.
        return invoke(new HeadersJavaProcedureInvoker.Builder(context, NetworkUrl.HOST_NAME + "customers")
                .header("tokenId", tokenId)
                .httpMethod("GET"), GetCustomersResponse.class);
    }

    @Override
    public Observable<SetCurrentCustomerResponse> setCurrentCustomer(String tokenId, String customerCode) {
        // Same fields as setInternalCustomer, but a different path and response type.
        return post("customers/current", SetCurrentCustomerResponse.class,
                "tokenId", tokenId, "customerCode", customerCode);
    }

    @Override
    public Observable<SetCurrentCustomerResponse> refreshTokens(String refreshToken, String customerCode) {
        // Sends no tokenId: the refresh token and the customer code are the whole body.
        return post("tokens/refresh", SetCurrentCustomerResponse.class,
                "refreshToken", refreshToken, "customerCode", customerCode);
    }

    @Override
    public Observable<SetInternalCustomerResponse> setInternalCustomer(String tokenId, String customerCode) {
        return post("customers/internal", SetInternalCustomerResponse.class,
                "tokenId", tokenId, "customerCode", customerCode);
    }

    @Override
    public Observable<AzureInternalTokensResponse> setCustomerForInternalUser(String tokenId, String customerCode,
                                                                             String countryCode, String office) {
        // Four body fields, the tokenId among them; country and office are left out when null.
        return post("internal/customer", AzureInternalTokensResponse.class,
                "tokenId", tokenId, "customerCode", customerCode, "countryCode", countryCode, "office", office);
    }

    @Override
    public Observable<AzureInternalTokensResponse> refreshInternalTokens(String refreshToken, String azureToken,
                                                                        String customerCode, String countryCode, String office) {
        // The Azure token is sent as "idToken" again, next to the refresh token, so both must
        // still be at hand when refreshing.
        return post("internal/tokens/refresh", AzureInternalTokensResponse.class,
                "refreshToken", refreshToken, "idToken", azureToken, "customerCode", customerCode,
                "countryCode", countryCode, "office", office);
    }

    @Override
    public Observable<ForgotPasswordResponse> forgotPassword(String username, String email) {
        return post("password/forgot", ForgotPasswordResponse.class, "username", username, "email", email);
    }

    @Override
    public Observable<ForgotPasswordResponse> forgotPin(String username) {
        // Only the username is sent; unlike forgotPassword there is no email.
        return post("pin/forgot", ForgotPasswordResponse.class, "username", username);
    }

    @Override
    public Observable<AzureForgetUserNameResponse> forgotUsername(String firstName, String lastName, String email,
                                                                  String country, String organizationType,
                                                                  String organizationCode, String comments, String language) {
        // Eight pairs, sixteen strings; any null value drops its field from the body.
        return post("username/forgot", AzureForgetUserNameResponse.class,
                "firstName", firstName, "lastName", lastName, "email", email, "country", country,
                "organizationType", organizationType, "organizationCode", organizationCode,
                "comments", comments, "language", language);
    }

    @Override
    public Observable<CountryEntityResponse> getCountries() {
        // A plain GET without tokenId, so it works before sign-in.
        return invoke(new HeadersJavaProcedureInvoker.Builder(context, NetworkUrl.HOST_NAME + "countries")
                .httpMethod("GET"), CountryEntityResponse.class);
    }

    /**
     * Posts the name/value pairs as one JSON object; a null value leaves its name out.
     */
    private <T> Observable<T> post(String path, Class<T> type, String... namesAndValues) {
        // namesAndValues must alternate name and value. An odd count reads past the end at i + 1
        // and throws ArrayIndexOutOfBoundsException before any request is built.
        JsonObject body = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        // Content-Type is set only for posts, since the GET requests carry no body.
        return invoke(new HeadersJavaProcedureInvoker.Builder(context, NetworkUrl.HOST_NAME + path)
                .body(gson.toJson(body))
                .header("Content-Type", "application/json")
                .httpMethod("POST"), type);
    }

    /**
     * The headers added here go on GETs and posts alike, after any header the caller set.
     */
    private <T> Observable<T> invoke(HeadersJavaProcedureInvoker.Builder request, Class<T> type) {
        return rxMfp.invokeProcedure(request
                .header("Accept", "application/json")
                .header("Consumer-Key", "YOUR_CONSUMER_KEY")
                .header("carrierCode", "MCPU")
                .build(), false)
                .map(wlResponse -> wlResponse != null && wlResponse.getStatus() == 200
                        ? gson.fromJson(wlResponse.getResponseText(), type) : null)
                .onErrorReturn(throwable -> {
                    // Only a request that got no answer, or one whose build or parse threw,
                    // reaches this point; it is logged at debug level and becomes null.
                    AppLogger.debug("ErrorTest", "error: " + throwable.toString());
                    return null;
                });
    }
}
