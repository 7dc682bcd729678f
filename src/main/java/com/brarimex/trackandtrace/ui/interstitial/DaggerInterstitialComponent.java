/*
 * Builds the object graph for the interstitial screen. A Builder collects the app-wide
 * AppComponent and an InterstitialModule holding the view, `initialize` wires the providers once,
 * and `inject` fills an InterstitialActivity's fields. The view and presenter providers are
 * wrapped in DoubleCheck, so each component instance hands out one view and one presenter however
 * often they are requested. The config, preference and analytics providers ask the AppComponent
 * again on every get. Both builder inputs must be set before `build`, and `build` must run before
 * `inject`.
 */
package com.brarimex.trackandtrace.ui.interstitial;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerInterstitialComponent implements InterstitialComponent {
  /**
   * Kept so injectInterstitialActivity can ask it directly for the ConfigManager, without going
   * through configManagerProvider.
   */
  private AppComponent appComponent;

  private Provider<InterstitialMVP.View> provideInterstitialViewProvider;

  private ConfigManagerProvider configManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<InterstitialMVP.Presenter> provideInterstitialPresenterProvider;

  private DaggerInterstitialComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must come before the presenter provider below, which takes it as an input; DoubleCheck
    // caches the first view it returns.
    this.provideInterstitialViewProvider = DoubleCheck.provider(InterstitialModule_ProvideInterstitialViewFactory.create(builder.interstitialModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // Nothing is constructed yet. The first get calls the view provider and the three manager
    // providers, builds the presenter and caches it for the life of this component.
    this.provideInterstitialPresenterProvider = DoubleCheck.provider(InterstitialModule_ProvideInterstitialPresenterFactory.create(builder.interstitialModule, provideInterstitialViewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider));
  }

  @Override
  public void inject(InterstitialActivity interstitialActivity) {
    injectInterstitialActivity(interstitialActivity);
  }

  private InterstitialActivity injectInterstitialActivity(InterstitialActivity instance) {
    // The base-class field is filled first, then the presenter. A null from configManager() throws
    // NullPointerException with this message instead of injecting null.
    BaseActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    InterstitialActivity_MembersInjector.injectPresenter(instance, provideInterstitialPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InterstitialModule interstitialModule;

    private Builder() {
    }

    /**
     * Both inputs are checked at build time, so a missing one fails here with
     * IllegalStateException naming its type, not later during injection.
     */
    public InterstitialComponent build() {
      if (interstitialModule == null) {
        throw new IllegalStateException(InterstitialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInterstitialComponent(this);
    }

    public Builder interstitialModule(InterstitialModule interstitialModule) {
      // A null argument is rejected when set, so the checks in build only catch a setter that was
      // never called.
      this.interstitialModule = Preconditions.checkNotNull(interstitialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get to AppComponent without caching and throws on a null result; the other two
   * nested providers work the same way for their managers.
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

  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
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
}
