/*
 * Declares the login contract: choosing the current customer, logging in with a token, with a
 * password and one-time code, or with a PIN, signing out, refreshing tokens for external and
 * internal users, submitting forgotten username, password or PIN requests, and reading or saving
 * country lists. Each operation returns an RxJava Observable, and most emit a ResultError.
 */
package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.ResultError;
import com.brarimex.trackandtrace.data.model.azure.Response;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;

import java.util.List;

import rx.Observable;

public interface LoginManager {
    /**
     * Interface fields are implicitly public static final, so this message text is shared by every
     * implementation and caller.
     */
    String ADITIONAL_PIN_MESSAGE = "User is registered for Additional Security PinCode";

    Observable<Customer> getSelectedCustomer();

    Observable<List<Customer>> getCustomersFromLocal();

    Observable<Boolean> setCurrentCustomer(String customerNumber);

    /**
     * Overload of setCurrentCustomer that adds the isAddBookingVisibility flag.
     */
    Observable<Boolean> setCurrentCustomer(String customerNumber, boolean isAddBookingVisibility);

    Observable<Void> saveUSICountries(List<CountryEntity> USIcountries);

    Observable<Response> loginWithToken(String azureToken, String carrierCode);

    /*Multi-factor login*/
    Observable<ResultError> multiFactorLogin(String username, String password, String otp, String authId);

    Observable<ResultError> loginWithPin(String username, String pinCode, String loginType);

    /**
     * Sign out
     */
    Observable<Void> signOut();

    Observable<ResultError> refreshAllTokens(String refreshToken, String customerCode);

    Observable<ResultError> azureExternalLogin(String username, String password);

    Observable<ResultError> forgotUsernameSubmit(String firstName, String lastName, String email, String country, String organizationType, String organizationCode, String comments, String language);

    Observable<ResultError> forgotPasswordSubmit(String username, String email);

    Observable<ResultError> forgotPin(String username);

    Observable<ResultError> justLoginWithPin(String username, String password, String pin);

    Observable<ResultError> refreshAllInternalTokens(String refreshToken, String azureToken, String customerCode, String countryCode, String office);

    /**
     * Takes no id, unlike HelpManagerImpl's method of the same name.
     */
    Observable<List<CountryEntity>> readCountriesFromDB();

    Observable<List<CountryEntity>> getCountries();

    Observable<ResultError> setInternalCustomer(String tokenId, String customerNumber);

    Observable<ResultError> setCustomerForInternalUser(String countryCode, String office, String customerCode);

    Observable<ResultError> selectOnly(String customerCode);

}
