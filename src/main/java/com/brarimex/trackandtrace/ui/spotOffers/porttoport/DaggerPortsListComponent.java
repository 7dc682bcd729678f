/*
 * Builds the fragment-scoped graph for the ports list screen from a PortsListModule and an
 * AppComponent, and injects a PortsListFragment. The Builder checks that both are set, the
 * constructor stores the AppComponent, and initialize wires the providers once. Each small
 * provider class reads one object from AppComponent on every get, while the view, presenter and
 * adapter providers are wrapped in DoubleCheck, so each of those is created once per component and
 * then reused. inject first fills the three base-fragment fields straight from AppComponent, then
 * the presenter and the adapter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerPortsListComponent implements PortsListComponent {
  /**
   * Kept for inject, which asks it directly for the base-fragment managers rather than going
   * through the provider fields.
   */
  private AppComponent appComponent;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private SportsManagerProvider sportsManagerProvider;

  /**
   * Cached presenter provider; its factory takes the module, the view provider and five
   * AppComponent providers, in that order.
   */
  private Provider<PortsListMVP.Presenter> providePortsListPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<PortsListAdapter> providePortsListAdapterProvider;

  private Provider<PortsListMVP.View> providePortsListViewProvider;

  private DaggerPortsListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view provider and the five AppComponent providers must exist before the
   * presenter factory receives them, and contextProvider must exist before the adapter factory;
   * swapping these assignments would hand the factories null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck runs the view factory at most once, on the first get, and returns that same
    // object afterwards, so the presenter receives the view the module was built with.
    this.providePortsListViewProvider =
        DoubleCheck.provider(
            PortsListModule_ProvidePortsListViewFactory.create(builder.portsListModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SportsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.providePortsListPresenterProvider =
        DoubleCheck.provider(
            PortsListModule_ProvidePortsListPresenterFactory.create(
                builder.portsListModule,
                providePortsListViewProvider,
                configManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                sportsManagerProvider,
                connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.providePortsListAdapterProvider =
        DoubleCheck.provider(
            PortsListModule_ProvidePortsListAdapterFactory.create(
                builder.portsListModule, contextProvider));
  }

  @Override
  public void inject(PortsListFragment fragment) {
    injectPortsListFragment(fragment);
  }

  /**
   * Fields are set in this order: the config, analytics and preference managers through
   * BaseFragment_MembersInjector, then the presenter and the adapter. Calling get on the
   * DoubleCheck providers creates the presenter and the adapter on the first inject and reuses
   * them on later ones.
   */
  private PortsListFragment injectPortsListFragment(PortsListFragment instance) {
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
    PortsListFragment_MembersInjector.injectPresenter(
        instance, providePortsListPresenterProvider.get());
    PortsListFragment_MembersInjector.injectPortsListAdapter(
        instance, providePortsListAdapterProvider.get());
    return instance;
  }

  /**
   * Asks AppComponent.configManager() on each get, with no caching; a null result throws
   * NullPointerException with the given message.
   */
  private static class ConfigManagerProvider
      implements Provider<com.brarimex.trackandtrace.data.ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.brarimex.trackandtrace.data.ConfigManager get() {
      return Preconditions.checkNotNull(
          appComponent.configManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider
      implements Provider<com.brarimex.trackandtrace.data.preferences.PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.brarimex.trackandtrace.data.preferences.PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider
      implements Provider<com.brarimex.trackandtrace.data.analytics.AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.brarimex.trackandtrace.data.analytics.AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the SpotManager returned by appComponent.sportsManager(); it is the fifth provider
   * passed to the presenter factory.
   */
  private static class SportsManagerProvider
      implements Provider<com.brarimex.trackandtrace.data.SpotManager> {
    private final AppComponent appComponent;

    SportsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.brarimex.trackandtrace.data.SpotManager get() {
      return Preconditions.checkNotNull(
          appComponent.sportsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Boolean Observable from connectivityStatus(), the last provider the presenter
   * factory receives.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context that is passed, together with the module, to the adapter factory.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null at once, and build rejects a missing module or AppComponent with an
   * IllegalStateException, so a component is never created without both inputs.
   */
  public static final class Builder {
    private PortsListModule portsListModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerPortsListComponent.builder().
     */
    private Builder() {}

    public PortsListComponent build() {
      Preconditions.checkBuilderRequirement(portsListModule, PortsListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortsListComponent(this);
    }

    public Builder portsListModule(PortsListModule portsListModule) {
      this.portsListModule = Preconditions.checkNotNull(portsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
