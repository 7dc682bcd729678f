package com.brarimex.trackandtrace.data;

import com.brarimex.trackandtrace.data.api.AzureLoginClient;
import com.brarimex.trackandtrace.data.api.LoginService;
import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.model.Customer;
import com.brarimex.trackandtrace.data.model.GetCustomersResponse;
import com.brarimex.trackandtrace.data.model.ResultError;
import com.brarimex.trackandtrace.data.model.azure.ErrorResponse;
import com.brarimex.trackandtrace.data.model.azure.Response;
import com.brarimex.trackandtrace.data.model.azure.login.AzureInternalTokensResponse;
import com.brarimex.trackandtrace.data.model.azure.login.AzureLoginResponse;
import com.brarimex.trackandtrace.data.model.internaluser.CountryEntity;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Signs users in and out and keeps the session in the preferences: the login token id, the
 * legacy (usi) token, the SSL session cookie, the refresh, id and forgerock id tokens, the session
 * expiry, person id, customer name, carrier office and the multi-factor auth id. Operations that
 * emit a ResultError emit null on success; failures are emitted as values, never as errors, with a
 * numeric code.
 */
public class LoginManagerImplementation implements LoginManager {

    private static final String SUCCESS = "SUCCESS";
    private static final String CARRIER_CODE = "MCPU";
    private static final String CONSUMER_KEY = "YOUR_CONSUMER_KEY";

    private final PreferenceManager preferenceManager;
    private final LoginService loginService;
    private final UserRepository userRepository;
    private final USICountryRepository usiCountryRepository;
    private final AzureLoginClient azureLoginClient;

    public LoginManagerImplementation(PreferenceManager preferenceManager, LoginService loginService,
                                      UserRepository userRepository, TrackingService trackingService,
                                      ConfigManager configManager, USICountryRepository usiCountryRepository,
                                      AzureLoginClient azureLoginClient) {
        this.preferenceManager = preferenceManager;
        this.loginService = loginService;
        this.userRepository = userRepository;
        this.usiCountryRepository = usiCountryRepository;
        this.azureLoginClient = azureLoginClient;
    }

    /**
     * The customer marked selected, or null when there is none.
     */
    @Override
    public Observable<Customer> getSelectedCustomer() {
        return userRepository.getCustomers().map(customers -> {
            for (Customer customer : customers) {
                if (customer.isSelected() == 1) {
                    return customer;
                }
            }
            return null;
        });
    }

    @Override
    public Observable<List<Customer>> getCustomersFromLocal() {
        return userRepository.getCustomers();
    }

    @Override
    public Observable<Boolean> setCurrentCustomer(String customerNumber) {
        return setCurrentCustomer(customerNumber, false);
    }

    /**
     * Opens the session for the customer with the login token id. Marking the customer selected
     * is left to the caller; nothing reads the add-booking flag, so it is not kept.
     */
    @Override
    public Observable<Boolean> setCurrentCustomer(String customerNumber, boolean isAddBookingVisibility) {
        return preferenceManager.getLoginIdToken().take(1)
                .flatMap(tokenId -> loginService.setCurrentCustomer(tokenId, customerNumber))
                .map(response -> {
                    if (response == null || !response.isValidResponse()) {
                        return false;
                    }
                    saveSession(response.legacyToken(), response.sslSessionIdCookie(), response.refreshToken(),
                            response.idToken(), response.frIdToken(), response.exp());
                    return true;
                });
    }

    @Override
    public Observable<Void> saveUSICountries(List<CountryEntity> USIcountries) {
        return usiCountryRepository.saveUSICountries(USIcountries);
    }

    /**
     * Exchanges the Azure id token of an internal user for a login token id, which is kept for the
     * customer selection that follows. Emits null when the call fails.
     */
    @Override
    public Observable<Response> loginWithToken(String azureToken, String carrierCode) {
        return loginService.internalLogin(azureToken, carrierCode).map(response -> {
            if (response != null && response.tokenID != null) {
                preferenceManager.setLoginIdToken(response.tokenID);
            }
            return response;
        });
    }

    @Override
    public Observable<ResultError> multiFactorLogin(String username, String password, String otp, String authId) {
        return loginService.multiFactorLogin(username, password, otp, authId).flatMap(response -> {
            if (response == null) {
                return Observable.just(error(null));
            }
            return response.error() != null ? Observable.just(response.error()) : loadCustomers(response.tokenId());
        });
    }

    /**
     * Signs in with user name and PIN only; the login type is not sent.
     */
    @Override
    public Observable<ResultError> loginWithPin(String username, String pinCode, String loginType) {
        return loginService.login(username, null, pinCode).flatMap(response -> {
            if (response == null || !SUCCESS.equals(response.result())) {
                return Observable.just(response == null ? error(null) : response.error());
            }
            return loadCustomers(response.tokenId());
        });
    }

    /**
     * Clears the session, the customers and the PIN flag. Nothing happens until it is subscribed;
     * it then emits once.
     */
    @Override
    public Observable<Void> signOut() {
        return userRepository.deleteCustomers().take(1).map(v -> {
            preferenceManager.setLoggedIn(false);
            preferenceManager.setIsInternalUser(false);
            preferenceManager.setHasMobilePin(false);
            preferenceManager.setLoginIdToken(null);
            saveSession(null, null, null, null, null, null);
            preferenceManager.setSessionExpiryDate(null);
            preferenceManager.setPersonId(null);
            preferenceManager.setCustomerName(null);
            preferenceManager.setCarrierOffice(null);
            preferenceManager.setAuthId(null);
            return v;
        });
    }

    /**
     * Renews the session of an external user for the customer with the refresh token.
     */
    @Override
    public Observable<ResultError> refreshAllTokens(String refreshToken, String customerCode) {
        return loginService.refreshTokens(refreshToken, customerCode).map(response -> {
            if (response == null || !response.isValidResponse()) {
                return response == null || response.error() == null ? error(null) : response.error();
            }
            saveSession(response.legacyToken(), response.sslSessionIdCookie(), response.refreshToken(),
                    response.idToken(), response.frIdToken(), response.exp());
            return null;
        });
    }

    /**
     * Signs an external user in through the authentication API. A user with the additional
     * security PIN gets the ADITIONAL_PIN_MESSAGE error, and the auth id is kept for the
     * multi-factor step; otherwise the user's customers are loaded.
     */
    @Override
    public Observable<ResultError> azureExternalLogin(String username, String password) {
        return azureLoginClient.externalLogin(CARRIER_CODE, CONSUMER_KEY, username, password)
                .flatMap(response -> {
                    if (response instanceof AzureLoginResponse) {
                        AzureLoginResponse login = (AzureLoginResponse) response;
                        if (login.isMultifacttor) {
                            preferenceManager.setAuthId(login.authID);
                            return Observable.just(error(ADITIONAL_PIN_MESSAGE));
                        }
                        return loadCustomers(login.tokenID);
                    }
                    return Observable.just(error(response instanceof ErrorResponse ? ((ErrorResponse) response).message : null));
                })
                .onErrorReturn(throwable -> error(throwable.getMessage()));
    }

    @Override
    public Observable<ResultError> forgotUsernameSubmit(String firstName, String lastName, String email, String country,
                                                       String organizationType, String organizationCode,
                                                       String comments, String language) {
        return loginService.forgotUsername(firstName, lastName, email, country, organizationType, organizationCode,
                comments, language)
                .map(response -> response != null && SUCCESS.equals(response.result)
                        ? null : error(response == null ? null : response.message));
    }

    @Override
    public Observable<ResultError> forgotPasswordSubmit(String username, String email) {
        return loginService.forgotPassword(username, email)
                .map(response -> response == null ? error(null) : SUCCESS.equals(response.result()) ? null : response.error());
    }

    @Override
    public Observable<ResultError> forgotPin(String username) {
        return loginService.forgotPin(username)
                .map(response -> response == null ? error(null) : SUCCESS.equals(response.result()) ? null : response.error());
    }

    /**
     * Signs in again with the stored credentials and renews the session of the selected customer,
     * so the legacy token and the SSL session cookie are fresh afterwards.
     */
    @Override
    public Observable<ResultError> justLoginWithPin(String username, String password, String pin) {
        return loginService.login(username, password, pin).flatMap(response -> {
            if (response == null || !SUCCESS.equals(response.result())) {
                return Observable.just(response == null ? error(null) : response.error());
            }
            preferenceManager.setLoginIdToken(response.tokenId());
            return getSelectedCustomer().take(1).flatMap(customer -> customer == null
                    ? Observable.just((ResultError) null)
                    : setCurrentCustomer(customer.getCustomerCode()).map(ok -> ok ? null : error(null)));
        });
    }

    /**
     * Renews the session of an internal user for the customer, country and office.
     */
    @Override
    public Observable<ResultError> refreshAllInternalTokens(String refreshToken, String azureToken, String customerCode,
                                                           String countryCode, String office) {
        return loginService.refreshInternalTokens(refreshToken, azureToken, customerCode, countryCode, office)
                .flatMap(response -> saveInternalSession(response, customerCode));
    }

    @Override
    public Observable<List<CountryEntity>> readCountriesFromDB() {
        return usiCountryRepository.getUSICountries(null);
    }

    /**
     * The countries from the server, or null when the call fails.
     */
    @Override
    public Observable<List<CountryEntity>> getCountries() {
        return loginService.getCountries().map(response -> response == null ? null : response.countryEntities);
    }

    /**
     * Opens the session for a customer an internal user typed in, with the login token id, and
     * marks the user internal with that customer selected.
     */
    @Override
    public Observable<ResultError> setInternalCustomer(String tokenId, String customerNumber) {
        return loginService.setInternalCustomer(tokenId, customerNumber).flatMap(response -> {
            if (response == null || !response.isValidResponse()) {
                return Observable.just(response == null || response.error() == null ? error(null) : response.error());
            }
            saveSession(response.legacyToken(), response.sslSessionIdCookie(), response.refreshToken(),
                    response.idToken(), response.frIdToken(), response.exp());
            preferenceManager.setPersonId(response.personId());
            preferenceManager.setCustomerName(response.fullName());
            preferenceManager.setCarrierOffice(response.carrierOffice());
            preferenceManager.setIsInternalUser(true);
            preferenceManager.setInternalUserSelectedCustomer(customerNumber);
            return selectOnly(customerNumber);
        });
    }

    /**
     * Opens the session of an Azure-signed-in internal user for the customer, country and office,
     * with the login token id from loginWithToken, and signs the user in with them selected.
     */
    @Override
    public Observable<ResultError> setCustomerForInternalUser(String countryCode, String office, String customerCode) {
        return preferenceManager.getLoginIdToken().take(1)
                .flatMap(tokenId -> loginService.setCustomerForInternalUser(tokenId, customerCode, countryCode, office))
                .flatMap(response -> saveInternalSession(response, customerCode))
                .map(error -> {
                    if (error == null) {
                        preferenceManager.setInternalUserSelectedCustomer(customerCode);
                        preferenceManager.setCountryCode(countryCode);
                        preferenceManager.setOffice(office);
                        preferenceManager.setLoggedIn(true);
                    }
                    return error;
                });
    }

    private Observable<ResultError> saveInternalSession(AzureInternalTokensResponse response, String customerCode) {
        if (response == null || !response.isValidResponse()) {
            return Observable.just(error(null));
        }
        saveSession(response.legacyToken, response.sslSessionIdCookie, response.refreshToken,
                response.idToken, response.frIdToken, response.exp);
        preferenceManager.setPersonId(response.personId);
        preferenceManager.setCarrierOffice(response.carrierOffice);
        preferenceManager.setIsInternalUser(true);
        return selectOnly(customerCode);
    }

    /**
     * Keeps the login token id, then stores the user's customers as "name:code" entries, none
     * selected, with the person id, full name and carrier office.
     */
    private Observable<ResultError> loadCustomers(String tokenId) {
        preferenceManager.setLoginIdToken(tokenId);
        return loginService.getCustomers(tokenId).flatMap(response -> {
            if (response == null || !SUCCESS.equals(response.result())) {
                return Observable.just(response == null ? error(null) : response.error());
            }
            preferenceManager.setPersonId(response.personId());
            preferenceManager.setCustomerName(response.fullName());
            preferenceManager.setCarrierOffice(response.carrierOffice());
            return userRepository.deleteCustomers()
                    .flatMap(v -> userRepository.putCustomers(toCustomers(response)))
                    .map(v -> (ResultError) null);
        });
    }

    private static List<Customer> toCustomers(GetCustomersResponse response) {
        List<Customer> customers = new ArrayList<>();
        for (String name : response.inputValues()) {
            customers.add(Customer.builder().name(name).isSelected(0).build());
        }
        return customers;
    }

    /**
     * Replaces the stored customers with the one customer code, selected.
     */
    @Override
    public Observable<ResultError> selectOnly(String customerCode) {
        return userRepository.deleteCustomers()
                .flatMap(v -> userRepository.putCustomer(Customer.builder().name(customerCode).isSelected(1).build()))
                .map(v -> (ResultError) null);
    }

    /**
     * exp is an ISO-8601 date and time; without it the stored expiry stays as it is.
     */
    private void saveSession(String legacyToken, String sslSessionIdCookie, String refreshToken, String idToken,
                             String frIdToken, String exp) {
        preferenceManager.setLegacyToken(legacyToken);
        preferenceManager.setSslSessionIdCookie(sslSessionIdCookie);
        preferenceManager.setRefreshToken(refreshToken);
        preferenceManager.setIdToken(idToken);
        preferenceManager.setFrIdToken(frIdToken);
        if (exp != null) {
            preferenceManager.setSessionExpiryDate(new DateTime(exp));
        }
    }

    /**
     * A failure as a ResultError, with a general message when none is known.
     */
    private static ResultError error(String message) {
        return ResultError.builder()
                .code("500")
                .message(message == null ? "Service unavailable" : message)
                .build();
    }
}
