/*
 * Binds the app's stored settings to typed, observable Preference objects over one
 * SharedPreferences file, and bundles them into a single PreferenceManager. The chain runs from
 * the Application to its default SharedPreferences, which RxSharedPreferences wraps once. Each
 * provider method then reads one fixed key from that wrapper, with an explicit default where one
 * is given, and DateTime values pass through the shared DateTimeAdapter. Qualifier annotations
 * tell apart the many Preference<String>, Preference<Boolean> and Preference<Integer> bindings.
 * providePreferenceManager gathers them, in its own argument order, into an RxPreferenceManager.
 */
package com.brarimex.trackandtrace.data.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.Provides;

import javax.inject.Singleton;

import org.joda.time.DateTime;

@dagger.Module
public class PreferenceModule {

  /**
   * Keys under which each value is persisted in the default SharedPreferences file. Renaming one
   * leaves the old value orphaned under the previous key, and the preference reads its default
   * until it is written again. Most keys end with a type suffix, but the stored type is set by the
   * getter used in the matching provider, not by the suffix.
   */
  private static final String PREF_VERSION_CODE = "version_code.integer";
  private static final String PREF_TERMS = "terms.string";
  private static final String PREF_TERMS_ACCEPTED = "terms_accepted.boolean";
  private static final String PREF_NOTIFICATIONS_UPDATED = "notifications_updated.date_time";
  private static final String PREF_COUNTRIES_UPDATED = "countries_updated.date_time";
  private static final String PREF_FAQS_UPDATED = "faqs_updated.date_time";
  private static final String PREF_OFFICES_UPDATED = "offices_updated.date_time";
  private static final String PREF_TERMS_MODIFIED = "terms_modified.string";
  private static final String PREF_GLOSSARY_TERMS_UPDATED = "glossary_terms_updated.date_time";
  private static final String PREF_USER_ANALYTIC_ID = "analytic_id.string";
  private static final String PREF_LANGUAGE_CODE = "language_code.string";
  private static final String PREF_USER_NAME = "user_name.string";
  private static final String PREF_LAST_NAME = "last_name.string";
  private static final String PREF_USER_EMAIL = "user_email.string";
  private static final String PREF_USER_PHONE = "user_phone.string";
  private static final String PREF_USER_NUMBER = "user_number.string";
  private static final String PREF_HAS_TOUCH_ID = "has_touch_id.boolean";
  /**
   * This key differs from PREF_HAS_TOUCH_ID only in its suffix, so the two are separate entries in
   * the file: this one is read as a string, the other as a boolean.
   */
  private static final String PREF_MOBILE_PIN = "has_touch_id.string";
  private static final String PREF_TERMS_SSL_SESSION_ID_COOKIE = "ssl_session_id_cookie.string";
  private static final String PREF_LEGACY_TOKEN = "legacy_token.string";
  private static final String PREF_IS_LOGGED_IN = "is_logged_in.string";
  private static final String PREF_HAS_MOBILE_PIN = "has_mobile_pin.string";
  private static final String PREF_DEVICE_HAS_TOUCH_ID = "device_has_touch_id.string";
  private static final String PREF_IS_INTERNAL_USER = "is_internal_user.boolean";
  private static final String PREF_INTERNAL_USER_SELECTED_CUSTOMER = "internal_user_selected_customer.string";
  private static final String PREF_PASSWORD = "password.string";
  private static final String PREF_USER_PIN = "user_pin.string";
  private static final String PREF_ID_TOKEN = "id_token.string";
  private static final String PREF_REFRESH_TOKEN = "refresh_token.string";
  private static final String PREF_LOGIN_ID_TOKEN = "login_id_token.string";
  private static final String PREF_SESSION_EXPIRY_DATE = "session_expiry_date.string";
  private static final String PREF_LAST_UPDATED_TRANSLATIONS = "last_updated_translations.string";
  private static final String PREF_HAS_LANGUAGE = "has_language.boolean";
  private static final String PREF_NUMBER_OF_PENDING_SI_TASKS_CHUNKS = "number_of_pending_tasks_si_chunks.integer";
  private static final String PREF_NUMBER_OF_PENDING_VGM_TASKS_CHUNKS = "number_of_pending_tasks_vgm_chunks.integer";
  private static final String PREF_COUNTER_SI = "counter_si.integer";
  private static final String PREF_COUNTER_VGM = "counter_vgm.integer";
  private static final String PREF_MAX_BOLS_NUMBER = "max_bols_number.integer";
  private static final String PREF_FILTER_USER_BOLS = "filter_user_bols.integer";
  private static final String PREF_NUMBER_OF_BOLS_CHUNKS = "number_of_bols_chunks.integer";
  private static final String PREF_PERSON_ID = "person_id.string";
  private static final String PREF_SHOW_SURVEY = "show_survey.boolean";
  private static final String PREF_SURVEY_ACTIVE_KEY = "survey_active_key.string";
  private static final String PREF_SURVEY_SUBMITTED = "survey_submitted.boolean";
  private static final String PREF_FOREGEROCK_ID_TOKEN = "forgerock_id_token.string";
  private static final String PREF_FILTER_FOLLOWED = "filter_followed.integer";
  private static final String PREF_FILETR_NOTIFICATIONS = "filter_notifications.integer";
  /**
   * These keys carry no type suffix; the providers below read the first three and the last as
   * booleans and the multifactor id as a string.
   */
  private static final String PREF_SHOW_ROLE_SCREEN = "show_role_screen";
  private static final String PREF_SHOW_SPOT_SCREEN = "show_spot_screen";
  private static final String PREF_SHOW_INTERSTITIAL = "show_interstitial";
  private static final String PREF_Multifactor_AuthId = "authId";
  private static final String PREF_AZURE_LOGIN = "is_internal_logged_in";
  private static final String PREF_FLEXIBLE_UPDATE = "show_update";
  /**
   * Unlike the keys above, these are instance fields rather than static ones, but they serve as
   * constant key strings in the same way; this first one is read as a long.
   */
  private final String countryAPIUpdateTimestamp = "countryAPIUpdateTimestamp";
  private final String PREF_COUNTRY_CODE = "countrycode";
  private final String PREF_OFFICE = "office";
  private final String PREF_AZURE_JWT = "azurejwt";
  private final String PREF_AZURE_USERNAME = "azureUserName";
  private final String PREF_CUSTOMER_NAME = "bookingCustomerName";
  private final String PREF_CARRIER_OFFICE = "carrierOffice";

  @Provides @Singleton PreferenceManager providePreferenceManager(
      @VersionCode Preference<Integer> versionCode,
      @Terms Preference<String> terms,
      @TermsAccepted Preference<Boolean> termsAccepted,
      @NotificationsUpdated Preference<DateTime> notificationsUpdated,
      @CountriesUpdated Preference<DateTime> countriesUpdated,
      Preference<DateTime> faqsUpdated,
      @OfficesUpdated Preference<DateTime> officesUpdated,
      @TermsModified Preference<String> termsModified,
      @GlossaryTermsUpdated Preference<DateTime> glossaryTermsUpdated,
      @AnalyticId Preference<String> analyticId,
      @LanguageCode Preference<String> languageCode,
      @UserName Preference<String> userName,
      @LastName Preference<String> lastName,
      @UserEmail Preference<String> userEmail,
      @UserPhone Preference<String> userPhone,
      @UserNumber Preference<String> userNumber,
      @TouchId Preference<Boolean> touchId,
      @MobilePin Preference<String> mobilePin,
      @SslSessionIdCookie Preference<String> sslSessionIdCookie,
      @LegacyToken Preference<String> legacyToken,
      @LoggedIn Preference<Boolean> loggedIn,
      @HasMobilePin Preference<Boolean> hasMobilePin,
      @DeviceHasTouchId Preference<Boolean> deviceHasTouchId,
      @IsInternalUser Preference<Boolean> isInternalUser,
      @Customer Preference<String> internalUserSelectedCustomer,
      @NumberOfPendingTasksSIChunks Preference<Integer> numberOfPendingTasksSIChunks,
      @NumberOfPendingTasksVGMChunks Preference<Integer> numberOfPendingTasksVGMChunks,
      @Password Preference<String> password,
      @UserPin Preference<String> userPin,
      @SessionExpiryDate Preference<DateTime> sessionExpiryDate,
      @LastUpdatedTranslations Preference<String> lastUpdatedTranslations,
      @HasLanguage Preference<Boolean> hasLanguage,
      @CounterSI Preference<Integer> counterSI,
      @CounterVGM Preference<Integer> counterVGM,
      @FilterUserBols Preference<Integer> numberOfUserBols,
      @FilterFollowed Preference<Integer> followedActiveFilter,
      @MaxBolsNumber Preference<Integer> maxBols,
      @NumberOfBolsChunks Preference<Integer> numberOfBolsChunks,
      @PersonId Preference<String> personId,
      @GetCustomerName Preference<String> cPreference,
      @SurveySubmitted Preference<Boolean> showSurvey,
      @ActiveSurvey Preference<String> surveyActiveKey,
      @ShowSurvey Preference<Boolean> surveySubmitted,
      @FilterNotifications Preference<Integer> notificationsFilter,
      @IdToken Preference<String> idToken,
      @FrIdToken Preference<String> frIdToken,
      @LoginIdToken Preference<String> loginIdToken,
      @RefreshToken Preference<String> refreshToken,
      @RolesScreen Preference<Boolean> rolesScreen,
      @SpotOfferScreen Preference<Boolean> spotOfferScreen,
      @SpotOfferScreen Preference<Boolean> spotOfferScreenSecond,
      @FlexiUpdateScreen Preference<Boolean> flexiUpdateScreen,
      @Interstitial Preference<Boolean> interstitialScreen,
      @InternalLoggedIn Preference<Boolean> isInternalLoggenIn,
      @MultifactorAuthId Preference<String> mAuthId,
      @CountryAPIUpdateTimestamp Preference<Long> countryAPIUpdateTimestamp,
      @CountryCode Preference<String> countryCode,
      @Office Preference<String> office,
      @AzureJWT Preference<String> azureJWT,
      @AzureUserName Preference<String> azureuserName,
      @CarrierOffice Preference<String> carrierOfficePres
  ) {
    // Arguments are passed by position, and many share a type, so swapping two Preference<String>
    // or Preference<Boolean> slots would still compile. The order here differs from the parameter
    // list above, with the two pending-chunk counts placed before isInternalUser, so edit it
    // against RxPreferenceManager's constructor rather than against these parameters.
    return new RxPreferenceManager(
        versionCode,
        terms,
        termsAccepted,
        notificationsUpdated,
        countriesUpdated,
        faqsUpdated,
        officesUpdated,
        termsModified,
        glossaryTermsUpdated,
        analyticId,
        languageCode,
        userName,
        lastName,
        userEmail,
        userPhone,
        userNumber,
        touchId,
        mobilePin,
        sslSessionIdCookie,
        legacyToken,
        loggedIn,
        hasMobilePin,
        deviceHasTouchId,
        numberOfPendingTasksSIChunks,
        numberOfPendingTasksVGMChunks,
        isInternalUser,
        internalUserSelectedCustomer,
        password,
        userPin,
        sessionExpiryDate,
        lastUpdatedTranslations,
        hasLanguage,
        counterSI,
        counterVGM,
        numberOfUserBols,
        followedActiveFilter,
        maxBols,
        numberOfBolsChunks,
        personId,cPreference,showSurvey,surveyActiveKey,surveySubmitted,
        notificationsFilter,idToken,frIdToken,loginIdToken,refreshToken,
        rolesScreen,spotOfferScreen,spotOfferScreenSecond,flexiUpdateScreen,
        interstitialScreen,isInternalLoggenIn,mAuthId,
        countryAPIUpdateTimestamp,countryCode,office,azureJWT,azureuserName,carrierOfficePres
    );
  }

  /**
   * Wraps the SharedPreferences once, and every Preference provided below comes from this single
   * wrapper, so they all read and write the same underlying file.
   */
  @Provides @Singleton RxSharedPreferences provideRxSharedPreferences(
      SharedPreferences preferences) {
    return RxSharedPreferences.create(preferences);
  }
  /**
   * Uses the app-wide default SharedPreferences file rather than a named one, so these keys share
   * that file with any other code that writes to the default preferences.
   */
  @Provides @Singleton SharedPreferences provideSharedPreferences(Application app) {
    return android.preference.PreferenceManager.getDefaultSharedPreferences(app);
  }

  @Provides @Singleton @VersionCode Preference<Integer> provideVersionCodePreference(
      RxSharedPreferences preferences) {
    // -1 is returned while no version code has been stored, as on first launch, and it cannot
    // equal a real Android version code because those are positive.
    return preferences.getInteger(PREF_VERSION_CODE, -1);
  }

  @Provides @Singleton @Terms Preference<String> provideTermsPreference(
      RxSharedPreferences preferences) {
    // No explicit default is passed, so an absent key yields the library's own default for
    // getString. Later providers differ: provideUserName and its neighbours pass null, and the
    // mobile pin, cookie and legacy token pass an empty string, so callers must check for
    // whichever default applies to their key.
    return preferences.getString(PREF_TERMS);
  }

  @Provides @Singleton @TermsAccepted Preference<Boolean> provideTermsAcceptedPreference(
      RxSharedPreferences preferences) {
    return preferences.getBoolean(PREF_TERMS_ACCEPTED, false);
  }

  @Provides @Singleton @NotificationsUpdated
  Preference<DateTime> provideNotificationsUpdatedPreference(RxSharedPreferences preferences,
                                                             DateTimeAdapter adapter) {
    // This is the only DateTime preference with a default. new DateTime() is evaluated once, when
    // this singleton is created, so an absent key reads back that fixed creation moment rather
    // than the current time. For example, a preference first provided at 10:00 still reports 10:00
    // at 12:00 until a value is stored.
    return preferences.getObject(PREF_NOTIFICATIONS_UPDATED, new DateTime(), adapter);
  }

  @Provides @Singleton @CountriesUpdated
  Preference<DateTime> provideCountriesUpdatedPreference(RxSharedPreferences preferences,
                                                         DateTimeAdapter adapter) {
    // No default is given, so an absent key yields the library's default instead of a timestamp,
    // and callers must handle that case.
    return preferences.getObject(PREF_COUNTRIES_UPDATED, adapter);
  }

  /**
   * This binding has no qualifier, so every unqualified Preference<DateTime> injection resolves to
   * it, including the faqsUpdated parameter of providePreferenceManager. Adding a second
   * unqualified Preference<DateTime> provider would make Dagger report a duplicate binding.
   */
  @Provides @Singleton Preference<DateTime> provideFaqsUpdatedPreference(RxSharedPreferences preferences,
                                                         DateTimeAdapter adapter) {
    return preferences.getObject(PREF_FAQS_UPDATED, adapter);
  }

  @Provides @Singleton @OfficesUpdated
  Preference<DateTime> provideOfficesUpdatedPreference(RxSharedPreferences preferences,
                                                       DateTimeAdapter adapter) {
    return preferences.getObject(PREF_OFFICES_UPDATED, adapter);
  }

  @Provides @Singleton @TermsModified
  Preference<String> provideTermsModifiedPreference(RxSharedPreferences preference) {
    return preference.getString(PREF_TERMS_MODIFIED);
  }

  @Provides @Singleton @GlossaryTermsUpdated
  Preference<DateTime> provideGlossaryTermsUpdatedPreference(RxSharedPreferences preference, DateTimeAdapter adapter) {
    return preference.getObject(PREF_GLOSSARY_TERMS_UPDATED, adapter);
  }

  @Provides @Singleton @AnalyticId
  Preference<String> provideAnalyticId(RxSharedPreferences preferences) {
    return preferences.getString(PREF_USER_ANALYTIC_ID);
  }

  @Provides @Singleton @LanguageCode
  Preference<String> provideLanguageCode(RxSharedPreferences preferences) {
    return preferences.getString(PREF_LANGUAGE_CODE);
  }

  @Provides @Singleton @UserName
  Preference<String> provideUserName(RxSharedPreferences preference) {
    // null is passed explicitly as the default, here and for the last name, email, phone and
    // number below, so an absent value reads as null.
    return preference.getString(PREF_USER_NAME,null);
  }

  @Provides @Singleton @LastName
  Preference<String> provideLastName(RxSharedPreferences preference) {
    return preference.getString(PREF_LAST_NAME,null);
  }

  @Provides @Singleton @UserEmail
  Preference<String> provideUserEmail(RxSharedPreferences preference) {
    return preference.getString(PREF_USER_EMAIL,null);
  }

  @Provides @Singleton @UserPhone
  Preference<String> provideUserPhone(RxSharedPreferences preference) {
    return preference.getString(PREF_USER_PHONE,null);
  }

  @Provides @Singleton @UserNumber
  Preference<String> provideUserNumber(RxSharedPreferences preference) {
    return preference.getString(PREF_USER_NUMBER,null);
  }

  /**
   * One adapter instance serves all the DateTime preferences, converting between DateTime and its
   * stored form on each read and write through getObject.
   */
  @Provides @Singleton DateTimeAdapter provideDateTimeAdapter() {
    return new DateTimeAdapter();
  }

  @Provides @Singleton @TouchId
  Preference<Boolean> provideHasTouchIdPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_HAS_TOUCH_ID, false);
  }

  @Provides @Singleton @LoggedIn
  Preference<Boolean> provideIsLoggedInPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_IS_LOGGED_IN, false);
  }

  @Provides @Singleton @MobilePin
  Preference<String> provideMobilePinPreference(RxSharedPreferences preference) {
    // An empty string is the default here and for the next two keys, so unset values read as empty
    // text rather than as null.
    return preference.getString(PREF_MOBILE_PIN, "");
  }

  @Provides @Singleton @SslSessionIdCookie
  Preference<String> provideSslSessionIdCookiePreference(RxSharedPreferences preference) {
    return preference.getString(PREF_TERMS_SSL_SESSION_ID_COOKIE, "");
  }

  @Provides @Singleton @LegacyToken
  Preference<String> provideLegacyTokenPreference(RxSharedPreferences preference) {
    return preference.getString(PREF_LEGACY_TOKEN,  "");
  }

  @Provides @Singleton @HasMobilePin
  Preference<Boolean> provideHasMobilePinPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_HAS_MOBILE_PIN, false);
  }

  @Provides @Singleton @DeviceHasTouchId
  Preference<Boolean> provideDeviceHasTouchIdPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_DEVICE_HAS_TOUCH_ID, false);
  }

  @Provides @Singleton @IsInternalUser
  Preference<Boolean> provideIsInternalUserPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_IS_INTERNAL_USER, false);
  }

  @Provides @Singleton @Customer
  Preference<String> provideInternalUserSelectedCustomerPreference(RxSharedPreferences preference) {
    return preference.getString(PREF_INTERNAL_USER_SELECTED_CUSTOMER);
  }

  @Provides @Singleton @NumberOfPendingTasksSIChunks
  Preference<Integer> provideNumberOfPendingSITasksChunks(RxSharedPreferences preferences) {
    // The default of 0 means that when nothing is stored, the count reads as zero pending chunks
    // rather than as absent; the VGM count below does the same.
    return preferences.getInteger(PREF_NUMBER_OF_PENDING_SI_TASKS_CHUNKS, 0);
  }

  @Provides @Singleton @NumberOfPendingTasksVGMChunks
  Preference<Integer> provideNumberOfPendingVGMTasksChunks(RxSharedPreferences preferences) {
    return preferences.getInteger(PREF_NUMBER_OF_PENDING_VGM_TASKS_CHUNKS, 0);
  }

  @Provides @Password
  Preference<String> providePasswordPreference(RxSharedPreferences preferences) {
    return preferences.getString(PREF_PASSWORD);
  }
  @Provides @Singleton @UserPin
  Preference<String> provideUserPinPreference(RxSharedPreferences preferences) {
    return preferences.getString(PREF_USER_PIN);
  }

  @Provides @Singleton @SessionExpiryDate
  Preference<DateTime> provideSessionExpiryDatePreference(RxSharedPreferences preference, DateTimeAdapter adapter) {
    return preference.getObject(PREF_SESSION_EXPIRY_DATE, adapter);
  }

  @Provides @Singleton @LastUpdatedTranslations Preference<String>
  provideLastUpdatedTranslationsPreference(RxSharedPreferences preferences) {
    return preferences.getString(PREF_LAST_UPDATED_TRANSLATIONS);
  }

  @Provides @Singleton @HasLanguage
  Preference<Boolean> provideHasLanguagePreference(RxSharedPreferences preference) {
    // From here on, most Boolean and Integer providers pass no default, so an absent key yields
    // the library default rather than false or 0. Compare the explicit false and 0 used above, and
    // in provideSurveySubmittedPreference and the two filter providers further down.
    return preference.getBoolean(PREF_HAS_LANGUAGE);
  }

  @Provides @Singleton @CounterSI
  Preference<Integer> provideCounterSI(RxSharedPreferences preference) {
    return preference.getInteger(PREF_COUNTER_SI);
  }

  @Provides @Singleton @CounterVGM
  Preference<Integer> provideCounterVGM(RxSharedPreferences preference) {
    return preference.getInteger(PREF_COUNTER_VGM);
  }

  @Provides @Singleton@FilterUserBols
  Preference<Integer> provideFilterUserBols(RxSharedPreferences preference) {
    return preference.getInteger(PREF_FILTER_USER_BOLS);
  }

  @Provides @Singleton @MaxBolsNumber
  Preference<Integer> provideMaxBolsNumber(RxSharedPreferences preference) {
    return preference.getInteger(PREF_MAX_BOLS_NUMBER);
  }

  @Provides @Singleton @NumberOfBolsChunks
  Preference<Integer> provideNumberOfBolsChunks(RxSharedPreferences preference) {
    return preference.getInteger(PREF_NUMBER_OF_BOLS_CHUNKS);
  }

  @Provides @Singleton @ShowSurvey
  Preference<Boolean> provideShowSurveyPreference(RxSharedPreferences preferences) {
    return preferences.getBoolean(PREF_SHOW_SURVEY);
  }

  @Provides @Singleton @ActiveSurvey
  Preference<String> provideSurveyActiveKeyPreference(RxSharedPreferences preferences) {
    return preferences.getString(PREF_SURVEY_ACTIVE_KEY);
  }

  @Provides @Singleton @SurveySubmitted
  Preference<Boolean> provideSurveySubmittedPreference(RxSharedPreferences preferences) {
    return preferences.getBoolean(PREF_SURVEY_SUBMITTED, false);
  }

  @Provides @Singleton @PersonId
  Preference<String> providePersonId(RxSharedPreferences preference) {
    return preference.getString(PREF_PERSON_ID);
  }

  @Provides @Singleton @IdToken
  Preference<String> provideIdToken(RxSharedPreferences preferences) {
    return preferences.getString(PREF_ID_TOKEN);
  }

  @Provides @Singleton @FrIdToken
  Preference<String> provideForgerockIdToken(RxSharedPreferences preferences) {
    return preferences.getString(PREF_FOREGEROCK_ID_TOKEN);
  }

  @Provides @Singleton @LoginIdToken
  Preference<String> provideLoginIdToken(RxSharedPreferences preferences) {
    return preferences.getString(PREF_LOGIN_ID_TOKEN);
  }

  @Provides @Singleton @RefreshToken
  Preference<String> provideRefreshToken(RxSharedPreferences preferences) {
    return preferences.getString(PREF_REFRESH_TOKEN);
  }

  @Provides @Singleton @FilterNotifications
  Preference<Integer> provideFilterNotifications(RxSharedPreferences preference) {
    // Both filter preferences, this one and the followed filter below, default to 0 when nothing
    // is stored.
    return preference.getInteger(PREF_FILETR_NOTIFICATIONS,0);
  }

  @Provides @Singleton @FilterFollowed
  Preference<Integer> provideFilterFollowed(RxSharedPreferences preference) {
    return preference.getInteger(PREF_FILTER_FOLLOWED,0);
  }

  @Provides @Singleton @RolesScreen
  Preference<Boolean> provideRolesScreenPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_SHOW_ROLE_SCREEN);
  }

  @Provides @Singleton @SpotOfferScreen
  Preference<Boolean> provideSpotOfferScreenPreference(RxSharedPreferences preference) {
    // This key is bound once, under @SpotOfferScreen. providePreferenceManager takes that
    // qualifier twice, so both of its spot-offer parameters receive this same singleton.
    return preference.getBoolean(PREF_SHOW_SPOT_SCREEN);
  }

  @Provides @Singleton @Interstitial
  Preference<Boolean> provideInterstitialPreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_SHOW_INTERSTITIAL);
  }

  @Provides @Singleton @FlexiUpdateScreen
  Preference<Boolean> provideFlexibleUpdatePreference(RxSharedPreferences preference) {
    return preference.getBoolean(PREF_FLEXIBLE_UPDATE);
  }

  @Provides @Singleton @MultifactorAuthId
  Preference<String> provideMultifactorAuthIdPreference(RxSharedPreferences preference) {
    return preference.getString(PREF_Multifactor_AuthId);
  }

  @Provides @Singleton @CountryAPIUpdateTimestamp
  Preference<Long> provideCountryAPIUpdateTimestamp(RxSharedPreferences preferences) {
    return preferences.getLong(countryAPIUpdateTimestamp);
  }

  @Provides @Singleton @InternalLoggedIn
  Preference<Boolean> provideLoggedInPreference(RxSharedPreferences preference) {
    // Reads the PREF_AZURE_LOGIN key, which is separate from the PREF_IS_LOGGED_IN key read by
    // provideIsLoggedInPreference, so the two flags are stored and changed independently.
    return preference.getBoolean(PREF_AZURE_LOGIN);
  }

  @Provides @Singleton @CountryCode
  Preference<String> provideCountryCode(RxSharedPreferences preferences) {
    return preferences.getString(PREF_COUNTRY_CODE);
  }

  @Provides @Singleton @Office
  Preference<String> provideOffice(RxSharedPreferences preferences) {
    return preferences.getString(PREF_OFFICE);
  }

  @Provides @Singleton @AzureJWT
  Preference<String> provideAzureJWT(RxSharedPreferences preferences) {
    return preferences.getString(PREF_AZURE_JWT);
  }

  @Provides @Singleton @AzureUserName
  Preference<String> provideAzureUserName(RxSharedPreferences preferences) {
    return preferences.getString(PREF_AZURE_USERNAME);
  }

  @Provides @Singleton @GetCustomerName
  Preference<String> provideCustomerName(RxSharedPreferences preferences) {
    return preferences.getString(PREF_CUSTOMER_NAME);
  }

  @Provides @Singleton @CarrierOffice
  Preference<String> provideCarrierOffice(RxSharedPreferences preferences) {
    // Like the other string keys in this group, no default is given. The result is bound under
    // @CarrierOffice and passed as the last argument to RxPreferenceManager.
    return preferences.getString(PREF_CARRIER_OFFICE);
  }
}
