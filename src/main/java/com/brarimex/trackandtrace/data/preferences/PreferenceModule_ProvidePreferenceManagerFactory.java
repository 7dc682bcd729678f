/*
 * Turns sixty stored preference providers into one PreferenceManager by calling the module's
 * providePreferenceManager with sixty-one resolved preferences. The constructor and create() only
 * store the providers, and nothing is read until get() runs. Each get() passes the fields to the
 * static provideInstance. That method calls every provider's get() in declaration order, hands the
 * results to the module and rejects a null result. The class caches no PreferenceManager, so each
 * get() repeats every provider read and calls the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

/**
 * Builds the PreferenceManager from PreferenceModule out of every preference provider. Both
 * {@code @SpotOfferScreen} parameters of the module method are bound to the one spot-offer-screen
 * provider, so create() takes one provider fewer than the module method has parameters.
 */
public final class PreferenceModule_ProvidePreferenceManagerFactory implements Factory<PreferenceManager> {
  /**
   * Module whose providePreferenceManager does the actual construction; it is called once per
   * get() and never at construction time.
   */
  private final PreferenceModule module;

  /**
   * First provider and first module argument. The field order, the constructor parameters, the
   * get() call and provideInstance all follow one sequence, and the module method's parameter
   * order depends on it.
   */
  private final Provider<Preference<Integer>> versionCodeProvider;

  /**
   * Many providers share the type Provider<Preference<String>>. Two of them swapped in any one of
   * the four parameter lists would still compile but hand the module the wrong preference, so
   * every list must keep the same order.
   */
  private final Provider<Preference<String>> termsProvider;

  /**
   * Third argument and the first Boolean preference; Booleans recur at argument positions
   * seventeen, twenty-one to twenty-four, thirty-two, forty-one, forty-three and forty-nine to
   * fifty-four.
   */
  private final Provider<Preference<Boolean>> termsAcceptedProvider;

  /**
   * First of the org.joda.time DateTime preferences at argument four; the three that follow fill
   * positions five to seven.
   */
  private final Provider<Preference<DateTime>> notificationsUpdatedProvider;

  private final Provider<Preference<DateTime>> countriesUpdatedProvider;

  private final Provider<Preference<DateTime>> faqsUpdatedProvider;

  private final Provider<Preference<DateTime>> officesUpdatedProvider;

  /**
   * Eighth argument, a String preference set between the DateTime ones at positions four to seven
   * and nine.
   */
  private final Provider<Preference<String>> termsModifiedProvider;

  private final Provider<Preference<DateTime>> glossaryTermsUpdatedProvider;

  /**
   * Opens a run of seven String preferences, arguments ten to sixteen, whose identity only their
   * position keeps.
   */
  private final Provider<Preference<String>> analyticIdProvider;

  private final Provider<Preference<String>> languageCodeProvider;

  private final Provider<Preference<String>> userNameProvider;

  private final Provider<Preference<String>> lastNameProvider;

  private final Provider<Preference<String>> userEmailProvider;

  private final Provider<Preference<String>> userPhoneProvider;

  private final Provider<Preference<String>> userNumberProvider;

  private final Provider<Preference<Boolean>> touchIdProvider;

  /**
   * mobilePinProvider, sslSessionIdCookieProvider and legacyTokenProvider are String preferences
   * at arguments eighteen to twenty.
   */
  private final Provider<Preference<String>> mobilePinProvider;

  private final Provider<Preference<String>> sslSessionIdCookieProvider;

  private final Provider<Preference<String>> legacyTokenProvider;

  /**
   * Starts four consecutive Boolean preferences, arguments twenty-one to twenty-four.
   */
  private final Provider<Preference<Boolean>> loggedInProvider;

  private final Provider<Preference<Boolean>> hasMobilePinProvider;

  private final Provider<Preference<Boolean>> deviceHasTouchIdProvider;

  private final Provider<Preference<Boolean>> isInternalUserProvider;

  /**
   * String preference at argument twenty-five.
   */
  private final Provider<Preference<String>> internalUserSelectedCustomerProvider;

  /**
   * Integer preferences at argument positions twenty-six and twenty-seven; both have the same
   * type, so only position tells them apart.
   */
  private final Provider<Preference<Integer>> numberOfPendingTasksSIChunksProvider;

  private final Provider<Preference<Integer>> numberOfPendingTasksVGMChunksProvider;

  /**
   * passwordProvider and userPinProvider are String preferences at arguments twenty-eight and
   * twenty-nine.
   */
  private final Provider<Preference<String>> passwordProvider;

  private final Provider<Preference<String>> userPinProvider;

  /**
   * The last DateTime preference, thirtieth argument.
   */
  private final Provider<Preference<DateTime>> sessionExpiryDateProvider;

  /**
   * String preference at argument thirty-one, followed by a Boolean at thirty-two.
   */
  private final Provider<Preference<String>> lastUpdatedTranslationsProvider;

  private final Provider<Preference<Boolean>> hasLanguageProvider;

  /**
   * counterSIProvider and counterVGMProvider, arguments thirty-three and thirty-four, are followed
   * by four more Integer preferences through argument thirty-eight, so this block of six depends
   * entirely on order.
   */
  private final Provider<Preference<Integer>> counterSIProvider;

  private final Provider<Preference<Integer>> counterVGMProvider;

  private final Provider<Preference<Integer>> numberOfUserBolsProvider;

  private final Provider<Preference<Integer>> followedActiveFilterProvider;

  private final Provider<Preference<Integer>> maxBolsProvider;

  private final Provider<Preference<Integer>> numberOfBolsChunksProvider;

  /**
   * personIdProvider and cPreferenceProvider are String preferences at arguments thirty-nine and
   * forty.
   */
  private final Provider<Preference<String>> personIdProvider;

  private final Provider<Preference<String>> cPreferenceProvider;

  /**
   * showSurveyProvider, surveyActiveKeyProvider and surveySubmittedProvider go Boolean, String,
   * Boolean at arguments forty-one to forty-three. A swap within this trio fails to compile only
   * when the two types differ.
   */
  private final Provider<Preference<Boolean>> showSurveyProvider;

  private final Provider<Preference<String>> surveyActiveKeyProvider;

  private final Provider<Preference<Boolean>> surveySubmittedProvider;

  /**
   * Integer preference at argument forty-four, the last Integer in the list.
   */
  private final Provider<Preference<Integer>> notificationsFilterProvider;

  /**
   * idTokenProvider through refreshTokenProvider are four String preferences in a row, arguments
   * forty-five to forty-eight.
   */
  private final Provider<Preference<String>> idTokenProvider;

  private final Provider<Preference<String>> frIdTokenProvider;

  private final Provider<Preference<String>> loginIdTokenProvider;

  private final Provider<Preference<String>> refreshTokenProvider;

  /**
   * Forty-ninth argument, and the last provider whose argument position equals its place among the
   * providers.
   */
  private final Provider<Preference<Boolean>> rolesScreenProvider;

  /**
   * Fiftieth provider, read twice per get() to fill arguments fifty and fifty-one. Whether both
   * arguments refer to the same Preference object depends on what this provider returns on
   * successive calls.
   */
  private final Provider<Preference<Boolean>> spotOfferScreenProvider;

  /**
   * Fifty-first provider but fifty-second argument, because the doubled spot-offer-screen read
   * shifts every later provider up by one.
   */
  private final Provider<Preference<Boolean>> flexiUpdateScreenProvider;

  /**
   * Boolean preference at argument fifty-three.
   */
  private final Provider<Preference<Boolean>> interstitialScreenProvider;

  private final Provider<Preference<Boolean>> isInternalLoggenInProvider;

  /**
   * String preference at argument fifty-five, just before the single Long.
   */
  private final Provider<Preference<String>> mAuthIdProvider;

  /**
   * The only Long preference and the only provider of its type, so putting it in a String slot
   * would fail to compile, unlike swaps among its String neighbours.
   */
  private final Provider<Preference<Long>> countryAPIUpdateTimestampProvider;

  /**
   * countryCodeProvider through carrierOfficePresProvider are five String preferences in a row,
   * arguments fifty-seven to sixty-one.
   */
  private final Provider<Preference<String>> countryCodeProvider;

  private final Provider<Preference<String>> officeProvider;

  private final Provider<Preference<String>> azureJWTProvider;

  private final Provider<Preference<String>> azureuserNameProvider;

  /**
   * Last provider, sixtieth in the list and sixty-first argument of the module method.
   */
  private final Provider<Preference<String>> carrierOfficePresProvider;

  /**
   * Stores the module and all sixty providers as given, without null checks and without calling
   * any provider. A null provider surfaces only when get() reaches it, as a NullPointerException
   * thrown in provideInstance.
   */
  public PreferenceModule_ProvidePreferenceManagerFactory(
      PreferenceModule module,
      Provider<Preference<Integer>> versionCodeProvider,
      Provider<Preference<String>> termsProvider,
      Provider<Preference<Boolean>> termsAcceptedProvider,
      Provider<Preference<DateTime>> notificationsUpdatedProvider,
      Provider<Preference<DateTime>> countriesUpdatedProvider,
      Provider<Preference<DateTime>> faqsUpdatedProvider,
      Provider<Preference<DateTime>> officesUpdatedProvider,
      Provider<Preference<String>> termsModifiedProvider,
      Provider<Preference<DateTime>> glossaryTermsUpdatedProvider,
      Provider<Preference<String>> analyticIdProvider,
      Provider<Preference<String>> languageCodeProvider,
      Provider<Preference<String>> userNameProvider,
      Provider<Preference<String>> lastNameProvider,
      Provider<Preference<String>> userEmailProvider,
      Provider<Preference<String>> userPhoneProvider,
      Provider<Preference<String>> userNumberProvider,
      Provider<Preference<Boolean>> touchIdProvider,
      Provider<Preference<String>> mobilePinProvider,
      Provider<Preference<String>> sslSessionIdCookieProvider,
      Provider<Preference<String>> legacyTokenProvider,
      Provider<Preference<Boolean>> loggedInProvider,
      Provider<Preference<Boolean>> hasMobilePinProvider,
      Provider<Preference<Boolean>> deviceHasTouchIdProvider,
      Provider<Preference<Boolean>> isInternalUserProvider,
      Provider<Preference<String>> internalUserSelectedCustomerProvider,
      Provider<Preference<Integer>> numberOfPendingTasksSIChunksProvider,
      Provider<Preference<Integer>> numberOfPendingTasksVGMChunksProvider,
      Provider<Preference<String>> passwordProvider,
      Provider<Preference<String>> userPinProvider,
      Provider<Preference<DateTime>> sessionExpiryDateProvider,
      Provider<Preference<String>> lastUpdatedTranslationsProvider,
      Provider<Preference<Boolean>> hasLanguageProvider,
      Provider<Preference<Integer>> counterSIProvider,
      Provider<Preference<Integer>> counterVGMProvider,
      Provider<Preference<Integer>> numberOfUserBolsProvider,
      Provider<Preference<Integer>> followedActiveFilterProvider,
      Provider<Preference<Integer>> maxBolsProvider,
      Provider<Preference<Integer>> numberOfBolsChunksProvider,
      Provider<Preference<String>> personIdProvider,
      Provider<Preference<String>> cPreferenceProvider,
      Provider<Preference<Boolean>> showSurveyProvider,
      Provider<Preference<String>> surveyActiveKeyProvider,
      Provider<Preference<Boolean>> surveySubmittedProvider,
      Provider<Preference<Integer>> notificationsFilterProvider,
      Provider<Preference<String>> idTokenProvider,
      Provider<Preference<String>> frIdTokenProvider,
      Provider<Preference<String>> loginIdTokenProvider,
      Provider<Preference<String>> refreshTokenProvider,
      Provider<Preference<Boolean>> rolesScreenProvider,
      Provider<Preference<Boolean>> spotOfferScreenProvider,
      Provider<Preference<Boolean>> flexiUpdateScreenProvider,
      Provider<Preference<Boolean>> interstitialScreenProvider,
      Provider<Preference<Boolean>> isInternalLoggenInProvider,
      Provider<Preference<String>> mAuthIdProvider,
      Provider<Preference<Long>> countryAPIUpdateTimestampProvider,
      Provider<Preference<String>> countryCodeProvider,
      Provider<Preference<String>> officeProvider,
      Provider<Preference<String>> azureJWTProvider,
      Provider<Preference<String>> azureuserNameProvider,
      Provider<Preference<String>> carrierOfficePresProvider) {
    // The module is kept by reference, so provideInstance calls its method on this same object for
    // every get().
    this.module = module;
    this.versionCodeProvider = versionCodeProvider;
    this.termsProvider = termsProvider;
    this.termsAcceptedProvider = termsAcceptedProvider;
    this.notificationsUpdatedProvider = notificationsUpdatedProvider;
    this.countriesUpdatedProvider = countriesUpdatedProvider;
    this.faqsUpdatedProvider = faqsUpdatedProvider;
    this.officesUpdatedProvider = officesUpdatedProvider;
    this.termsModifiedProvider = termsModifiedProvider;
    this.glossaryTermsUpdatedProvider = glossaryTermsUpdatedProvider;
    this.analyticIdProvider = analyticIdProvider;
    this.languageCodeProvider = languageCodeProvider;
    this.userNameProvider = userNameProvider;
    this.lastNameProvider = lastNameProvider;
    this.userEmailProvider = userEmailProvider;
    this.userPhoneProvider = userPhoneProvider;
    this.userNumberProvider = userNumberProvider;
    this.touchIdProvider = touchIdProvider;
    this.mobilePinProvider = mobilePinProvider;
    this.sslSessionIdCookieProvider = sslSessionIdCookieProvider;
    this.legacyTokenProvider = legacyTokenProvider;
    this.loggedInProvider = loggedInProvider;
    this.hasMobilePinProvider = hasMobilePinProvider;
    this.deviceHasTouchIdProvider = deviceHasTouchIdProvider;
    this.isInternalUserProvider = isInternalUserProvider;
    this.internalUserSelectedCustomerProvider = internalUserSelectedCustomerProvider;
    this.numberOfPendingTasksSIChunksProvider = numberOfPendingTasksSIChunksProvider;
    this.numberOfPendingTasksVGMChunksProvider = numberOfPendingTasksVGMChunksProvider;
    this.passwordProvider = passwordProvider;
    this.userPinProvider = userPinProvider;
    this.sessionExpiryDateProvider = sessionExpiryDateProvider;
    this.lastUpdatedTranslationsProvider = lastUpdatedTranslationsProvider;
    this.hasLanguageProvider = hasLanguageProvider;
    this.counterSIProvider = counterSIProvider;
    this.counterVGMProvider = counterVGMProvider;
    this.numberOfUserBolsProvider = numberOfUserBolsProvider;
    this.followedActiveFilterProvider = followedActiveFilterProvider;
    this.maxBolsProvider = maxBolsProvider;
    this.numberOfBolsChunksProvider = numberOfBolsChunksProvider;
    this.personIdProvider = personIdProvider;
    this.cPreferenceProvider = cPreferenceProvider;
    this.showSurveyProvider = showSurveyProvider;
    this.surveyActiveKeyProvider = surveyActiveKeyProvider;
    this.surveySubmittedProvider = surveySubmittedProvider;
    this.notificationsFilterProvider = notificationsFilterProvider;
    this.idTokenProvider = idTokenProvider;
    this.frIdTokenProvider = frIdTokenProvider;
    this.loginIdTokenProvider = loginIdTokenProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.rolesScreenProvider = rolesScreenProvider;
    // Stored once here, although provideInstance reads it twice.
    this.spotOfferScreenProvider = spotOfferScreenProvider;
    this.flexiUpdateScreenProvider = flexiUpdateScreenProvider;
    this.interstitialScreenProvider = interstitialScreenProvider;
    this.isInternalLoggenInProvider = isInternalLoggenInProvider;
    this.mAuthIdProvider = mAuthIdProvider;
    this.countryAPIUpdateTimestampProvider = countryAPIUpdateTimestampProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.officeProvider = officeProvider;
    this.azureJWTProvider = azureJWTProvider;
    this.azureuserNameProvider = azureuserNameProvider;
    // Last assignment; every field is final, so the factory never changes these sixty-one
    // references afterwards.
    this.carrierOfficePresProvider = carrierOfficePresProvider;
  }

  /**
   * Nothing here memoizes the result, so two calls run all provider reads and the module method
   * twice.
   */
  @Override
  public PreferenceManager get() {
    // Passes the fields in declaration order, which must line up with the parameter order of
    // provideInstance.
    return provideInstance(
        module,
        versionCodeProvider,
        termsProvider,
        termsAcceptedProvider,
        notificationsUpdatedProvider,
        countriesUpdatedProvider,
        faqsUpdatedProvider,
        officesUpdatedProvider,
        termsModifiedProvider,
        glossaryTermsUpdatedProvider,
        analyticIdProvider,
        languageCodeProvider,
        userNameProvider,
        lastNameProvider,
        userEmailProvider,
        userPhoneProvider,
        userNumberProvider,
        touchIdProvider,
        mobilePinProvider,
        sslSessionIdCookieProvider,
        legacyTokenProvider,
        loggedInProvider,
        hasMobilePinProvider,
        deviceHasTouchIdProvider,
        isInternalUserProvider,
        internalUserSelectedCustomerProvider,
        numberOfPendingTasksSIChunksProvider,
        numberOfPendingTasksVGMChunksProvider,
        passwordProvider,
        userPinProvider,
        sessionExpiryDateProvider,
        lastUpdatedTranslationsProvider,
        hasLanguageProvider,
        counterSIProvider,
        counterVGMProvider,
        numberOfUserBolsProvider,
        followedActiveFilterProvider,
        maxBolsProvider,
        numberOfBolsChunksProvider,
        personIdProvider,
        cPreferenceProvider,
        showSurveyProvider,
        surveyActiveKeyProvider,
        surveySubmittedProvider,
        notificationsFilterProvider,
        idTokenProvider,
        frIdTokenProvider,
        loginIdTokenProvider,
        refreshTokenProvider,
        rolesScreenProvider,
        spotOfferScreenProvider,
        flexiUpdateScreenProvider,
        interstitialScreenProvider,
        isInternalLoggenInProvider,
        mAuthIdProvider,
        countryAPIUpdateTimestampProvider,
        countryCodeProvider,
        officeProvider,
        azureJWTProvider,
        azureuserNameProvider,
        carrierOfficePresProvider);
  }

  /**
   * Static form of get() that needs no factory instance, only the module and the same sixty
   * providers in the same order. A caller that already holds the providers can build a
   * PreferenceManager through it directly.
   */
  public static PreferenceManager provideInstance(
      PreferenceModule module,
      Provider<Preference<Integer>> versionCodeProvider,
      Provider<Preference<String>> termsProvider,
      Provider<Preference<Boolean>> termsAcceptedProvider,
      Provider<Preference<DateTime>> notificationsUpdatedProvider,
      Provider<Preference<DateTime>> countriesUpdatedProvider,
      Provider<Preference<DateTime>> faqsUpdatedProvider,
      Provider<Preference<DateTime>> officesUpdatedProvider,
      Provider<Preference<String>> termsModifiedProvider,
      Provider<Preference<DateTime>> glossaryTermsUpdatedProvider,
      Provider<Preference<String>> analyticIdProvider,
      Provider<Preference<String>> languageCodeProvider,
      Provider<Preference<String>> userNameProvider,
      Provider<Preference<String>> lastNameProvider,
      Provider<Preference<String>> userEmailProvider,
      Provider<Preference<String>> userPhoneProvider,
      Provider<Preference<String>> userNumberProvider,
      Provider<Preference<Boolean>> touchIdProvider,
      Provider<Preference<String>> mobilePinProvider,
      Provider<Preference<String>> sslSessionIdCookieProvider,
      Provider<Preference<String>> legacyTokenProvider,
      Provider<Preference<Boolean>> loggedInProvider,
      Provider<Preference<Boolean>> hasMobilePinProvider,
      Provider<Preference<Boolean>> deviceHasTouchIdProvider,
      Provider<Preference<Boolean>> isInternalUserProvider,
      Provider<Preference<String>> internalUserSelectedCustomerProvider,
      Provider<Preference<Integer>> numberOfPendingTasksSIChunksProvider,
      Provider<Preference<Integer>> numberOfPendingTasksVGMChunksProvider,
      Provider<Preference<String>> passwordProvider,
      Provider<Preference<String>> userPinProvider,
      Provider<Preference<DateTime>> sessionExpiryDateProvider,
      Provider<Preference<String>> lastUpdatedTranslationsProvider,
      Provider<Preference<Boolean>> hasLanguageProvider,
      Provider<Preference<Integer>> counterSIProvider,
      Provider<Preference<Integer>> counterVGMProvider,
      Provider<Preference<Integer>> numberOfUserBolsProvider,
      Provider<Preference<Integer>> followedActiveFilterProvider,
      Provider<Preference<Integer>> maxBolsProvider,
      Provider<Preference<Integer>> numberOfBolsChunksProvider,
      Provider<Preference<String>> personIdProvider,
      Provider<Preference<String>> cPreferenceProvider,
      Provider<Preference<Boolean>> showSurveyProvider,
      Provider<Preference<String>> surveyActiveKeyProvider,
      Provider<Preference<Boolean>> surveySubmittedProvider,
      Provider<Preference<Integer>> notificationsFilterProvider,
      Provider<Preference<String>> idTokenProvider,
      Provider<Preference<String>> frIdTokenProvider,
      Provider<Preference<String>> loginIdTokenProvider,
      Provider<Preference<String>> refreshTokenProvider,
      Provider<Preference<Boolean>> rolesScreenProvider,
      Provider<Preference<Boolean>> spotOfferScreenProvider,
      Provider<Preference<Boolean>> flexiUpdateScreenProvider,
      Provider<Preference<Boolean>> interstitialScreenProvider,
      Provider<Preference<Boolean>> isInternalLoggenInProvider,
      Provider<Preference<String>> mAuthIdProvider,
      Provider<Preference<Long>> countryAPIUpdateTimestampProvider,
      Provider<Preference<String>> countryCodeProvider,
      Provider<Preference<String>> officeProvider,
      Provider<Preference<String>> azureJWTProvider,
      Provider<Preference<String>> azureuserNameProvider,
      Provider<Preference<String>> carrierOfficePresProvider) {
    // Java evaluates arguments left to right, so the providers are read from versionCodeProvider
    // through carrierOfficePresProvider. If any get() throws, the later providers are not read and
    // the module method is never called. checkNotNull throws a NullPointerException with the given
    // message when the module returns null, so this factory never hands out null.
    return Preconditions.checkNotNull(
        module.providePreferenceManager(
            versionCodeProvider.get(),
            termsProvider.get(),
            termsAcceptedProvider.get(),
            notificationsUpdatedProvider.get(),
            countriesUpdatedProvider.get(),
            faqsUpdatedProvider.get(),
            officesUpdatedProvider.get(),
            termsModifiedProvider.get(),
            glossaryTermsUpdatedProvider.get(),
            analyticIdProvider.get(),
            languageCodeProvider.get(),
            userNameProvider.get(),
            lastNameProvider.get(),
            userEmailProvider.get(),
            userPhoneProvider.get(),
            userNumberProvider.get(),
            touchIdProvider.get(),
            mobilePinProvider.get(),
            sslSessionIdCookieProvider.get(),
            legacyTokenProvider.get(),
            loggedInProvider.get(),
            hasMobilePinProvider.get(),
            deviceHasTouchIdProvider.get(),
            isInternalUserProvider.get(),
            internalUserSelectedCustomerProvider.get(),
            numberOfPendingTasksSIChunksProvider.get(),
            numberOfPendingTasksVGMChunksProvider.get(),
            passwordProvider.get(),
            userPinProvider.get(),
            sessionExpiryDateProvider.get(),
            lastUpdatedTranslationsProvider.get(),
            hasLanguageProvider.get(),
            counterSIProvider.get(),
            counterVGMProvider.get(),
            numberOfUserBolsProvider.get(),
            followedActiveFilterProvider.get(),
            maxBolsProvider.get(),
            numberOfBolsChunksProvider.get(),
            personIdProvider.get(),
            cPreferenceProvider.get(),
            showSurveyProvider.get(),
            surveyActiveKeyProvider.get(),
            surveySubmittedProvider.get(),
            notificationsFilterProvider.get(),
            idTokenProvider.get(),
            frIdTokenProvider.get(),
            loginIdTokenProvider.get(),
            refreshTokenProvider.get(),
            rolesScreenProvider.get(),
            spotOfferScreenProvider.get(),
            spotOfferScreenProvider.get(),
            flexiUpdateScreenProvider.get(),
            interstitialScreenProvider.get(),
            isInternalLoggenInProvider.get(),
            mAuthIdProvider.get(),
            countryAPIUpdateTimestampProvider.get(),
            countryCodeProvider.get(),
            officeProvider.get(),
            azureJWTProvider.get(),
            azureuserNameProvider.get(),
            carrierOfficePresProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same sixty-one parameters; it does no checks
   * and reads no provider.
   */
  public static PreferenceModule_ProvidePreferenceManagerFactory create(
      PreferenceModule module,
      Provider<Preference<Integer>> versionCodeProvider,
      Provider<Preference<String>> termsProvider,
      Provider<Preference<Boolean>> termsAcceptedProvider,
      Provider<Preference<DateTime>> notificationsUpdatedProvider,
      Provider<Preference<DateTime>> countriesUpdatedProvider,
      Provider<Preference<DateTime>> faqsUpdatedProvider,
      Provider<Preference<DateTime>> officesUpdatedProvider,
      Provider<Preference<String>> termsModifiedProvider,
      Provider<Preference<DateTime>> glossaryTermsUpdatedProvider,
      Provider<Preference<String>> analyticIdProvider,
      Provider<Preference<String>> languageCodeProvider,
      Provider<Preference<String>> userNameProvider,
      Provider<Preference<String>> lastNameProvider,
      Provider<Preference<String>> userEmailProvider,
      Provider<Preference<String>> userPhoneProvider,
      Provider<Preference<String>> userNumberProvider,
      Provider<Preference<Boolean>> touchIdProvider,
      Provider<Preference<String>> mobilePinProvider,
      Provider<Preference<String>> sslSessionIdCookieProvider,
      Provider<Preference<String>> legacyTokenProvider,
      Provider<Preference<Boolean>> loggedInProvider,
      Provider<Preference<Boolean>> hasMobilePinProvider,
      Provider<Preference<Boolean>> deviceHasTouchIdProvider,
      Provider<Preference<Boolean>> isInternalUserProvider,
      Provider<Preference<String>> internalUserSelectedCustomerProvider,
      Provider<Preference<Integer>> numberOfPendingTasksSIChunksProvider,
      Provider<Preference<Integer>> numberOfPendingTasksVGMChunksProvider,
      Provider<Preference<String>> passwordProvider,
      Provider<Preference<String>> userPinProvider,
      Provider<Preference<DateTime>> sessionExpiryDateProvider,
      Provider<Preference<String>> lastUpdatedTranslationsProvider,
      Provider<Preference<Boolean>> hasLanguageProvider,
      Provider<Preference<Integer>> counterSIProvider,
      Provider<Preference<Integer>> counterVGMProvider,
      Provider<Preference<Integer>> numberOfUserBolsProvider,
      Provider<Preference<Integer>> followedActiveFilterProvider,
      Provider<Preference<Integer>> maxBolsProvider,
      Provider<Preference<Integer>> numberOfBolsChunksProvider,
      Provider<Preference<String>> personIdProvider,
      Provider<Preference<String>> cPreferenceProvider,
      Provider<Preference<Boolean>> showSurveyProvider,
      Provider<Preference<String>> surveyActiveKeyProvider,
      Provider<Preference<Boolean>> surveySubmittedProvider,
      Provider<Preference<Integer>> notificationsFilterProvider,
      Provider<Preference<String>> idTokenProvider,
      Provider<Preference<String>> frIdTokenProvider,
      Provider<Preference<String>> loginIdTokenProvider,
      Provider<Preference<String>> refreshTokenProvider,
      Provider<Preference<Boolean>> rolesScreenProvider,
      Provider<Preference<Boolean>> spotOfferScreenProvider,
      Provider<Preference<Boolean>> flexiUpdateScreenProvider,
      Provider<Preference<Boolean>> interstitialScreenProvider,
      Provider<Preference<Boolean>> isInternalLoggenInProvider,
      Provider<Preference<String>> mAuthIdProvider,
      Provider<Preference<Long>> countryAPIUpdateTimestampProvider,
      Provider<Preference<String>> countryCodeProvider,
      Provider<Preference<String>> officeProvider,
      Provider<Preference<String>> azureJWTProvider,
      Provider<Preference<String>> azureuserNameProvider,
      Provider<Preference<String>> carrierOfficePresProvider) {
    // Forwards every argument unchanged and in the same order. A provider passed in the wrong slot
    // here reaches the wrong module parameter without any error whenever the types match.
    return new PreferenceModule_ProvidePreferenceManagerFactory(
        module,
        versionCodeProvider,
        termsProvider,
        termsAcceptedProvider,
        notificationsUpdatedProvider,
        countriesUpdatedProvider,
        faqsUpdatedProvider,
        officesUpdatedProvider,
        termsModifiedProvider,
        glossaryTermsUpdatedProvider,
        analyticIdProvider,
        languageCodeProvider,
        userNameProvider,
        lastNameProvider,
        userEmailProvider,
        userPhoneProvider,
        userNumberProvider,
        touchIdProvider,
        mobilePinProvider,
        sslSessionIdCookieProvider,
        legacyTokenProvider,
        loggedInProvider,
        hasMobilePinProvider,
        deviceHasTouchIdProvider,
        isInternalUserProvider,
        internalUserSelectedCustomerProvider,
        numberOfPendingTasksSIChunksProvider,
        numberOfPendingTasksVGMChunksProvider,
        passwordProvider,
        userPinProvider,
        sessionExpiryDateProvider,
        lastUpdatedTranslationsProvider,
        hasLanguageProvider,
        counterSIProvider,
        counterVGMProvider,
        numberOfUserBolsProvider,
        followedActiveFilterProvider,
        maxBolsProvider,
        numberOfBolsChunksProvider,
        personIdProvider,
        cPreferenceProvider,
        showSurveyProvider,
        surveyActiveKeyProvider,
        surveySubmittedProvider,
        notificationsFilterProvider,
        idTokenProvider,
        frIdTokenProvider,
        loginIdTokenProvider,
        refreshTokenProvider,
        rolesScreenProvider,
        spotOfferScreenProvider,
        flexiUpdateScreenProvider,
        interstitialScreenProvider,
        isInternalLoggenInProvider,
        mAuthIdProvider,
        countryAPIUpdateTimestampProvider,
        countryCodeProvider,
        officeProvider,
        azureJWTProvider,
        azureuserNameProvider,
        carrierOfficePresProvider);
  }
}
