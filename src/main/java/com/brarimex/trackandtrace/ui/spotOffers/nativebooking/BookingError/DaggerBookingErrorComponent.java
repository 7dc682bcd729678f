/*
 * Builds the dependency graph for the booking error screen and injects a BookingErrorFragment. The
 * Builder collects a BookingErrorModule and an AppComponent, build() checks that both are set, and
 * the constructor wires every provider once in initialize. The view and presenter providers are
 * wrapped in DoubleCheck, so each component instance creates at most one of each. The five manager
 * providers instead ask the AppComponent again on every get(). Injection fills the BaseFragment
 * fields from the AppComponent first, then the fragment's own presenter and preference manager.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingError;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingErrorComponent implements BookingErrorComponent {
  /**
   * Kept after construction because injectBookingErrorFragment reads the managers straight from it
   * rather than through the provider fields.
   */
  private AppComponent appComponent;

  private Provider<BookingErrorMVP.View> provideBookingConfirmationViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private SportsManagerProvider sportsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private Provider<BookingErrorMVP.Presenter> provideBookingSummaryPresenterProvider;

  private DaggerBookingErrorComponent(Builder builder) {

    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the view provider and the five manager providers must exist before the
   * presenter factory is created. The factory holds these provider references and resolves them
   * only when the presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideBookingConfirmationViewProvider =
        DoubleCheck.provider(
            BookingErrorModule_ProvideBookingConfirmationViewFactory.create(
                builder.bookingErrorModule));

    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);

    this.sportsManagerProvider = new SportsManagerProvider(builder.appComponent);

    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);

    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);

    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);

    // The first get() calls the module's presenter method with the current view and managers.
    // DoubleCheck then returns that same presenter for every later get() on this component, so two
    // fragments injected through one component would share it.
    this.provideBookingSummaryPresenterProvider =
        DoubleCheck.provider(
            BookingErrorModule_ProvideBookingSummaryPresenterFactory.create(
                builder.bookingErrorModule,
                provideBookingConfirmationViewProvider,
                preferenceManagerProvider,
                sportsManagerProvider,
                loginManagerProvider,
                analyticsManagerProvider,
                configManagerProvider));
  }

  @Override
  public void inject(BookingErrorFragment fragment) {
    injectBookingErrorFragment(fragment);
  }

  /**
   * Fills BaseFragment's config, analytics and preference fields, then the presenter, then the
   * fragment's own preference field. Every manager value is checked for null, so a null from the
   * AppComponent fails here with a NullPointerException rather than later in the fragment. The
   * preference manager is fetched twice, once for each field.
   */
  private BookingErrorFragment injectBookingErrorFragment(BookingErrorFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Getting the presenter here is what first builds it, after the view provider is already bound
    // to the module's view.
    BookingErrorFragment_MembersInjector.injectPresenter(
        instance, provideBookingSummaryPresenterProvider.get());
    BookingErrorFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BookingErrorModule bookingErrorModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one yields an IllegalStateException naming its canonical
     * class, for example when appComponent(...) was never called.
     */
    public BookingErrorComponent build() {
      if (bookingErrorModule == null) {
        throw new IllegalStateException(BookingErrorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingErrorComponent(this);
    }

    public Builder bookingErrorModule(BookingErrorModule bookingErrorModule) {
      // Null is rejected at once with a NullPointerException, so build() only ever sees an unset
      // field, never a null that was passed in.
      this.bookingErrorModule = Preconditions.checkNotNull(bookingErrorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent's preferenceManager() to a Provider. Nothing is cached, so each get()
   * calls the AppComponent again and fails on null. The four classes below follow the same
   * pattern.
   */
  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies a SpotManager by calling the AppComponent's sportsManager() method.
   */
  private static class SportsManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SportsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(
          appComponent.sportsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          appComponent.loginManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(
          appComponent.configManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
