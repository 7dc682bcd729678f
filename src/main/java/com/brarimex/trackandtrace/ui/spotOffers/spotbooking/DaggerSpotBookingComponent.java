/*
 * Builds the spot-booking object graph and fills a SpotBookingWebView's injected fields. The
 * Builder collects a SpotBookingModule and an AppComponent, and build checks that both are set.
 * The constructor then wires the providers once in initialize. Each inject call first copies the
 * config, analytics and preference managers from the AppComponent into the fragment's base fields,
 * then sets the presenter. The view and presenter are memoized per component instance, while the
 * four nested providers ask the AppComponent again on every get.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpotBookingComponent implements SpotBookingComponent {
  /**
   * Wrapped in DoubleCheck, so every request within this component yields the same view object the
   * module was constructed with.
   */
  private Provider<SpotBookingMVP.View> provideSpotBookingViewProvider;

  /**
   * Memoized like the view provider: the presenter is built on the first get and reused
   * afterwards, so repeated injections through one component share one presenter.
   */
  private Provider<SpotBookingMVP.Presenter> provideSpotBookingPresenterProvider;

  private ConfigManagerProvider configManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private SpotManagerProvider sportsManagerProvider;

  private AppComponent appComponent;

  private DaggerSpotBookingComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view provider must exist before the presenter factory is created, because the factory
   * captures it. The app-level providers are plain adapters over the AppComponent and cache
   * nothing.
   */
  private void initialize(final Builder builder) {
    this.provideSpotBookingViewProvider =
        DoubleCheck.provider(
            SpotBookingModule_ProvideSpotBookingViewFactory.create(builder.spotBookingModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SpotManagerProvider(builder.appComponent);
    this.provideSpotBookingPresenterProvider =
        DoubleCheck.provider(
            SpotBookingModule_ProvideSpotBookingPresenterFactory.create(
                builder.spotBookingModule,
                provideSpotBookingViewProvider,
                configManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                sportsManagerProvider));
  }

  @Override
  public void inject(SpotBookingWebView spotBookingWebView) {
    injectSpotBookingWebView(spotBookingWebView);
  }

  /**
   * Base fields come straight from the AppComponent rather than from the nested providers. A null
   * from any accessor throws NullPointerException with the given message before the presenter is
   * touched.
   */
  private SpotBookingWebView injectSpotBookingWebView(SpotBookingWebView instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), 
                "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), 
                "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), 
                "Cannot return null from a non-@Nullable component method"));
    // The first injection triggers construction of the presenter and, through it, resolution of
    // the view and the four managers.
    SpotBookingWebView_MembersInjector.injectPresenter(
        instance, provideSpotBookingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotBookingModule spotBookingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either the module or the
     * AppComponent was never set.
     */
    public SpotBookingComponent build() {
      Preconditions.checkBuilderRequirement(spotBookingModule, SpotBookingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotBookingComponent(this);
    }

    public Builder spotBookingModule(SpotBookingModule spotBookingModule) {
      // Rejects null at once with a NullPointerException, so a null module fails here rather than
      // at build.
      this.spotBookingModule = Preconditions.checkNotNull(spotBookingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), 
                "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), 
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
      return Preconditions.checkNotNull(appComponent.analyticsManager(), 
                "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the AppComponent's sportsManager accessor to the SpotManager type the presenter factory
   * expects, re-reading it on each get.
   */
  private static class SpotManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(appComponent.sportsManager(), 
                "Cannot return null from a non-@Nullable component method");
    }
  }
}
