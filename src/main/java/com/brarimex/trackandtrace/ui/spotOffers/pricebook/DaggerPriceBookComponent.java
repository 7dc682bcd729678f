/*
 * Wires the price-and-book screen with Dagger: a Builder takes a PriceBookModule and an
 * AppComponent, and the component turns them into providers that build the screen's presenter and
 * fill a PriceAndBookFragment. Application-wide services (preferences, spot data, login, config,
 * analytics, connectivity) are read from the AppComponent on each request. The view and the
 * presenter are each cached, so one component hands out one instance of each. inject sets the
 * fragment's base-class services first and its presenter last.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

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

import rx.Observable;

public final class DaggerPriceBookComponent implements PriceBookComponent {
  /**
   * Kept for injectPriceAndBookFragment, which reads the three base-class services straight from
   * it rather than through the provider fields.
   */
  private AppComponent appComponent;

  private Provider<PriceBookMvp.View> providePriceBookViewProvider;

  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_sportsManager sportsManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_configManager configManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_analyticsManager analyticsManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_connectivityStatus connectivityStatusProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter from the module and every
   * later get() on this component returns that same object.
   */
  private Provider<PriceBookMvp.Presenter> provideSpotOfferPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already checked both inputs.
   */
  private DaggerPriceBookComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  /**
   * Entry point: obtain a Builder, set both inputs, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be created before the presenter provider, because the presenter factory takes it as an
    // argument.
    this.providePriceBookViewProvider =
        DoubleCheck.provider(PriceBookModule_ProvidePriceBookViewFactory.create(builder.priceBookModule));
    // These six wrappers cache nothing: each get() asks the AppComponent again and throws
    // NullPointerException if it returns null.
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.sportsManagerProvider = new com_brarimex_trackandtrace_AppComponent_sportsManager(builder.appComponent);
    this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
    this.configManagerProvider = new com_brarimex_trackandtrace_AppComponent_configManager(builder.appComponent);
    this.analyticsManagerProvider = new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);
    this.connectivityStatusProvider = new com_brarimex_trackandtrace_AppComponent_connectivityStatus(builder.appComponent);
    // Nothing is built yet: the presenter, and through it the view, is only created on the first
    // get(), which happens during inject.
    this.provideSpotOfferPresenterProvider =
        DoubleCheck.provider(
            PriceBookModule_ProvideSpotOfferPresenterFactory.create(
                builder.priceBookModule,
                providePriceBookViewProvider,
                preferenceManagerProvider,
                sportsManagerProvider,
                loginManagerProvider,
                configManagerProvider,
                analyticsManagerProvider,
                connectivityStatusProvider));
  }

  @Override
  public void inject(PriceAndBookFragment priceAndBookFragment) {
    injectPriceAndBookFragment(priceAndBookFragment);
  }

  /**
   * Base-class fields are set before the presenter, each checked for null; a null from the
   * AppComponent stops injection with NullPointerException and leaves the presenter unset.
   */
  private PriceAndBookFragment injectPriceAndBookFragment(PriceAndBookFragment priceAndBookFragment) {
    BaseFragment_MembersInjector.injectConfigManager(
        priceAndBookFragment,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        priceAndBookFragment,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        priceAndBookFragment,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Because of the DoubleCheck cache, repeated inject calls on one component give every fragment
    // the same presenter.
    PriceAndBookFragment_MembersInjector.injectPresenter(priceAndBookFragment, provideSpotOfferPresenterProvider.get());
    return priceAndBookFragment;
  }

  /**
   * Setters may be called in any order; build validates the result.
   */
  public static final class Builder {
    private PriceBookModule priceBookModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if either priceBookModule or appComponent was never set; both
     * are required.
     */
    public PriceBookComponent build() {
      Preconditions.checkBuilderRequirement(priceBookModule, PriceBookModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPriceBookComponent(this);
    }

    /**
     * A null argument is rejected here at once rather than at build time.
     */
    public Builder priceBookModule(PriceBookModule priceBookModule) {
      this.priceBookModule = Preconditions.checkNotNull(priceBookModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.preferenceManager() to a Provider; the five classes below follow the same
   * pattern for the other AppComponent methods.
   */
  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_sportsManager implements Provider<SpotManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_sportsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(
          appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_loginManager implements Provider<LoginManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_loginManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_configManager implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_configManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(
          appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the connectivity stream that the presenter factory receives, checked for null on each
   * get().
   */
  private static class com_brarimex_trackandtrace_AppComponent_connectivityStatus
      implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_connectivityStatus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
