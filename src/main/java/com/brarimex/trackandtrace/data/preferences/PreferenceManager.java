/*
 * Declares the contract for reading and writing app preference values: reads come back as RxJava 1
 * Observables that callers must subscribe to, while writes are void calls that return nothing to
 * confirm them. Getters and setters mostly pair by name, though several names break the get/set
 * pattern. Some values have only a setter here, and a few have only a getter. Timestamps are Joda
 * DateTime values, except the country API update time, which is a Long.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.data.model.internaluser.CustomerData;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Getters and setters for the app's stored preferences.
 */
public interface PreferenceManager {
  Observable<String> getPersonId();

  void setPersonId(String personId);

  Observable<String> getAuthId();

  void setAuthId(String authId);

  /**
   * No method in this interface reads back the user number, last name, name or email on its own.
   */
  void setUserNumber(String userNumber);

  void setLastName(String LastName);

  void setName(String Name);

  void setUserEmail(String UserEmail);

  Observable<String> getCarrierOffice();

  void setCarrierOffice(String CarrierOffice);

  Observable<Boolean> isInternalUser();

  /**
   * Takes a boxed Boolean, so callers may pass null without an unboxing error at the call site.
   */
  void setIsInternalUser(Boolean IsInternalUser);

  Observable<Boolean> getHasLanguage();

  /**
   * Takes a primitive boolean, so passing a null Boolean here auto-unboxes and throws
   * NullPointerException before the call runs.
   */
  void setHasLanguage(boolean hasLanguage);

  Observable<String> getLanguageCode();

  void setLanguageCode(String languageCode);

  /**
   * This interface has no setUser, so this value cannot be written through a single matching
   * setter.
   */
  Observable<User> getUser();

  Observable<String> getRefreshToken();

  void setRefreshToken(String refreshToken);

  Observable<String> getIdToken();

  void setIdToken(String idToken);

  Observable<String> getAzureLoginName();

  void setAzureLoginName(String azureLoginName);

  Observable<Boolean> isLoggedIn();

  void setLoggedIn(Boolean LoggedIn);

  Observable<DateTime> getSessionExpiryDate();

  void setSessionExpiryDate(DateTime sessionExpiryDate);

  Observable<String> getLoginIdToken();

  void setLoginIdToken(String loginIdToken);

  Observable<String> getFrIdToken();

  void setFrIdToken(String frIdToken);

  Observable<String> getLegacyToken();

  void setLegacyToken(String legacyToken);

  Observable<String> getCustomerName();

  void setCustomerName(String account_owner_full_name);

  Observable<String> getActiveSurvey();

  void setActiveSurvey(String activeSurvey);

  Observable<String> getTerms();

  void setTerms(String terms);

  Observable<String> getAnalyticId();

  void setAnalyticId(String analyticId);

  Observable<Boolean> getShowSurvey();

  void setShowSurvey(Boolean showSurvey);

  Observable<Boolean> getSurveySubmitted();

  void setSurveySubmitted(boolean surveySubmitted);

  Observable<Boolean> getInternalLogin();

  /**
   * Despite the is prefix, this is the void write side paired with getInternalLogin.
   */
  void isInternalLogin(Boolean internalLogin);

  Observable<Boolean> isInterstitialShown();

  void setInterstitialShown(Boolean interstitialShown);

  Observable<String> getInternalUserSelectedCustomer();

  void setInternalUserSelectedCustomer(String accountOwnerId);

  Observable<String> getLastUpdatedTranslations();

  void setLastUpdatedTranslations(String lastUpdatedTranslations);

  Observable<DateTime> getCountriesUpdated();

  void setCountriesUpdated(DateTime countriesUpdated);

  Observable<Integer> getVersionCode();

  void setVersionCode(Integer versionCode);

  Observable<Boolean> getPriceBookShown();

  /**
   * A void setter despite its is prefix; its read side is getPriceBookShown, and isSpotOffersShown
   * pairs with getSpotOffersShown the same way.
   */
  void isPriceBookShown(Boolean priceBookShown);

  Observable<Boolean> getSpotOffersShown();

  void isSpotOffersShown(Boolean spotOffersShown);

  Observable<Integer> getFilterUserBols();

  void setFilterUserBols(Integer filterUserBols);

  Observable<Integer> getFilterItemFollowed();

  void setFilterItemFollowed(Integer filterItemFollowed);

  Observable<Integer> getFilterNotifications();

  void setFilterNotifications(Integer filterNotifications);

  Observable<DateTime> getNotificationsUpdatedRelay();

  void setNotificationsUpdatedRelay(DateTime notificationsUpdatedRelay);

  Observable<DateTime> getGlossaryTermsUpdated();

  void setGlossaryTermsUpdated(DateTime dateTime);

  Observable<DateTime> getOfficesUpdated();

  void setOfficesUpdated(DateTime dateTime);

  Observable<DateTime> getFaqsUpdated();

  void setFaqsUpdated(DateTime dateTime);

  /**
   * This interface has no setter for customer data, and setCountryCode below has no getter.
   */
  Observable<CustomerData> getCustomerData();

  void setCountryCode(String country_code);

  /**
   * Pairs with setHasMobilePin even though the two names are spelled differently.
   */
  Observable<Boolean> hasMobilPin();

  void setHasMobilePin(Boolean isMobilePin);

  Observable<Boolean> hasTouchId();

  void setTouchId(Boolean touchId);

  Observable<Boolean> getIfDeviceWithTouchId();

  void setIfDeviceHasTouchId(Boolean ifDeviceWithTouchId);

  Observable<Boolean> getRolesScreenShown();

  /**
   * A void setter read back through getRolesScreenShown, despite its is prefix.
   */
  void isRolesScreenShown(Boolean rolesScreenShown);

  /**
   * Counters are written as primitive int, so null cannot be passed, but they are read back as
   * boxed Integer Observables.
   */
  void setCounterSI(int counter);

  void setCounterVGM(int counter);

  Observable<Integer> getCounterSI();

  Observable<Integer> getCounterVGM();

  Observable<String> getSslSessionIdCookie();

  void setSslSessionIdCookie(String sessionCookie);

  Observable<String> getTermsModified();

  void setTermsModified(String termsAndConditions);

  Observable<Boolean> getTermsAccepted();

  void setTermsAccepted(boolean termsAccepted);

  /**
   * Pairs with setMobilePinLock despite the different spelling of the name.
   */
  Observable<String> getMobilePinLok();

  void setMobilePinLock(String mobileLok);

  /**
   * Stored as a long rather than a DateTime like the other update times, and the setter's
   * primitive parameter rules out null.
   */
  Observable<Long> getCountryAPIUpdateTime();

  void setCountryAPIUpdateTime(long updateTime);

  Observable<Boolean> getFlexibleUpdate();

  /**
   * The void write side for getFlexibleUpdate, despite lacking a set prefix.
   */
  void flexibleUpdate(Boolean flexibleUpdate);

  /**
   * Read side of setAzureJWT, with different capitalisation in its name.
   */
  Observable<String> getAZureJWT();

  void setAzureJWT(String azureJWT);

  Observable<Integer> getMaxBolsNumber();

  void setMaxBolsNumber(Integer maxBolsNumber);

  Observable<Integer> getNumberOfBolsChunks();

  void setNumberOfBolsChunks(Integer numberOfBolsChunks);

  Observable<Integer> getNumberOfPendingSITasksChunks();

  void setNumberOfPendingSITasksChunks(Integer numberOfPendingSITasksChunks);

  Observable<Integer> getNumberOfPendingVGMTasksChunks();

  void setNumberOfPendingVGMTasksChunks(Integer numberOfPendingVGMTasksChunks);

  /**
   * No getters here return the user pin, phone, office or password.
   */
  void setUserPin(String userPin);

  void setUserPhone(String userPhone);

  void setOffice(String office);

  void setPassword(String password);
}
