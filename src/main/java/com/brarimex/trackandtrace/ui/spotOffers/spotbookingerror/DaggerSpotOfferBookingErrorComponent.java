/*
 * Dagger component that wires the booking-error fragment. The builder needs both an AppComponent
 * and a SpotOfferBookingErrorModule. initialize() then creates providers: the view and the
 * presenter are cached per component instance, while the preference, analytics, spot and
 * connectivity values are read from AppComponent on each request. inject() sets the fragment's
 * base fields straight from AppComponent and its presenter from the cached provider, so repeated
 * inject calls on one component share one presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbookingerror;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSpotOfferBookingErrorComponent implements SpotOfferBookingErrorComponent {
  private AnalyticsManagerProvider analyticsManagerProvider;

  /**
   * Kept so that inject() can read the base-fragment dependencies directly, separate from the
   * provider adapters.
   */
  private AppComponent appComponent;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<SpotOfferBookingErrorMVP.Presenter> provideSpotOfferBookingErrorPresenterProvider;

  private Provider<SpotOfferBookingErrorMVP.View> provideSpotOfferBookingErrorViewProvider;

  /**
   * Holds the SpotManager adapter even though the field is named sportsManagerProvider; it is
   * passed to the presenter factory under that name.
   */
  private SpotManagerProvider sportsManagerProvider;

  private DaggerSpotOfferBookingErrorComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider must be assigned before the presenter provider, because the presenter
   * factory captures it. The presenter therefore receives the same cached view instance.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the first result, so every get() on this component returns
    // that one view. This is how the @PerFragment scope is realised.
    this.provideSpotOfferBookingErrorViewProvider = DoubleCheck.provider(SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorViewFactory.create(builder.spotOfferBookingErrorModule));
    // These four adapters do not cache anything; each get() asks AppComponent again.
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SpotManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.provideSpotOfferBookingErrorPresenterProvider = DoubleCheck.provider(SpotOfferBookingErrorModule_ProvideSpotOfferBookingErrorPresenterFactory.create(builder.spotOfferBookingErrorModule, provideSpotOfferBookingErrorViewProvider, preferenceManagerProvider, analyticsManagerProvider, sportsManagerProvider, connectivityStatusProvider));
  }

  @Override
  public void inject(SpotOfferBookingErrorFragment fragment) {
    injectSpotOfferBookingErrorFragment(fragment);
  }

  /**
   * Each AppComponent result is null-checked before assignment, so a null from the parent
   * component fails here with a NullPointerException instead of leaving a null field. The
   * presenter is set through the fragment injector's static method, not through an injector
   * instance.
   */
  private SpotOfferBookingErrorFragment injectSpotOfferBookingErrorFragment(
      SpotOfferBookingErrorFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SpotOfferBookingErrorFragment_MembersInjector.injectPresenter(instance, provideSpotOfferBookingErrorPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private SpotOfferBookingErrorModule spotOfferBookingErrorModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either the module or the
     * AppComponent was never supplied.
     */
    public SpotOfferBookingErrorComponent build() {
      Preconditions.checkBuilderRequirement(spotOfferBookingErrorModule, SpotOfferBookingErrorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotOfferBookingErrorComponent(this);
    }

    public Builder spotOfferBookingErrorModule(
        SpotOfferBookingErrorModule spotOfferBookingErrorModule) {
      // Both setters reject null immediately with a NullPointerException, so build() only ever
      // sees absent values, never null ones.
      this.spotOfferBookingErrorModule = Preconditions.checkNotNull(spotOfferBookingErrorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.analyticsManager() to a Provider. A null result raises a
   * NullPointerException with the message shown.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the connectivity Observable<Boolean> from AppComponent. It is fetched again on each
   * get(), and the presenter factory decides when to ask.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads SpotManager through AppComponent.sportsManager(), which is the accessor name this
   * component depends on.
   */
  private static class SpotManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
