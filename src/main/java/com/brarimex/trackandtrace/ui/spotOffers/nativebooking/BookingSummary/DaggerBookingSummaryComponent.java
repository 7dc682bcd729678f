/*
 * Builds the booking summary object graph and injects a BookingSummaryFragment. The Builder must
 * receive both a BookingSummaryModule and an AppComponent, and build then wires every provider
 * once in initialize. The view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates them once and shares them across inject calls. The preference, spot
 * and login managers are looked up on AppComponent on every get. inject fills the base fragment
 * fields from AppComponent first, then the presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.BookingSummary;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingSummaryComponent implements BookingSummaryComponent {
  private LoginManagerProvider loginManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<BookingSummaryMVP.View> provideBookingSummaryViewProvider;

  private Provider<BookingSummaryMVP.Presenter> provideBookingSummaryPresenterProvider;

  private SpotManagerProvider sportsManagerProvider;

  private AppComponent appComponent;

  /**
   * appComponent is kept because injectBookingSummaryFragment reads the base fragment managers
   * from it directly, not through the provider fields.
   */
  private DaggerBookingSummaryComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the module's view, so the presenter factory below and any later request
    // receive the same instance.
    this.provideBookingSummaryViewProvider =
        DoubleCheck.provider(
            BookingSummaryModule_ProvideBookingSummaryViewFactory.create(
                builder.bookingSummaryModule));

    this.preferenceManagerProvider =
        new PreferenceManagerProvider(builder.appComponent);

    this.sportsManagerProvider =
        new SpotManagerProvider(builder.appComponent);

    this.loginManagerProvider =
        new LoginManagerProvider(builder.appComponent);

    // The factory is handed the provider objects held at this moment, so the view and manager
    // providers must be assigned above this statement.
    this.provideBookingSummaryPresenterProvider =
        DoubleCheck.provider(
            BookingSummaryModule_ProvideBookingSummaryPresenterFactory.create(
                builder.bookingSummaryModule,
                provideBookingSummaryViewProvider,
                preferenceManagerProvider,
                sportsManagerProvider,
                loginManagerProvider));
  }

  @Override
  public void inject(BookingSummaryFragment fragment) {
    // The fragment returned by the helper is ignored, because injection mutates the passed
    // instance in place.
    injectBookingSummaryFragment(fragment);
  }

  /**
   * Each AppComponent call is null-checked, and a null result throws a NullPointerException
   * carrying the message, before the presenter is requested.
   */
  private BookingSummaryFragment injectBookingSummaryFragment(BookingSummaryFragment instance) {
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
    // Every fragment injected through this component gets the same cached presenter.
    BookingSummaryFragment_MembersInjector.injectPresenter(
        instance, provideBookingSummaryPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts an AppComponent method to a Provider with no caching, so each get asks AppComponent
   * again and rejects a null result.
   */
  private static final class PreferenceManagerProvider
      implements Provider<PreferenceManager> {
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
   * Same pattern as PreferenceManagerProvider, but it delegates to sportsManager().
   */
  private static final class SpotManagerProvider
      implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(
          appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class LoginManagerProvider
      implements Provider<LoginManager> {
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

  public static final class Builder {
    private BookingSummaryModule bookingSummaryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called, so a component can never
     * exist without its module or parent.
     */
    public BookingSummaryComponent build() {
      Preconditions.checkBuilderRequirement(bookingSummaryModule, BookingSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBookingSummaryComponent(this);
    }

    /**
     * A null argument is rejected at once, and calling the setter again replaces the earlier
     * module.
     */
    public Builder bookingSummaryModule(BookingSummaryModule bookingSummaryModule) {
      this.bookingSummaryModule = Preconditions.checkNotNull(bookingSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
