/*
 * Builds the app's dependency graph by hand-wiring Dagger factories into cached providers, then
 * hands out the shared managers, formatters and repositories and fills fields on views, the
 * application and a notification receiver. A Builder collects the modules, requiring only
 * AppModule and creating default instances of the rest, and the constructor turns them into
 * providers in two passes whose order matters. Most bindings are wrapped in DoubleCheck, so each
 * is created lazily on first use and reused for the life of this component. Data flows from
 * Context and Application through connectivity, Gson, SharedPreferences and a shared StorIOSQLite
 * into the service, repository and manager objects that the public accessors return.
 */
package com.brarimex.trackandtrace;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.DataModule;
import com.brarimex.trackandtrace.data.DataModule_ProvideConfigManagerFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideGsonFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideHelpManagerFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideLoginManagerImplementationFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideNotificationManagerFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideSQLiteOpenHelperFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideSchedulesManagerFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideSportsManagerImplementationFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOConfigRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOHelpRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOSQLiteFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOSchedulesRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOSpotRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOTrackingRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOTranslationsRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStorIOUserRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideStoreIOUSICountryRepositoryFactory;
import com.brarimex.trackandtrace.data.DataModule_ProvideTrackingManagerFactory;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsModule;
import com.brarimex.trackandtrace.data.analytics.BaseAnalyticsModule;
import com.brarimex.trackandtrace.data.analytics.BaseAnalyticsModule_ProvideGoogleAnalyticsFactory;
import com.brarimex.trackandtrace.data.analytics.BaseAnalyticsModule_ProvideTrackerFactory;
import com.brarimex.trackandtrace.data.analytics.BaseAnalyticsModule_ProvidesAnalyticsManagerFactory;
import com.brarimex.trackandtrace.data.api.ApiModule;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideAzureLoginClientFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideConfigServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideHelpServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideLoginServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideNotificationServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideSchedulesServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideSportsServiceFactory;
import com.brarimex.trackandtrace.data.api.ApiModule_ProvideTrackingServiceFactory;
import com.brarimex.trackandtrace.data.api.AzureLoginClient;
import com.brarimex.trackandtrace.data.api.BaseApiModule;
import com.brarimex.trackandtrace.data.api.BaseApiModule_ProvideConnectivityStatusFactory;
import com.brarimex.trackandtrace.data.api.BaseApiModule_ProvideRxConnectivityFactory;
import com.brarimex.trackandtrace.data.api.BaseApiModule_ProvideRxMfpFactory;
import com.brarimex.trackandtrace.data.api.ConfigService;
import com.brarimex.trackandtrace.data.api.HelpService;
import com.brarimex.trackandtrace.data.api.LoginService;
import com.brarimex.trackandtrace.data.api.NotificationService;
import com.brarimex.trackandtrace.data.api.RxConnectivity;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.api.SchedulesService;
import com.brarimex.trackandtrace.data.api.SpotService;
import com.brarimex.trackandtrace.data.api.TrackingService;
import com.brarimex.trackandtrace.data.date.DateModule;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDateTimeDeserializerFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDisplayDateFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDisplayDateLongFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDisplayDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideDisplayTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideEvenShorterDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideFullDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideLocalDateTimeDeserializerFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideShipmentsCardDateFormaterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideShortDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateModule_ProvideShorterDateTimeFormatterFactory;
import com.brarimex.trackandtrace.data.date.DateTimeDeserializer;
import com.brarimex.trackandtrace.data.date.LocalDateTimeDeserializer;
import com.brarimex.trackandtrace.data.notifications.AppboyNotificationReceiver;
import com.brarimex.trackandtrace.data.notifications.AppboyNotificationReceiver_MembersInjector;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.data.notifications.BaseNotificationModule;
import com.brarimex.trackandtrace.data.notifications.BaseNotificationModule_ProvideBadgeManagerFactory;
import com.brarimex.trackandtrace.data.notifications.NotificationHandler;
import com.brarimex.trackandtrace.data.notifications.NotificationModule;
import com.brarimex.trackandtrace.data.notifications.NotificationModule_ProvideNotificationHandlerFactory;
import com.brarimex.trackandtrace.data.preferences.DateTimeAdapter;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideAnalyticIdFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideAzureJWTFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideAzureUserNameFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCarrierOfficeFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCounterSIFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCounterVGMFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCountriesUpdatedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCountryAPIUpdateTimestampFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCountryCodeFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideCustomerNameFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideDateTimeAdapterFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideFaqsUpdatedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideFilterFollowedFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideFilterNotificationsFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideFilterUserBolsFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideFlexibleUpdatePreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideForgerockIdTokenFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideHasLanguagePreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideHasMobilePinPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideHasTouchIdPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideIdTokenFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideInterstitialPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideIsInternalUserPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideIsLoggedInPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLanguageCodeFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLastNameFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLegacyTokenPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLoggedInPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideLoginIdTokenFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideMaxBolsNumberFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideMobilePinPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideNumberOfBolsChunksFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideOfficeFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideOfficesUpdatedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvidePasswordPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvidePersonIdFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvidePreferenceManagerFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideRefreshTokenFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideRolesScreenPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideRxSharedPreferencesFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSessionExpiryDatePreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSharedPreferencesFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideShowSurveyPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSpotOfferScreenPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideSurveySubmittedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideTermsAcceptedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideTermsModifiedPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideTermsPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideUserEmailFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideUserNameFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideUserNumberFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideUserPhoneFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideUserPinPreferenceFactory;
import com.brarimex.trackandtrace.data.preferences.PreferenceModule_ProvideVersionCodePreferenceFactory;
import com.brarimex.trackandtrace.data.repository.ConfigRepository;
import com.brarimex.trackandtrace.data.repository.HelpRepository;
import com.brarimex.trackandtrace.data.repository.SchedulesRepository;
import com.brarimex.trackandtrace.data.repository.SpotRepository;
import com.brarimex.trackandtrace.data.repository.TrackingRepository;
import com.brarimex.trackandtrace.data.repository.TranslationsRepository;
import com.brarimex.trackandtrace.data.repository.USICountryRepository;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BranchDeepLinkActivity;
import com.brarimex.trackandtrace.ui.BranchDeepLinkActivity_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.BolView_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingSIView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingSIView_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingVGMView;
import com.brarimex.trackandtrace.ui.bolsImportOverview.PendingVGMView_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.BolFilterOption;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.BolFilterOption_MembersInjector;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableET;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableET_MembersInjector;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV;
import com.brarimex.trackandtrace.ui.selectLanguage.TranslatableTV_MembersInjector;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

/**
 * Implements AppComponent by holding one provider per binding; each accessor and each inject
 * method only calls get() on these fields, so all construction logic lives in initialize and
 * initialize2. Because the cached providers belong to this instance, two components built from the
 * same Builder share module objects but not the objects those modules produce.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are created once in the constructor and never reassigned, so every later get() reads
   * the same provider object; the DoubleCheck-wrapped ones return the same instance on every call
   * after the first.
   */
  private Provider<Context> contextProvider;

  /**
   * These manager providers back the public accessors; each manager is built on the first get()
   * together with every service, repository and preference it depends on, which can be a long
   * chain the first time.
   */
  private Provider<SpotManager> provideSportsManagerImplementationProvider;

  private Provider<SchedulesManager> provideSchedulesManagerProvider;

  private Provider<HelpManager> provideHelpManagerProvider;

  private Provider<TrackingManager> provideTrackingManagerProvider;

  private Provider<PreferenceManager> providePreferenceManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<LoginManager> provideLoginManagerImplementationProvider;

  private Provider<AnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxConnectivity> provideRxConnectivityProvider;

  private Provider<RxMfp> provideRxMfpProvider;

  /**
   * Typed as the concrete factory rather than a DoubleCheck provider because this binding is not
   * cached: each get() asks BaseApiModule again for the connectivity Observable, while the
   * RxConnectivity behind it stays shared.
   */
  private BaseApiModule_ProvideConnectivityStatusFactory provideConnectivityStatusProvider;

  /**
   * The user repository is exposed directly through userRepository() and also fed to the
   * notification and login managers, so all three see the same instance.
   */
  private Provider<UserRepository> provideStorIOUserRepositoryProvider;

  private Provider<DateTimeFormatter> provideDisplayDateFormatterProvider;

  private Provider<DateTimeFormatter> provideDisplayDateLongFormatterProvider;

  private Provider<DateTimeFormatter> provideDisplayTimeFormatterProvider;

  private Provider<DateTimeFormatter> provideDisplayDateTimeFormatterProvider;

  private Provider<DateTimeFormatter> provideShortDateTimeFormatterProvider;

  /**
   * Badge depends only on the Application, so it can be created before any data or network object
   * exists.
   */
  private Provider<Badge> provideBadgeManagerProvider;

  private Provider<NotificationHandler> provideNotificationHandlerProvider;

  private Provider<DateTimeFormatter> provideShorterDateTimeFormatterProvider;

  private Provider<DateTimeFormatter> provideShipmentsCardDateFormaterProvider;

  private Provider<DateTimeFormatter> provideFullDateTimeFormatterProvider;

  private Provider<DateTimeFormatter> provideEvenShorterDateTimeFormatterProvider;

  private Provider<DateTimeDeserializer> provideDateTimeDeserializerProvider;

  private Provider<LocalDateTimeDeserializer> provideLocalDateTimeDeserializerProvider;

  /**
   * One Gson instance is shared by every API service and by the config, schedules and help
   * managers, so a deserializer registered through its two date providers applies everywhere JSON
   * is parsed.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<SpotService> provideSportsServiceProvider;

  /**
   * SharedPreferences is the root of every Preference binding: it is wrapped once into
   * RxSharedPreferences, and each Preference provider below reads from that single wrapper.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<Preference<Integer>> provideVersionCodePreferenceProvider;

  private Provider<Preference<String>> provideTermsPreferenceProvider;

  private Provider<Preference<Boolean>> provideTermsAcceptedPreferenceProvider;

  /**
   * The DateTimeAdapter is shared by every Preference<DateTime> binding, which is how DateTime
   * values are stored in and read back from SharedPreferences.
   */
  private Provider<DateTimeAdapter> provideDateTimeAdapterProvider;

  private Provider<Preference<DateTime>> provideNotificationsUpdatedPreferenceProvider;

  private Provider<Preference<DateTime>> provideCountriesUpdatedPreferenceProvider;

  private Provider<Preference<DateTime>> provideFaqsUpdatedPreferenceProvider;

  private Provider<Preference<DateTime>> provideOfficesUpdatedPreferenceProvider;

  private Provider<Preference<String>> provideTermsModifiedPreferenceProvider;

  private Provider<Preference<DateTime>> provideGlossaryTermsUpdatedPreferenceProvider;

  private Provider<Preference<String>> provideAnalyticIdProvider;

  private Provider<Preference<String>> provideLanguageCodeProvider;

  private Provider<Preference<String>> provideUserNameProvider;

  private Provider<Preference<String>> provideLastNameProvider;

  private Provider<Preference<String>> provideUserEmailProvider;

  private Provider<Preference<String>> provideUserPhoneProvider;

  private Provider<Preference<String>> provideUserNumberProvider;

  private Provider<Preference<Boolean>> provideHasTouchIdPreferenceProvider;

  private Provider<Preference<String>> provideMobilePinPreferenceProvider;

  private Provider<Preference<String>> provideSslSessionIdCookiePreferenceProvider;

  private Provider<Preference<String>> provideLegacyTokenPreferenceProvider;

  private Provider<Preference<Boolean>> provideIsLoggedInPreferenceProvider;

  private Provider<Preference<Boolean>> provideHasMobilePinPreferenceProvider;

  private Provider<Preference<Boolean>> provideDeviceHasTouchIdPreferenceProvider;

  private Provider<Preference<Boolean>> provideIsInternalUserPreferenceProvider;

  private Provider<Preference<String>> provideInternalUserSelectedCustomerPreferenceProvider;

  private Provider<Preference<Integer>> provideNumberOfPendingSITasksChunksProvider;

  private Provider<Preference<Integer>> provideNumberOfPendingVGMTasksChunksProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() returns a fresh Preference<String> from
   * PreferenceModule; it is read only while PreferenceManager is being built, which itself happens
   * once.
   */
  private PreferenceModule_ProvidePasswordPreferenceFactory providePasswordPreferenceProvider;

  private Provider<Preference<String>> provideUserPinPreferenceProvider;

  private Provider<Preference<DateTime>> provideSessionExpiryDatePreferenceProvider;

  private Provider<Preference<String>> provideLastUpdatedTranslationsPreferenceProvider;

  private Provider<Preference<Boolean>> provideHasLanguagePreferenceProvider;

  private Provider<Preference<Integer>> provideCounterSIProvider;

  private Provider<Preference<Integer>> provideCounterVGMProvider;

  private Provider<Preference<Integer>> provideFilterUserBolsProvider;

  private Provider<Preference<Integer>> provideFilterFollowedProvider;

  private Provider<Preference<Integer>> provideMaxBolsNumberProvider;

  private Provider<Preference<Integer>> provideNumberOfBolsChunksProvider;

  private Provider<Preference<String>> providePersonIdProvider;

  private Provider<Preference<String>> provideCustomerNameProvider;

  private Provider<Preference<Boolean>> provideSurveySubmittedPreferenceProvider;

  private Provider<Preference<String>> provideSurveyActiveKeyPreferenceProvider;

  private Provider<Preference<Boolean>> provideShowSurveyPreferenceProvider;

  private Provider<Preference<Integer>> provideFilterNotificationsProvider;

  private Provider<Preference<String>> provideIdTokenProvider;

  private Provider<Preference<String>> provideForgerockIdTokenProvider;

  private Provider<Preference<String>> provideLoginIdTokenProvider;

  private Provider<Preference<String>> provideRefreshTokenProvider;

  private Provider<Preference<Boolean>> provideRolesScreenPreferenceProvider;

  private Provider<Preference<Boolean>> provideSpotOfferScreenPreferenceProvider;

  private Provider<Preference<Boolean>> provideFlexibleUpdatePreferenceProvider;

  private Provider<Preference<Boolean>> provideInterstitialPreferenceProvider;

  private Provider<Preference<Boolean>> provideLoggedInPreferenceProvider;

  private Provider<Preference<String>> provideMultifactorAuthIdPreferenceProvider;

  private Provider<Preference<Long>> provideCountryAPIUpdateTimestampProvider;

  private Provider<Preference<String>> provideCountryCodeProvider;

  private Provider<Preference<String>> provideOfficeProvider;

  private Provider<Preference<String>> provideAzureJWTProvider;

  private Provider<Preference<String>> provideAzureUserNameProvider;

  private Provider<Preference<String>> provideCarrierOfficeProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  /**
   * The open helper feeds one StorIOSQLite, and every StorIO repository below is built from that
   * same StorIOSQLite, so they all share one database connection layer.
   */
  private Provider<SQLiteOpenHelper> provideSQLiteOpenHelperProvider;

  private Provider<StorIOSQLite> provideStorIOSQLiteProvider;

  private Provider<TranslationsRepository> provideStorIOTranslationsRepositoryProvider;

  private Provider<ConfigRepository> provideStorIOConfigRepositoryProvider;

  private Provider<SpotRepository> provideStorIOSpotRepositoryProvider;

  private Provider<SchedulesService> provideSchedulesServiceProvider;

  private Provider<SchedulesRepository> provideStorIOSchedulesRepositoryProvider;

  private Provider<HelpService> provideHelpServiceProvider;

  private Provider<HelpRepository> provideStorIOHelpRepositoryProvider;

  private Provider<USICountryRepository> provideStoreIOUSICountryRepositoryProvider;

  private Provider<TrackingService> provideTrackingServiceProvider;

  private Provider<TrackingRepository> provideStorIOTrackingRepositoryProvider;

  private Provider<NotificationService> provideNotificationServiceProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<AzureLoginClient> provideAzureLoginClientProvider;

  private Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

  private Provider<Tracker> provideTrackerProvider;

  /**
   * Kept as a field, unlike the other modules, because connectivityStatus() calls the module
   * directly after construction instead of going through a provider.
   */
  private BaseApiModule baseApiModule;

  /**
   * The module field must be copied before initialize runs, and initialize must run before
   * initialize2, since initialize2 passes providers such as providePreferenceManagerProvider and
   * provideNotificationManagerProvider that only initialize assigns; swapped, those factories
   * would receive null providers.
   */
  private DaggerAppComponent(Builder builder) {
    this.baseApiModule = builder.baseApiModule;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers; build() on the returned Builder is the only way to reach the private
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment passes the current value of earlier provider fields into a factory, so a
   * provider must be assigned before any line that depends on it; moving a line above its
   * dependencies would capture null. No object is created here, only the provider graph.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Context and Application are separate bindings from AppModule; services and the SQLite helper
    // take Context, while connectivity, SharedPreferences, analytics and Badge take Application.
    this.contextProvider =
        DoubleCheck.provider(AppModule_ContextFactory.create(builder.appModule));
    this.applicationProvider =
        DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule));
    // RxConnectivity is cached so that the connectivity status Observable and RxMfp observe the
    // same connectivity source.
    this.provideRxConnectivityProvider =
        DoubleCheck.provider(BaseApiModule_ProvideRxConnectivityFactory.create(builder.baseApiModule,
            this.applicationProvider));
    // RxMfp receives this unscoped status provider, but since RxMfp itself is cached it asks for
    // the status only when it is first built.
    this.provideConnectivityStatusProvider =
        BaseApiModule_ProvideConnectivityStatusFactory.create(builder.baseApiModule,
            this.provideRxConnectivityProvider);
    // RxMfp is the networking object handed to every API service below, together with Context and
    // Gson, so a change to its construction affects all services at once.
    this.provideRxMfpProvider =
        DoubleCheck.provider(BaseApiModule_ProvideRxMfpFactory.create(builder.baseApiModule,
            this.provideConnectivityStatusProvider, this.contextProvider));
    // The full, shorter and even-shorter formatters are needed before Gson because both date
    // deserializers take all three; the full formatter is also reused later by
    // NotificationManager.
    this.provideFullDateTimeFormatterProvider =
        DoubleCheck.provider(DateModule_ProvideFullDateTimeFormatterFactory.create(builder.dateModule));
    this.provideShorterDateTimeFormatterProvider =
        DoubleCheck.provider(DateModule_ProvideShorterDateTimeFormatterFactory.create(builder.dateModule));
    this.provideEvenShorterDateTimeFormatterProvider =
        DoubleCheck.provider(DateModule_ProvideEvenShorterDateTimeFormatterFactory.create(builder.dateModule));
    // Both deserializers receive the same three formatters in the same order: full, shorter, then
    // even shorter.
    this.provideDateTimeDeserializerProvider =
        DoubleCheck.provider(DateModule_ProvideDateTimeDeserializerFactory.create(builder.dateModule,
            this.provideFullDateTimeFormatterProvider, this.provideShorterDateTimeFormatterProvider,
            this.provideEvenShorterDateTimeFormatterProvider));
    // The LocalDateTime deserializer shares the very formatter instances of the DateTime
    // deserializer because the formatter providers are cached.
    this.provideLocalDateTimeDeserializerProvider =
        DoubleCheck.provider(DateModule_ProvideLocalDateTimeDeserializerFactory.create(builder.dateModule,
            this.provideFullDateTimeFormatterProvider, this.provideShorterDateTimeFormatterProvider,
            this.provideEvenShorterDateTimeFormatterProvider));
    // Gson is built from the two deserializers, so the first Gson request also creates the three
    // parse formatters.
    this.provideGsonProvider =
        DoubleCheck.provider(DataModule_ProvideGsonFactory.create(builder.dataModule,
            this.provideDateTimeDeserializerProvider, this.provideLocalDateTimeDeserializerProvider));
    // The first API service; each service in this file is built from the same trio of Context,
    // RxMfp and Gson.
    this.provideSportsServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideSportsServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    // SharedPreferences comes from the Application, then is wrapped once into RxSharedPreferences
    // on the next step.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSharedPreferencesFactory.create(builder.preferenceModule,
            this.applicationProvider));
    // Every Preference provider from here to the carrier-office one reads from this single
    // RxSharedPreferences instance.
    this.provideRxSharedPreferencesProvider =
        DoubleCheck.provider(PreferenceModule_ProvideRxSharedPreferencesFactory.create(builder.preferenceModule,
            this.provideSharedPreferencesProvider));
    // Each preference binding gets its own cached provider, so repeated reads of the same
    // Preference object return one instance that keeps its key and default.
    this.provideVersionCodePreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideVersionCodePreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideTermsPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideTermsPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideTermsAcceptedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideTermsAcceptedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    // The adapter has no dependencies, yet it must be assigned before the first
    // Preference<DateTime> factory that takes it.
    this.provideDateTimeAdapterProvider =
        DoubleCheck.provider(PreferenceModule_ProvideDateTimeAdapterFactory.create(builder.preferenceModule));
    // DateTime-valued preferences take both RxSharedPreferences and the DateTimeAdapter; string,
    // boolean and integer preferences need only RxSharedPreferences.
    this.provideNotificationsUpdatedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideCountriesUpdatedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCountriesUpdatedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideFaqsUpdatedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideFaqsUpdatedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideOfficesUpdatedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideOfficesUpdatedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideTermsModifiedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideTermsModifiedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideGlossaryTermsUpdatedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideAnalyticIdProvider =
        DoubleCheck.provider(PreferenceModule_ProvideAnalyticIdFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideLanguageCodeProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLanguageCodeFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideUserNameProvider =
        DoubleCheck.provider(PreferenceModule_ProvideUserNameFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideLastNameProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLastNameFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideUserEmailProvider =
        DoubleCheck.provider(PreferenceModule_ProvideUserEmailFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideUserPhoneProvider =
        DoubleCheck.provider(PreferenceModule_ProvideUserPhoneFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideUserNumberProvider =
        DoubleCheck.provider(PreferenceModule_ProvideUserNumberFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideHasTouchIdPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideHasTouchIdPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideMobilePinPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideMobilePinPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideSslSessionIdCookiePreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideLegacyTokenPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLegacyTokenPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideIsLoggedInPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideIsLoggedInPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideHasMobilePinPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideHasMobilePinPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideDeviceHasTouchIdPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideIsInternalUserPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideIsInternalUserPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideInternalUserSelectedCustomerPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideNumberOfPendingSITasksChunksProvider =
        DoubleCheck.provider(PreferenceModule_ProvideNumberOfPendingSITasksChunksFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideNumberOfPendingVGMTasksChunksProvider =
        DoubleCheck.provider(PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    // Left unscoped, unlike its neighbours, so PreferenceModule is called on each get() of this
    // provider.
    this.providePasswordPreferenceProvider =
        PreferenceModule_ProvidePasswordPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider);
    this.provideUserPinPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideUserPinPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    // The session expiry preference is one of the DateTime preferences and therefore also depends
    // on the shared DateTimeAdapter.
    this.provideSessionExpiryDatePreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSessionExpiryDatePreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider, this.provideDateTimeAdapterProvider));
    this.provideLastUpdatedTranslationsPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideHasLanguagePreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideHasLanguagePreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideCounterSIProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCounterSIFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideCounterVGMProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCounterVGMFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideFilterUserBolsProvider =
        DoubleCheck.provider(PreferenceModule_ProvideFilterUserBolsFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideFilterFollowedProvider =
        DoubleCheck.provider(PreferenceModule_ProvideFilterFollowedFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideMaxBolsNumberProvider =
        DoubleCheck.provider(PreferenceModule_ProvideMaxBolsNumberFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideNumberOfBolsChunksProvider =
        DoubleCheck.provider(PreferenceModule_ProvideNumberOfBolsChunksFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.providePersonIdProvider =
        DoubleCheck.provider(PreferenceModule_ProvidePersonIdFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideCustomerNameProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCustomerNameFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideSurveySubmittedPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSurveySubmittedPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideSurveyActiveKeyPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideShowSurveyPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideShowSurveyPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideFilterNotificationsProvider =
        DoubleCheck.provider(PreferenceModule_ProvideFilterNotificationsFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideIdTokenProvider =
        DoubleCheck.provider(PreferenceModule_ProvideIdTokenFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideForgerockIdTokenProvider =
        DoubleCheck.provider(PreferenceModule_ProvideForgerockIdTokenFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideLoginIdTokenProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLoginIdTokenFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideRefreshTokenProvider =
        DoubleCheck.provider(PreferenceModule_ProvideRefreshTokenFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideRolesScreenPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideRolesScreenPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideSpotOfferScreenPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideSpotOfferScreenPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideFlexibleUpdatePreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideFlexibleUpdatePreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideInterstitialPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideInterstitialPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideLoggedInPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideLoggedInPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideMultifactorAuthIdPreferenceProvider =
        DoubleCheck.provider(PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    // Unlike the other update times, this one is a Preference<Long>, so it needs no
    // DateTimeAdapter.
    this.provideCountryAPIUpdateTimestampProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCountryAPIUpdateTimestampFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideCountryCodeProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCountryCodeFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideOfficeProvider =
        DoubleCheck.provider(PreferenceModule_ProvideOfficeFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideAzureJWTProvider =
        DoubleCheck.provider(PreferenceModule_ProvideAzureJWTFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideAzureUserNameProvider =
        DoubleCheck.provider(PreferenceModule_ProvideAzureUserNameFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    this.provideCarrierOfficeProvider =
        DoubleCheck.provider(PreferenceModule_ProvideCarrierOfficeFactory.create(builder.preferenceModule,
            this.provideRxSharedPreferencesProvider));
    // Aggregates every Preference provider assigned above into one PreferenceManager; arguments
    // are matched by position, so adding a preference means inserting its provider at the matching
    // place in the factory's parameter list. Nothing is read until the first get(), which then
    // creates every preference listed.
    this.providePreferenceManagerProvider =
        DoubleCheck.provider(PreferenceModule_ProvidePreferenceManagerFactory.create(builder.preferenceModule,
            this.provideVersionCodePreferenceProvider, this.provideTermsPreferenceProvider,
            this.provideTermsAcceptedPreferenceProvider, this.provideNotificationsUpdatedPreferenceProvider,
            this.provideCountriesUpdatedPreferenceProvider, this.provideFaqsUpdatedPreferenceProvider,
            this.provideOfficesUpdatedPreferenceProvider, this.provideTermsModifiedPreferenceProvider,
            this.provideGlossaryTermsUpdatedPreferenceProvider, this.provideAnalyticIdProvider,
            this.provideLanguageCodeProvider, this.provideUserNameProvider, this.provideLastNameProvider,
            this.provideUserEmailProvider, this.provideUserPhoneProvider, this.provideUserNumberProvider,
            this.provideHasTouchIdPreferenceProvider, this.provideMobilePinPreferenceProvider,
            this.provideSslSessionIdCookiePreferenceProvider, this.provideLegacyTokenPreferenceProvider,
            this.provideIsLoggedInPreferenceProvider, this.provideHasMobilePinPreferenceProvider,
            this.provideDeviceHasTouchIdPreferenceProvider, this.provideIsInternalUserPreferenceProvider,
            this.provideInternalUserSelectedCustomerPreferenceProvider,
            this.provideNumberOfPendingSITasksChunksProvider, this.provideNumberOfPendingVGMTasksChunksProvider,
            this.providePasswordPreferenceProvider, this.provideUserPinPreferenceProvider,
            this.provideSessionExpiryDatePreferenceProvider, this.provideLastUpdatedTranslationsPreferenceProvider,
            this.provideHasLanguagePreferenceProvider, this.provideCounterSIProvider,
            this.provideCounterVGMProvider, this.provideFilterUserBolsProvider,
            this.provideFilterFollowedProvider, this.provideMaxBolsNumberProvider,
            this.provideNumberOfBolsChunksProvider, this.providePersonIdProvider,
            this.provideCustomerNameProvider, this.provideSurveySubmittedPreferenceProvider,
            this.provideSurveyActiveKeyPreferenceProvider, this.provideShowSurveyPreferenceProvider,
            this.provideFilterNotificationsProvider, this.provideIdTokenProvider,
            this.provideForgerockIdTokenProvider, this.provideLoginIdTokenProvider,
            this.provideRefreshTokenProvider, this.provideRolesScreenPreferenceProvider,
            this.provideSpotOfferScreenPreferenceProvider, this.provideFlexibleUpdatePreferenceProvider,
            this.provideInterstitialPreferenceProvider, this.provideLoggedInPreferenceProvider,
            this.provideMultifactorAuthIdPreferenceProvider, this.provideCountryAPIUpdateTimestampProvider,
            this.provideCountryCodeProvider, this.provideOfficeProvider, this.provideAzureJWTProvider,
            this.provideAzureUserNameProvider, this.provideCarrierOfficeProvider));
    // ConfigService is built before the database because ConfigManager, assigned a few lines
    // below, needs both.
    this.provideConfigServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideConfigServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    // The open helper is created from Context and only when StorIOSQLite is first requested.
    this.provideSQLiteOpenHelperProvider =
        DoubleCheck.provider(DataModule_ProvideSQLiteOpenHelperFactory.create(builder.dataModule,
            this.contextProvider));
    // The single StorIOSQLite handed to every repository that follows.
    this.provideStorIOSQLiteProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOSQLiteFactory.create(builder.dataModule,
            this.provideSQLiteOpenHelperProvider));
    // Translations and config repositories are both inputs to ConfigManager and so must be
    // assigned before it.
    this.provideStorIOTranslationsRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOTranslationsRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    this.provideStorIOConfigRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOConfigRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    // ConfigManager combines the config service, Context, translations repository,
    // PreferenceManager, config repository and Gson; the spot, schedules, help, tracking and login
    // managers, the two translatable text widgets, BolView and BolFilterOption all receive this
    // same instance.
    this.provideConfigManagerProvider =
        DoubleCheck.provider(DataModule_ProvideConfigManagerFactory.create(builder.dataModule,
            this.provideConfigServiceProvider, this.contextProvider,
            this.provideStorIOTranslationsRepositoryProvider, this.providePreferenceManagerProvider,
            this.provideStorIOConfigRepositoryProvider, this.provideGsonProvider));
    this.provideStorIOSpotRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOSpotRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    // The SpotManager binding draws on the spot service, PreferenceManager, ConfigManager and the
    // spot repository, so it can be created only after all four providers exist.
    this.provideSportsManagerImplementationProvider =
        DoubleCheck.provider(DataModule_ProvideSportsManagerImplementationFactory.create(builder.dataModule,
            this.provideSportsServiceProvider, this.providePreferenceManagerProvider,
            this.provideConfigManagerProvider, this.provideStorIOSpotRepositoryProvider));
    this.provideSchedulesServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideSchedulesServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    this.provideStorIOSchedulesRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOSchedulesRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    this.provideShortDateTimeFormatterProvider =
        DoubleCheck.provider(DateModule_ProvideShortDateTimeFormatterFactory.create(builder.dateModule));
    // The short formatter is assigned just above because SchedulesManager needs it; the same
    // cached formatter is later exposed by shortDateTimeFormatter() and injected into
    // BranchDeepLinkActivity.
    this.provideSchedulesManagerProvider =
        DoubleCheck.provider(DataModule_ProvideSchedulesManagerFactory.create(builder.dataModule,
            this.provideSchedulesServiceProvider, this.provideStorIOSchedulesRepositoryProvider,
            this.providePreferenceManagerProvider, this.provideConfigManagerProvider,
            this.provideShortDateTimeFormatterProvider, this.provideGsonProvider, this.contextProvider));
    this.provideHelpServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideHelpServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    this.provideStorIOHelpRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOHelpRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    this.provideStoreIOUSICountryRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStoreIOUSICountryRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    // HelpManager also takes the USI country repository, which is assigned just before it and
    // later shared with LoginManager.
    this.provideHelpManagerProvider =
        DoubleCheck.provider(DataModule_ProvideHelpManagerFactory.create(builder.dataModule,
            this.provideHelpServiceProvider, this.provideStorIOHelpRepositoryProvider,
            this.providePreferenceManagerProvider, this.provideConfigManagerProvider, this.provideGsonProvider,
            this.contextProvider, this.provideStoreIOUSICountryRepositoryProvider));
    this.provideTrackingServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideTrackingServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    this.provideStorIOTrackingRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOTrackingRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    this.provideNotificationServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideNotificationServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    this.provideStorIOUserRepositoryProvider =
        DoubleCheck.provider(DataModule_ProvideStorIOUserRepositoryFactory.create(builder.dataModule,
            this.provideStorIOSQLiteProvider));
    // NotificationManager is built before TrackingManager because TrackingManager takes it as a
    // dependency; it shares the tracking repository with TrackingManager and the user repository
    // with LoginManager and userRepository().
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(DataModule_ProvideNotificationManagerFactory.create(builder.dataModule,
            this.provideNotificationServiceProvider, this.providePreferenceManagerProvider,
            this.provideStorIOTrackingRepositoryProvider, this.provideFullDateTimeFormatterProvider,
            this.provideStorIOUserRepositoryProvider));
    // Receives the cached NotificationManager, so tracking and notification code work on one
    // NotificationManager instance and one tracking repository.
    this.provideTrackingManagerProvider =
        DoubleCheck.provider(DataModule_ProvideTrackingManagerFactory.create(builder.dataModule,
            this.provideTrackingServiceProvider, this.provideStorIOTrackingRepositoryProvider,
            this.provideNotificationManagerProvider, this.providePreferenceManagerProvider,
            this.provideConfigManagerProvider));
    this.provideLoginServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideLoginServiceFactory.create(builder.apiModule,
            this.contextProvider, this.provideRxMfpProvider, this.provideGsonProvider));
    // The Azure login client needs only ApiModule; it is assigned here so that initialize2 can
    // pass it to LoginManager.
    this.provideAzureLoginClientProvider =
        DoubleCheck.provider(ApiModule_ProvideAzureLoginClientFactory.create(builder.apiModule));
  }

  /**
   * Second half of the wiring; every provider it reads from initialize has already been assigned,
   * and the providers it assigns are used only by accessors and inject methods, never by
   * initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // LoginManager depends on seven earlier bindings, including the tracking service and the USI
    // country repository that are shared with other managers.
    this.provideLoginManagerImplementationProvider = DoubleCheck.provider(DataModule_ProvideLoginManagerImplementationFactory.create(builder.dataModule,
        this.providePreferenceManagerProvider, this.provideLoginServiceProvider, this.provideStorIOUserRepositoryProvider,
        this.provideTrackingServiceProvider, this.provideConfigManagerProvider,
        this.provideStoreIOUSICountryRepositoryProvider, this.provideAzureLoginClientProvider));

    // GoogleAnalytics comes from the Application; the Tracker is then derived from that one
    // GoogleAnalytics instance.
    this.provideGoogleAnalyticsProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideGoogleAnalyticsFactory.create(builder.baseAnalyticsModule, this.applicationProvider));

    this.provideTrackerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvideTrackerFactory.create(builder.baseAnalyticsModule, this.provideGoogleAnalyticsProvider));

    // AnalyticsManager combines the Application, the shared Tracker and PreferenceManager, so its
    // first get() also builds every preference.
    this.providesAnalyticsManagerProvider = DoubleCheck.provider(BaseAnalyticsModule_ProvidesAnalyticsManagerFactory.create(builder.baseAnalyticsModule, this.applicationProvider, this.provideTrackerProvider, this.providePreferenceManagerProvider));

    // The display formatters have no dependencies; they back the public formatter accessors and
    // the view injections.
    this.provideDisplayDateFormatterProvider = DoubleCheck.provider(DateModule_ProvideDisplayDateFormatterFactory.create(builder.dateModule));

    this.provideDisplayDateLongFormatterProvider = DoubleCheck.provider(DateModule_ProvideDisplayDateLongFormatterFactory.create(builder.dateModule));

    this.provideDisplayTimeFormatterProvider = DoubleCheck.provider(DateModule_ProvideDisplayTimeFormatterFactory.create(builder.dateModule));

    this.provideDisplayDateTimeFormatterProvider = DoubleCheck.provider(DateModule_ProvideDisplayDateTimeFormatterFactory.create(builder.dateModule));

    // Badge must be assigned before NotificationHandler on the next step, which takes it.
    this.provideBadgeManagerProvider = DoubleCheck.provider(BaseNotificationModule_ProvideBadgeManagerFactory.create(builder.baseNotificationModule, this.applicationProvider));

    // NotificationHandler joins the cached NotificationManager and Badge; TrackAndTraceApp and
    // AppboyNotificationReceiver both receive this same handler.
    this.provideNotificationHandlerProvider = DoubleCheck.provider(NotificationModule_ProvideNotificationHandlerFactory.create(builder.notificationModule, this.provideNotificationManagerProvider, this.provideBadgeManagerProvider));

    // Used only by injectBolView for the bol card time field.
    this.provideShipmentsCardDateFormaterProvider = DoubleCheck.provider(DateModule_ProvideShipmentsCardDateFormaterFactory.create(builder.dateModule));
  }

  /**
   * Accessors each return the cached instance of their binding, creating it and its dependencies
   * on the first call only.
   */
  @Override
  public Context context() {
    return contextProvider.get();
    }

  /**
   * Returns the SpotManager binding, built with the spot service and spot repository on first use.
   */
  @Override
  public SpotManager sportsManager() {
    return provideSportsManagerImplementationProvider.get();
    }

  @Override
  public SchedulesManager schedulesManager() {
    return provideSchedulesManagerProvider.get();
    }

  @Override
  public HelpManager helpManager() {
    return provideHelpManagerProvider.get();
    }

  @Override
  public TrackingManager trackingManager() {
    return provideTrackingManagerProvider.get();
    }

  @Override
  public PreferenceManager preferenceManager() {
    return providePreferenceManagerProvider.get();
    }

  @Override
  public NotificationManager notificationManager() {
    return provideNotificationManagerProvider.get();
    }

  @Override
  public ConfigManager configManager() {
    return provideConfigManagerProvider.get();
    }

  @Override
  public LoginManager loginManager() {
    return provideLoginManagerImplementationProvider.get();
    }

  @Override
  public AnalyticsManager analyticsManager() {
    return providesAnalyticsManagerProvider.get();
    }

  /**
   * Returns the same RxMfp instance that every API service was built with.
   */
  @Override
  public RxMfp rxMfp() {
    return provideRxMfpProvider.get();
    }

  @Override
  public UserRepository userRepository() {
    return provideStorIOUserRepositoryProvider.get();
    }

  /**
   * Each formatter accessor returns a separate cached binding; dateFormatter(), timeFormatter()
   * and dateTimeFormatter() return the same instances injected into BolView and the pending views.
   */
  @Override
  public DateTimeFormatter dateFormatter() {
    return provideDisplayDateFormatterProvider.get();
    }

  @Override
  public DateTimeFormatter dateLongFormatter() {
    return provideDisplayDateLongFormatterProvider.get();
    }

  @Override
  public DateTimeFormatter timeFormatter() {
    return provideDisplayTimeFormatterProvider.get();
    }

  @Override
  public DateTimeFormatter dateTimeFormatter() {
    return provideDisplayDateTimeFormatterProvider.get();
    }

  @Override
  public DateTimeFormatter shortDateTimeFormatter() {
    return provideShortDateTimeFormatterProvider.get();
    }

  /**
   * Bypasses provideConnectivityStatusProvider and calls the module method directly with the
   * stored BaseApiModule and the shared RxConnectivity, so each call gets a fresh result from the
   * module while the underlying RxConnectivity stays one instance.
   */
  @Override
  public Observable<Boolean> connectivityStatus() {
    return BaseApiModule_ProvideConnectivityStatusFactory.proxyProvideConnectivityStatus(baseApiModule, provideRxConnectivityProvider.get());
  }

  @Override
  public Badge badgeManager() {
    return provideBadgeManagerProvider.get();
    }

  /**
   * Returns the handler shared with TrackAndTraceApp and AppboyNotificationReceiver.
   */
  @Override
  public NotificationHandler notificationHandler() {
    return provideNotificationHandlerProvider.get();
    }

  /**
   * Each inject overload delegates to a private method that sets the target's injectable fields;
   * the target must already exist, since nothing here constructs it.
   */
  @Override
  public void inject(BolView bolView) {
    injectBolView(bolView);
  }

  @Override
  public void inject(PendingSIView pendingSIView) {
    injectPendingSIView(pendingSIView);
  }

  @Override
  public void inject(PendingVGMView pendingVGMView) {
    injectPendingVGMView(pendingVGMView);
  }

  @Override
  public void inject(TranslatableTV translatableTV) {
    injectTranslatableTV(translatableTV);
  }

  @Override
  public void inject(BolFilterOption bolFilterOption) {
    injectBolFilterOption(bolFilterOption);
  }

  @Override
  public void inject(BranchDeepLinkActivity branchDeepLinkActivity) {
    injectBranchDeepLinkActivity(branchDeepLinkActivity);
  }

  /**
   * Gives the application object its NotificationHandler, whose first get() also builds
   * NotificationManager and, through it, PreferenceManager and the notification service.
   */
  @Override
  public void inject(TrackAndTraceApp trackAndTrackApp) {
    injectTrackAndTraceApp(trackAndTrackApp);
  }

  @Override
  public void inject(TranslatableET pTranslatableET) {
    injectTranslatableET(pTranslatableET);
  }

  @Override
  public void inject(AppboyNotificationReceiver appboyNotificationReceiver) {
    injectAppboyNotificationReceiver(appboyNotificationReceiver);
  }

  /**
   * Sets five fields in order; the first get() of ConfigManager here may build ConfigService,
   * RxMfp, Gson, the database and PreferenceManager, so the first BolView injection can be much
   * slower than later ones.
   */
  private BolView injectBolView(BolView instance) {
    BolView_MembersInjector.injectShorterDateTime(instance, provideShorterDateTimeFormatterProvider.get());
    BolView_MembersInjector.injectDateTimeFormatter(instance, provideDisplayDateTimeFormatterProvider.get());
    BolView_MembersInjector.injectTimeFormatter(instance, provideDisplayTimeFormatterProvider.get());
    BolView_MembersInjector.injectBolCardTimeFormatter(instance, provideShipmentsCardDateFormaterProvider.get());
    // The ConfigManager is the same instance that the managers and translatable widgets hold.
    BolView_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * PendingSIView and PendingVGMView receive the same two cached formatters, only in a different
   * order of calls.
   */
  private PendingSIView injectPendingSIView(PendingSIView instance) {
    PendingSIView_MembersInjector.injectDateFormatter(instance, provideDisplayDateFormatterProvider.get());
    PendingSIView_MembersInjector.injectTimeFormatter(instance, provideDisplayTimeFormatterProvider.get());
    return instance;
  }

  private PendingVGMView injectPendingVGMView(PendingVGMView instance) {
    PendingVGMView_MembersInjector.injectTimeFormatter(instance, provideDisplayTimeFormatterProvider.get());
    PendingVGMView_MembersInjector.injectDateFormatter(instance, provideDisplayDateFormatterProvider.get());
    return instance;
  }

  /**
   * TranslatableTV and TranslatableET each get only the shared ConfigManager.
   */
  private TranslatableTV injectTranslatableTV(TranslatableTV instance) {
    TranslatableTV_MembersInjector.injectConfigmanager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  private BolFilterOption injectBolFilterOption(BolFilterOption instance) {
    BolFilterOption_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * The activity receives the short formatter, the same instance SchedulesManager was built with.
   */
  private BranchDeepLinkActivity injectBranchDeepLinkActivity(BranchDeepLinkActivity instance) {
    BranchDeepLinkActivity_MembersInjector.injectDateTimeFormatter(instance, provideShortDateTimeFormatterProvider.get());
    return instance;
  }

  /**
   * Returns the instance it was given so the call can be chained; the public inject methods ignore
   * the return value.
   */
  private TrackAndTraceApp injectTrackAndTraceApp(TrackAndTraceApp instance) {
    TrackAndTraceApp_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
    return instance;
  }

  private TranslatableET injectTranslatableET(TranslatableET instance) {
    TranslatableET_MembersInjector.injectConfigmanager(instance, provideConfigManagerProvider.get());
    return instance;
  }

  /**
   * The receiver gets the same NotificationHandler as the application object.
   */
  private AppboyNotificationReceiver injectAppboyNotificationReceiver(AppboyNotificationReceiver instance) {
    AppboyNotificationReceiver_MembersInjector.injectNotificationHandler(instance, provideNotificationHandlerProvider.get());
    return instance;
  }

  /**
   * Collects module instances before build(); only AppModule has no default, and every setter
   * rejects null with a NullPointerException through Preconditions.checkNotNull.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private BaseApiModule baseApiModule;

    private DateModule dateModule;

    private PreferenceModule preferenceModule;

    private BaseAnalyticsModule baseAnalyticsModule;

    private NotificationModule notificationModule;

    private BaseNotificationModule baseNotificationModule;

    /**
     * Private so that a Builder is obtained only through DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Validates the one required module, fills in defaults for the others, and builds a new
     * component; calling it again yields a separate component with its own cached objects.
     */
    public AppComponent build() {
      // AppModule has no default because the Context and Application providers come from it; if
      // appModule(...) was never called this throws an IllegalStateException before any wiring
      // starts.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Defaults are stored back into the builder fields, so a second build() on the same Builder
      // reuses these module objects rather than creating new ones.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (baseApiModule == null) {
        this.baseApiModule = new BaseApiModule();
      }
      if (dateModule == null) {
        this.dateModule = new DateModule();
      }
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (baseAnalyticsModule == null) {
        this.baseAnalyticsModule = new BaseAnalyticsModule();
      }
      if (baseNotificationModule == null) {
        this.baseNotificationModule = new BaseNotificationModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      // The constructor reads all module fields from this Builder, so every module must be
      // non-null by this point.
      return new DaggerAppComponent(this);
    }

    /**
     * Required: build() fails unless this has been called with a non-null module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional setters replace the default module that build() would otherwise create; a later
     * call overwrites an earlier one.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The module set here is also kept by the component itself and used directly by
     * connectivityStatus().
     */
    public Builder baseApiModule(BaseApiModule baseApiModule) {
      this.baseApiModule = Preconditions.checkNotNull(baseApiModule);
      return this;
    }

    public Builder dateModule(DateModule dateModule) {
      this.dateModule = Preconditions.checkNotNull(dateModule);
      return this;
    }

    public Builder preferenceModule(PreferenceModule preferenceModule) {
      this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
      return this;
    }

    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Supplies the module behind GoogleAnalytics, the Tracker and AnalyticsManager.
     */
    public Builder baseAnalyticsModule(BaseAnalyticsModule baseAnalyticsModule) {
      this.baseAnalyticsModule = Preconditions.checkNotNull(baseAnalyticsModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    /**
     * Supplies the module behind Badge, which NotificationHandler then depends on.
     */
    public Builder baseNotificationModule(BaseNotificationModule baseNotificationModule) {
      this.baseNotificationModule = Preconditions.checkNotNull(baseNotificationModule);
      return this;
    }
  }
}
