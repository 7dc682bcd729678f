/*
 * Persists app settings and session values as separate rx-preferences Preference objects and
 * exposes them through the PreferenceManager interface. Each setter writes through Preference.set.
 * Each getter returns Preference.asObservable, which emits the stored value when subscribed and
 * again after every change, so readers see later writes without polling. getUser and
 * getCustomerData merge several preferences with combineLatest into one model object, rebuilt
 * whenever any input changes. The class holds only the final Preference references, so the stored
 * values are the only state that writers and readers share.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.brarimex.trackandtrace.data.model.User;
import com.brarimex.trackandtrace.data.model.internaluser.CustomerData;

import org.joda.time.DateTime;

import rx.Observable;

public class RxPreferenceManager implements PreferenceManager {

    /**
     * One Preference per stored key; each is used by a matching setter and getter below, except
     * where a field comment notes otherwise.
     */
    private final Preference<Integer> versionCode;

    private final Preference<String> terms;

    private final Preference<Boolean> termsAccepted;

    /**
     * This DateTime preference and the other DateTime ones below are written by a setter taking a
     * DateTime and read back as an Observable<DateTime>.
     */
    private final Preference<DateTime> notificationsUpdated;

    private final Preference<DateTime> countriesUpdated;

    private final Preference<DateTime> faqsUpdated;

    private final Preference<DateTime> officesUpdated;

    private final Preference<String> termsModified;

    private final Preference<DateTime> glossaryTermsUpdated;

    private final Preference<String> analyticId;

    private final Preference<String> languageCode;

    /**
     * userEmail, lastName, userPhone and userNumber have setters but no getter of their own; they
     * are read only as inputs to getUser.
     */
    private final Preference<String> userEmail;

    private final Preference<String> lastName;

    private final Preference<String> userPhone;

    private final Preference<String> userNumber;

    private final Preference<Boolean> hasTouchId;

    private final Preference<String> sslSessionIdCookie;

    private final Preference<String> legacyToken;

    private final Preference<Boolean> isLoggedIn;

    private final Preference<Boolean> hasMobilePin;

    private final Preference<Boolean> deviceWithTouchId;

    /**
     * The chunk and counter Integer preferences are stored as given; no method here checks range
     * or sign.
     */
    private final Preference<Integer> numberOfPendingSITasksChunks;

    private final Preference<Integer> numberOfPendingVGMTasksChunks;

    private final Preference<Boolean> isInternalUser;

    /**
     * Read both by getInternalUserSelectedCustomer and as the customerCode input of
     * getCustomerData, so one write reaches subscribers of both.
     */
    private final Preference<String> internalUserSelectedCustomer;

    private final Preference<String> mobilePinLock;

    /**
     * name, password and userPin are likewise written here but read only through getUser, which
     * reads all seven user fields together.
     */
    private final Preference<String> name;

    private final Preference<String> password;

    private final Preference<String> userPin;

    private final Preference<DateTime> sessionExpiryDate;

    private final Preference<String> lastUpdatedTranslations;

    private final Preference<Boolean> hasLanguage;

    private final Preference<Integer> counterSI;

    private final Preference<Integer> counterVGM;

    private final Preference<Integer> filterUserBols;

    private final Preference<Integer> filterFollowed;

    private final Preference<Integer> maxBolsNumber;

    private final Preference<Integer> numberOfBolsChunks;

    private final Preference<String> idToken;

    private final Preference<String> frIdToken;

    /**
     * Written by isInternalLogin and read by getInternalLogin; it is independent of
     * isInternalUser.
     */
    private final Preference<Boolean> isInternalLoggedIn;

    private final Preference<String> loginIdToken;

    private final Preference<String> refreshToken;

    private final Preference<String> personId;

    private final Preference<String> customerName;

    private final Preference<Boolean> surveySubmitted;

    private final Preference<String> activeSurvey;

    private final Preference<Boolean> showSurvey;

    private final Preference<Integer> filterNotifications;

    /**
     * The five shown flags are written by isRolesScreenShown, isSpotOffersShown, isPriceBookShown,
     * flexibleUpdate and setInterstitialShown, and read by the matching get methods or by
     * isInterstitialShown.
     */
    private final Preference<Boolean> isRolesShown;

    private final Preference<Boolean> isSpotShown;

    private final Preference<Boolean> isPriceBookShown;

    private final Preference<Boolean> isFlexiUpdateShown;

    private final Preference<Boolean> isInterstitialShown;

    private final Preference<String> authId;

    /**
     * Holds a raw long from setCountryAPIUpdateTime; unlike the DateTime stamps above, it is kept
     * as a plain number.
     */
    private final Preference<Long> countryAPIUpdateTimestamp;

    /**
     * countryCode and office have setters but no direct getter; their values surface only through
     * getCustomerData.
     */
    private final Preference<String> countryCode;

    private final Preference<String> office;

    private final Preference<String> azureJWT;

    private final Preference<String> azureUsername;

    /**
     * Backs setCarrierOffice and getCarrierOffice, whose names spell it differently from this
     * field.
     */
    private final Preference<String> carrierrOffice;

    /**
     * Arguments are positional, and many share the type Preference<String> or Preference<Boolean>,
     * so passing two in swapped order compiles and silently cross-wires keys. The parameter order
     * differs from the field order: name, mobilePinLock, password and the token parameters sit at
     * other positions.
     */
    public RxPreferenceManager(final Preference<Integer> versionCode, final Preference<String> terms, final Preference<Boolean> termsAccepted,
                               final Preference<DateTime> notificationsUpdated, final Preference<DateTime> countriesUpdated,
                               final Preference<DateTime> faqsUpdated, final Preference<DateTime> officesUpdated,
                               final Preference<String> termsModified, final Preference<DateTime> glossaryTermsUpdated,
                               final Preference<String> analyticId, final Preference<String> languageCode,
                               final Preference<String> name, final Preference<String> lastName,
                               final Preference<String> userEmail, final Preference<String> userPhone,
                               final Preference<String> userNumber, final Preference<Boolean> hasTouchId,
                               final Preference<String> mobilePinLock, final Preference<String> sslSessionIdCookie,
                               final Preference<String> legacyToken, final Preference<Boolean> isLoggedIn,
                               final Preference<Boolean> hasMobilePin, final Preference<Boolean> deviceWithTouchId,
                               final Preference<Integer> numberOfPendingSITasksChunks,
                               final Preference<Integer> numberOfPendingVGMTasksChunks, final Preference<Boolean> isInternalUser,
                               final Preference<String> internalUserSelectedCustomer, final Preference<String> password,
                               final Preference<String> userPin, final Preference<DateTime> sessionExpiryDate,
                               final Preference<String> lastUpdatedTranslations, final Preference<Boolean> hasLanguage,
                               final Preference<Integer> counterSI, final Preference<Integer> counterVGM,
                               final Preference<Integer> maxBolsNumber, final Preference<Integer> numberOfBolsChunks,
                               final Preference<Integer> filterUserBols, final Preference<Integer> filterFollowed,
                               final Preference<String> personId, final Preference<String> customerName,
                               final Preference<Boolean> surveySubmitted, final Preference<String> activeSurvey,
                               final Preference<Boolean> showSurvey, final Preference<Integer> filterNotifications,
                               final Preference<String> idToken, final Preference<String> frIdToken,
                               final Preference<String> refreshToken, final Preference<String> loginIdToken,
                               final Preference<Boolean> isRolesShown, final Preference<Boolean> isSpotShown,
                               final Preference<Boolean> isPriceBookShown, final Preference<Boolean> isFlexiUpdateShown,
                               final Preference<Boolean> isInterstitialShown,
                               final Preference<Boolean> isInternalLoggedIn,
                               final Preference<String> authId, final Preference<Long> countryAPIUpdateTimestamp,
                               final Preference<String> countryCode, final Preference<String> office,
                               final Preference<String> azureJWT, final Preference<String> azureUsername,
                               final Preference<String> carrierrOffice) {

        // Each parameter is assigned to the field of the same name; keep this one-to-one mapping
        // when adding a preference.
        this.versionCode = versionCode;
        this.terms = terms;
        this.termsAccepted = termsAccepted;
        this.notificationsUpdated = notificationsUpdated;
        this.countriesUpdated = countriesUpdated;
        this.faqsUpdated = faqsUpdated;
        this.officesUpdated = officesUpdated;
        this.termsModified = termsModified;
        this.glossaryTermsUpdated = glossaryTermsUpdated;
        this.analyticId = analyticId;
        this.languageCode = languageCode;
        this.userEmail = userEmail;
        this.lastName = lastName;
        this.userPhone = userPhone;
        this.userNumber = userNumber;
        this.hasTouchId = hasTouchId;
        this.sslSessionIdCookie = sslSessionIdCookie;
        this.legacyToken = legacyToken;
        this.isLoggedIn = isLoggedIn;
        this.hasMobilePin = hasMobilePin;
        this.deviceWithTouchId = deviceWithTouchId;
        this.numberOfPendingSITasksChunks = numberOfPendingSITasksChunks;
        this.numberOfPendingVGMTasksChunks = numberOfPendingVGMTasksChunks;
        this.isInternalUser = isInternalUser;
        this.internalUserSelectedCustomer = internalUserSelectedCustomer;
        this.mobilePinLock = mobilePinLock;
        this.name = name;
        this.password = password;
        this.userPin = userPin;
        this.sessionExpiryDate = sessionExpiryDate;
        this.lastUpdatedTranslations = lastUpdatedTranslations;
        this.hasLanguage = hasLanguage;
        this.counterSI = counterSI;
        this.counterVGM = counterVGM;
        this.filterUserBols = filterUserBols;
        this.filterFollowed = filterFollowed;
        this.maxBolsNumber = maxBolsNumber;
        this.numberOfBolsChunks = numberOfBolsChunks;
        this.idToken = idToken;
        this.frIdToken = frIdToken;
        this.isInternalLoggedIn = isInternalLoggedIn;
        this.loginIdToken = loginIdToken;
        this.refreshToken = refreshToken;
        this.personId = personId;
        this.customerName = customerName;
        this.surveySubmitted = surveySubmitted;
        this.activeSurvey = activeSurvey;
        this.showSurvey = showSurvey;
        this.filterNotifications = filterNotifications;
        this.isRolesShown = isRolesShown;
        this.isSpotShown = isSpotShown;
        this.isPriceBookShown = isPriceBookShown;
        this.isFlexiUpdateShown = isFlexiUpdateShown;
        this.isInterstitialShown = isInterstitialShown;
        this.authId = authId;
        this.countryAPIUpdateTimestamp = countryAPIUpdateTimestamp;
        this.countryCode = countryCode;
        this.office = office;
        this.azureJWT = azureJWT;
        this.azureUsername = azureUsername;
        this.carrierrOffice = carrierrOffice;
    }

    /**
     * Setters here and below store the value through Preference.set, and any active subscriber of
     * the matching getter then receives it.
     */
    @Override
    public void setTerms(final String value) {
        terms.set(value);
    }

    /**
     * Getters return a live Observable rather than a snapshot. It emits the current stored value
     * on subscription, then each later value, and does not complete on its own.
     */
    @Override
    public Observable<String> getTerms() {
        return terms.asObservable();
    }

    /**
     * Takes a primitive, so callers cannot pass null here, unlike the Boolean setters such as
     * setLoggedIn.
     */
    @Override
    public void setTermsAccepted(final boolean value) {
        termsAccepted.set(value);
    }

    @Override
    public Observable<Boolean> getTermsAccepted() {
        return termsAccepted.asObservable();
    }

    @Override
    public void setTermsModified(final String value) {
        termsModified.set(value);
    }

    @Override
    public Observable<String> getTermsModified() {
        return termsModified.asObservable();
    }

    @Override
    public void setGlossaryTermsUpdated(final DateTime dateTime) {
        glossaryTermsUpdated.set(dateTime);
    }

    @Override
    public Observable<DateTime> getGlossaryTermsUpdated() {
        return glossaryTermsUpdated.asObservable();
    }

    /**
     * Writes the notificationsUpdated preference that getNotificationsUpdatedRelay reads.
     */
    @Override
    public void setNotificationsUpdatedRelay(final DateTime dateTime) {
        notificationsUpdated.set(dateTime);
    }

    @Override
    public Observable<DateTime> getNotificationsUpdatedRelay() {
        return notificationsUpdated.asObservable();
    }

    @Override
    public void setCountriesUpdated(final DateTime dateTime) {
        countriesUpdated.set(dateTime);
    }

    @Override
    public Observable<DateTime> getCountriesUpdated() {
        return countriesUpdated.asObservable();
    }

    @Override
    public void setFaqsUpdated(final DateTime dateTime) {
        faqsUpdated.set(dateTime);
    }

    @Override
    public Observable<DateTime> getFaqsUpdated() {
        return faqsUpdated.asObservable();
    }

    @Override
    public void setOfficesUpdated(final DateTime dateTime) {
        officesUpdated.set(dateTime);
    }

    @Override
    public Observable<DateTime> getOfficesUpdated() {
        return officesUpdated.asObservable();
    }

    /**
     * Each of the seven user setters from here on makes an active getUser subscription emit a new
     * User.
     */
    @Override
    public void setName(final String value) {
        name.set(value);
    }

    @Override
    public void setLastName(final String value) {
        lastName.set(value);
    }

    @Override
    public void setPassword(final String value) {
        password.set(value);
    }

    @Override
    public void setUserPin(final String value) {
        userPin.set(value);
    }

    @Override
    public void setUserEmail(final String value) {
        userEmail.set(value);
    }

    @Override
    public void setUserPhone(final String value) {
        userPhone.set(value);
    }

    @Override
    public void setUserNumber(final String value) {
        userNumber.set(value);
    }

    /**
     * Combines seven preferences into one User through User.builder. The User carries password and
     * pin as stored, so every subscriber receives them.
     */
    @Override
    public Observable<User> getUser() {
        // combineLatest waits until every source has emitted once, which happens at subscription
        // because each asObservable starts with the current value. After that, a change to any
        // source rebuilds the whole User. For example, calling setName then setLastName yields two
        // emissions: the first holds the new name with the previous last name, the second holds
        // both new values. A reader that needs both updates must take the emission after the last
        // write.
        return Observable.combineLatest(name.asObservable(),
                                        lastName.asObservable(),
                                        userEmail.asObservable(),
                                        userPhone.asObservable(),
                                        userNumber.asObservable(),
                                        password.asObservable(),
                                        userPin.asObservable(),
                                        (name, lastName, email, phone, number, password, pin) -> User.builder()
                                                .name(name)
                                                .lastName(lastName)
                                                .email(email)
                                                .phone(phone)
                                                .number(number)
                                                .password(password)
                                                .pin(pin)
                                                .build());
    }

    /**
     * Takes a boxed Boolean, so a null argument is passed on to Preference.set unchanged.
     */
    @Override
    public void setLoggedIn(final Boolean loggedIn) {
        isLoggedIn.set(loggedIn);
    }

    @Override
    public Observable<Boolean> isLoggedIn() {
        return isLoggedIn.asObservable();
    }

    @Override
    public void setTouchId(final Boolean enabled) {
        hasTouchId.set(enabled);
    }

    @Override
    public Observable<Boolean> hasTouchId() {
        return hasTouchId.asObservable();
    }

    @Override
    public void setMobilePinLock(final String value) {
        mobilePinLock.set(value);
    }

    /**
     * Reads the mobilePinLock preference that setMobilePinLock writes.
     */
    @Override
    public Observable<String> getMobilePinLok() {
        return mobilePinLock.asObservable();
    }

    /**
     * deviceWithTouchId is a separate flag from hasTouchId: setTouchId does not change it, and
     * setIfDeviceHasTouchId does not change hasTouchId.
     */
    @Override
    public Observable<Boolean> getIfDeviceWithTouchId() {
        return deviceWithTouchId.asObservable();
    }

    @Override
    public void setIfDeviceHasTouchId(final Boolean enabled) {
        deviceWithTouchId.set(enabled);
    }

    @Override
    public void setHasMobilePin(final Boolean enabled) {
        hasMobilePin.set(enabled);
    }

    /**
     * Reads hasMobilePin, which setHasMobilePin writes.
     */
    @Override
    public Observable<Boolean> hasMobilPin() {
        return hasMobilePin.asObservable();
    }

    /**
     * isInternalUser is distinct from isInternalLoggedIn; changing one leaves the other as stored.
     */
    @Override
    public Observable<Boolean> isInternalUser() {
        return isInternalUser.asObservable();
    }

    @Override
    public void setIsInternalUser(final Boolean isUserInternal) {
        isInternalUser.set(isUserInternal);
    }

    /**
     * Also feeds getCustomerData as customerCode, so a write here re-emits a CustomerData to its
     * subscribers as well.
     */
    @Override
    public void setInternalUserSelectedCustomer(final String code) {
        internalUserSelectedCustomer.set(code);
    }

    @Override
    public Observable<String> getInternalUserSelectedCustomer() {
        return internalUserSelectedCustomer.asObservable();
    }

    @Override
    public void setVersionCode(final Integer version) {
        versionCode.set(version);
    }

    @Override
    public Observable<Integer> getVersionCode() {
        return versionCode.asObservable();
    }

    /**
     * Stores the given DateTime without comparing it to the current time; readers of
     * getSessionExpiryDate do any expiry check themselves.
     */
    @Override
    public void setSessionExpiryDate(final DateTime dateTime) {
        sessionExpiryDate.set(dateTime);
    }

    @Override
    public Observable<DateTime> getSessionExpiryDate() {
        return sessionExpiryDate.asObservable();
    }

    @Override
    public void setAnalyticId(final String id) {
        analyticId.set(id);
    }

    @Override
    public Observable<String> getAnalyticId() {
        return analyticId.asObservable();
    }

    @Override
    public void setLegacyToken(final String legacyToken) {
        this.legacyToken.set(legacyToken);
    }

    @Override
    public Observable<String> getLegacyToken() {
        return legacyToken.asObservable();
    }

    @Override
    public void setSslSessionIdCookie(final String sessionCookie) {
        this.sslSessionIdCookie.set(sessionCookie);
    }

    @Override
    public Observable<String> getSslSessionIdCookie() {
        return sslSessionIdCookie.asObservable();
    }

    /**
     * This timestamp is stored as a String, unlike the DateTime stamps, so no parsing happens
     * here.
     */
    @Override
    public void setLastUpdatedTranslations(final String time) {
        this.lastUpdatedTranslations.set(time);
    }

    @Override
    public Observable<String> getLastUpdatedTranslations() {
        return lastUpdatedTranslations.asObservable();
    }

    @Override
    public void setHasLanguage(final boolean hasLanguage) {
        this.hasLanguage.set(hasLanguage);
    }

    @Override
    public Observable<Boolean> getHasLanguage() {
        return hasLanguage.asObservable();
    }

    @Override
    public void setLanguageCode(final String languageCode) {
        this.languageCode.set(languageCode);
    }

    @Override
    public Observable<String> getLanguageCode() {
        return languageCode.asObservable();
    }

    /**
     * The primitive int is autoboxed into the Integer preference; setCounterVGM works the same
     * way.
     */
    @Override
    public void setCounterSI(final int count) {
        this.counterSI.set(count);
    }

    @Override
    public Observable<Integer> getCounterSI() {
        return counterSI.asObservable();
    }

    @Override
    public void setCounterVGM(final int count) {
        this.counterVGM.set(count);
    }

    @Override
    public Observable<Integer> getCounterVGM() {
        return counterVGM.asObservable();
    }

    @Override
    public void setNumberOfPendingSITasksChunks(final Integer chunks) {
        this.numberOfPendingSITasksChunks.set(chunks);
    }

    @Override
    public Observable<Integer> getNumberOfPendingSITasksChunks() {
        return numberOfPendingSITasksChunks.asObservable();
    }

    @Override
    public void setNumberOfPendingVGMTasksChunks(final Integer chunks) {
        this.numberOfPendingVGMTasksChunks.set(chunks);
    }

    @Override
    public Observable<Integer> getNumberOfPendingVGMTasksChunks() {
        return numberOfPendingVGMTasksChunks.asObservable();
    }

    /**
     * Here the getter comes before its setter; the order has no effect, since each method touches
     * only maxBolsNumber.
     */
    @Override
    public Observable<Integer> getMaxBolsNumber() {
        return maxBolsNumber.asObservable();
    }

    @Override
    public void setMaxBolsNumber(final Integer maxBolsNumber) {
        this.maxBolsNumber.set(maxBolsNumber);
    }

    @Override
    public void setNumberOfBolsChunks(final Integer bolsChunksNumber) {
        this.numberOfBolsChunks.set(bolsChunksNumber);
    }

    @Override
    public Observable<Integer> getNumberOfBolsChunks() {
        return numberOfBolsChunks.asObservable();
    }

    @Override
    public void setFilterUserBols(final Integer filterUserBols) {
        this.filterUserBols.set(filterUserBols);
    }

    @Override
    public Observable<Integer> getFilterUserBols() {
        return filterUserBols.asObservable();
    }

    @Override
    public void setPersonId(final String personId) {
        this.personId.set(personId);
    }

    @Override
    public Observable<String> getPersonId() {
        return personId.asObservable();
    }

    @Override
    public void setCustomerName(final String customerName) {
        this.customerName.set(customerName);
    }

    @Override
    public Observable<String> getCustomerName() {
        return customerName.asObservable();
    }

    @Override
    public void setCarrierOffice(final String carrierOffice) {
        this.carrierrOffice.set(carrierOffice);
    }

    @Override
    public Observable<String> getCarrierOffice() {
        return carrierrOffice.asObservable();
    }

    /**
     * loginIdToken, idToken, frIdToken and refreshToken are four independent preferences; setting
     * one leaves the others untouched.
     */
    @Override
    public void setFrIdToken(final String frIdToken) {
        this.frIdToken.set(frIdToken);
    }

    @Override
    public Observable<String> getFrIdToken() {
        return frIdToken.asObservable();
    }

    @Override
    public void setRefreshToken(final String refreshToken) {
        this.refreshToken.set(refreshToken);
    }

    @Override
    public Observable<String> getRefreshToken() {
        return refreshToken.asObservable();
    }

    @Override
    public void setIdToken(final String idToken) {
        this.idToken.set(idToken);
    }

    @Override
    public Observable<String> getIdToken() {
        return idToken.asObservable();
    }

    @Override
    public Observable<String> getLoginIdToken() {
        return loginIdToken.asObservable();
    }

    @Override
    public void setLoginIdToken(final String loginIdToken) {
        this.loginIdToken.set(loginIdToken);
    }

    @Override
    public void setAuthId(final String authId) {
        this.authId.set(authId);
    }

    @Override
    public Observable<String> getAuthId() {
        return authId.asObservable();
    }

    @Override
    public Observable<Boolean> getSurveySubmitted() {
        return surveySubmitted.asObservable();
    }

    @Override
    public void setSurveySubmitted(final boolean flag) {
        surveySubmitted.set(flag);
    }

    @Override
    public Observable<String> getActiveSurvey() {
        return activeSurvey.asObservable();
    }

    @Override
    public void setActiveSurvey(final String url) {
        this.activeSurvey.set(url);
    }

    @Override
    public Observable<Boolean> getShowSurvey() {
        return showSurvey.asObservable();
    }

    @Override
    public void setShowSurvey(final Boolean value) {
        this.showSurvey.set(value);
    }

    /**
     * Reads filterFollowed; the methods say FilterItemFollowed, but the preference is the same
     * one.
     */
    @Override
    public Observable<Integer> getFilterItemFollowed() {
        return filterFollowed.asObservable();
    }

    @Override
    public void setFilterItemFollowed(final Integer type) {
        this.filterFollowed.set(type);
    }

    @Override
    public void setFilterNotifications(final Integer type) {
        this.filterNotifications.set(type);
    }

    @Override
    public Observable<Integer> getFilterNotifications() {
        return this.filterNotifications.asObservable();
    }

    /**
     * Despite its is prefix, this returns nothing and only stores the flag; getRolesScreenShown
     * reads it back.
     */
    @Override
    public void isRolesScreenShown(final Boolean isRolesScreenShown) {
        isRolesShown.set(isRolesScreenShown);
    }

    @Override
    public Observable<Boolean> getRolesScreenShown() {
        return isRolesShown.asObservable();
    }

    /**
     * Stores the isSpotShown flag, which getSpotOffersShown reads.
     */
    @Override
    public void isSpotOffersShown(final Boolean isSpotOffersShown) {
        isSpotShown.set(isSpotOffersShown);
    }

    @Override
    public Observable<Boolean> getSpotOffersShown() {
        return isSpotShown.asObservable();
    }

    /**
     * Stores the isPriceBookShown flag, which getPriceBookShown reads.
     */
    @Override
    public void isPriceBookShown(final Boolean isPriceBookShown) {
        this.isPriceBookShown.set(isPriceBookShown);
    }

    @Override
    public Observable<Boolean> getPriceBookShown() {
        return isPriceBookShown.asObservable();
    }

    @Override
    public void setInterstitialShown(final Boolean isInterstitialShown) {
        this.isInterstitialShown.set(isInterstitialShown);
    }

    /**
     * Returns the observable flag written by setInterstitialShown; here the is prefix marks the
     * getter, not the setter.
     */
    @Override
    public Observable<Boolean> isInterstitialShown() {
        return isInterstitialShown.asObservable();
    }

    /**
     * Stores the isFlexiUpdateShown flag, which getFlexibleUpdate reads.
     */
    @Override
    public void flexibleUpdate(final Boolean isFlexiUpdateShown) {
        this.isFlexiUpdateShown.set(isFlexiUpdateShown);
    }

    @Override
    public Observable<Boolean> getFlexibleUpdate() {
        return isFlexiUpdateShown.asObservable();
    }

    /**
     * Stores the given long as passed. This class does not read the clock itself, so the caller
     * supplies the value.
     */
    @Override
    public void setCountryAPIUpdateTime(final long now) {
        countryAPIUpdateTimestamp.set(now);
    }

    @Override
    public Observable<Long> getCountryAPIUpdateTime() {
        return countryAPIUpdateTimestamp.asObservable();
    }

    /**
     * countryCode and office feed only getCustomerData. Calling setCountryCode then setOffice
     * produces two emissions there, the first pairing the new country with the old office.
     */
    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode.set(countryCode);
    }

    @Override
    public void setOffice(String officeCode) {
        this.office.set(officeCode);
    }

    /**
     * Builds a CustomerData from countryCode, office and internalUserSelectedCustomer through
     * CustomerData.builder.
     */
    @Override
    public Observable<CustomerData> getCustomerData() {
        // As with getUser, combineLatest emits at subscription because each source starts with its
        // stored value. It emits again on every change to any of the three.
        return Observable.combineLatest(countryCode.asObservable(),
                    office.asObservable(),
                    internalUserSelectedCustomer.asObservable(),
                    (countryCode, office, customerCode) -> CustomerData.builder()
                                                                        .countryCode(countryCode)
                                                                        .office(office)
                                                                        .customerCode(customerCode)
                                                                        .build());
    }

    @Override
    public void setAzureJWT(final String azureJWT) {
        this.azureJWT.set(azureJWT);
    }

    /**
     * Reads the azureJWT preference that setAzureJWT writes.
     */
    @Override
    public Observable<String> getAZureJWT() {
        return azureJWT.asObservable();
    }

    /**
     * A void setter despite its name; it stores isInternalLoggedIn, which getInternalLogin reads.
     */
    @Override
    public void isInternalLogin(Boolean isInternalLoggedIn) {
        this.isInternalLoggedIn.set(isInternalLoggedIn);
    }

    /**
     * Reads azureUsername; setAzureLoginName and this method are its only accessors.
     */
    @Override
    public Observable<String> getAzureLoginName() {
        return azureUsername.asObservable();
    }

    @Override
    public void setAzureLoginName(String azureUsername) {
        this.azureUsername.set(azureUsername);
    }

    @Override
    public Observable<Boolean> getInternalLogin() {
        return isInternalLoggedIn.asObservable();
    }
}
