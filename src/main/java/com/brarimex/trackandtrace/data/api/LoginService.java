/*
 * Declares the security API calls behind signing in, choosing a customer and renewing tokens, each
 * returning an Observable of the server's parsed answer. External users sign in with a username,
 * password and pin, or with a one-time code and an authId. Internal users sign in with an Azure
 * token and a carrier code. The token- and customer-taking calls carry the session forward:
 * getCustomers, setCurrentCustomer and setInternalCustomer take a tokenId, while the two refresh
 * calls take a refresh token and the customer to stay on.
 */
package com.brarimex.trackandtrace.data.api;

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

import rx.Observable;

/**
 * Sign-in, customer selection and session token calls of the security API. Each emits null when
 * the server gives no usable answer.
 */
public interface LoginService {

    Observable<LoginResponse> login(String username, String password, String pin);

    /**
     * Sends the one-time code and the authId in place of the pin that login sends.
     */
    Observable<MultiFactorResponse> multiFactorLogin(String username, String password, String otp, String authId);

    /**
     * The Azure token is the only credential sent; no username or password goes with it.
     */
    Observable<AzureLoginResponse> internalLogin(String azureToken, String carrierCode);

    Observable<GetCustomersResponse> getCustomers(String tokenId);

    Observable<SetCurrentCustomerResponse> setCurrentCustomer(String tokenId, String customerCode);

    /**
     * Renews tokens from a refresh token alone; no tokenId is needed.
     */
    Observable<SetCurrentCustomerResponse> refreshTokens(String refreshToken, String customerCode);

    Observable<SetInternalCustomerResponse> setInternalCustomer(String tokenId, String customerCode);

    /**
     * Unlike setInternalCustomer, this also fixes the country and office the internal user works
     * for.
     */
    Observable<AzureInternalTokensResponse> setCustomerForInternalUser(String tokenId, String customerCode,
                                                                      String countryCode, String office);

    /**
     * Needs the Azure token again besides the refresh token, along with the same customer, country
     * and office as setCustomerForInternalUser.
     */
    Observable<AzureInternalTokensResponse> refreshInternalTokens(String refreshToken, String azureToken,
                                                                 String customerCode, String countryCode, String office);

    Observable<ForgotPasswordResponse> forgotPassword(String username, String email);

    Observable<ForgotPasswordResponse> forgotPin(String username);

    /**
     * Every field is free text passed through as given; none is checked before sending.
     */
    Observable<AzureForgetUserNameResponse> forgotUsername(String firstName, String lastName, String email,
                                                           String country, String organizationType,
                                                           String organizationCode, String comments, String language);

    /**
     * Takes no token, so it can be called before anyone signs in.
     */
    Observable<CountryEntityResponse> getCountries();
}
