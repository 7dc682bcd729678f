package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.ResultError;
import com.brarimex.trackandtrace.data.model.azure.Response;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;

import java.util.List;

import rx.Observable;

/**
 * Login, token and customer-selection operations. Results arrive through Observables, and most
 * failures come back as ResultError values.
 */
public interface LoginManager {
    /**
     * Exact server message marking users with the additional security PIN; keep the text verbatim,
     * spelling included.
     */
    String ADITIONAL_PIN_MESSAGE = "User is registered for Additional Security PinCode";

    Observable<Customer> getSelectedCustomer();

    Observable<List<Customer>> getCustomersFromLocal();

    /**
     * The two-argument overload also controls add-booking visibility.
     */
    Observable<Boolean> setCurrentCustomer(String customerNumber);

    Observable<Boolean> setCurrentCustomer(String customerNumber, boolean isAddBookingVisibility);

    Observable<Void> saveUSICountries(List<CountryEntity> USIcountries);

    Observable<Response> loginWithToken(String group, String id_token);

    /*Multi-factor login*/
    Observable<ResultError> multiFactorLogin(String userName, String otp, String method, String id_token);

    Observable<ResultError> loginWithPin(String username, String pinCode, String loginType);

    /**
     * Sign out
     */
    Observable<Void> signOut();

    Observable<ResultError> refreshAllTokens(String accessToken, String idToken);

    Observable<ResultError> azureExternalLogin(String username, String password);

    Observable<ResultError> forgotUsernameSubmit(String firstName, String lastName, String email, String phone, String country, String CustomerNumber, String selectedtype, String DOB);

    Observable<ResultError> forgotPasswordSubmit(String email, String code);

    Observable<ResultError> forgotPin(String id_token);

    Observable<ResultError> justLoginWithPin(String idToken, String pin, String customers);

    Observable<ResultError> refreshAllInternalTokens(String idToken, String username, String customerNumber, String email, String countryCode);

    Observable<List<CountryEntity>> readCountriesFromDB();

    Observable<List<CountryEntity>> getCountries();

    Observable<ResultError> setInternalCustomer(String username, String customerNumber);

    Observable<ResultError> setCustomerForInternalUser(String customerNumber, String office, String country);

    Observable<ResultError> selectOnly(String customerCode);

}
