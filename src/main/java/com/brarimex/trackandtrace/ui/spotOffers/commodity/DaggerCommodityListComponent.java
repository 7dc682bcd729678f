/*
 * Builds the commodity-list screen's objects and injects them into CommodityListFragment. The
 * Builder collects a CommodityListModule and an AppComponent, build() checks that both were set,
 * and the constructor runs initialize() once to create the providers. The view, presenter and
 * adapter providers are wrapped in DoubleCheck, so each object is made on first use and then
 * reused for the life of this component. inject() sets the base fragment fields first, followed by
 * the screen's presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.commodity;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerCommodityListComponent implements CommodityListComponent {
  /**
   * Cached view from the module; the presenter factory takes it, so it is created before the
   * presenter provider.
   */
  private Provider<CommodityListMVP.View> provideCommodityListViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private SportsManagerProvider sportsManagerProvider;

  private Provider<CommodityListMVP.Presenter> provideCommodityListPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<CommodityListAdapter> provideCommodityListAdapterProvider;

  /**
   * Kept so injectCommodityListFragment can read base fragment dependencies straight from the app
   * component.
   */
  private AppComponent appComponent;

  private DaggerCommodityListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must exist before any factory that takes it is created. The
   * view and the five app-level providers therefore come before the presenter, and contextProvider
   * comes before the adapter.
   */
  private void initialize(final Builder builder) {
    this.provideCommodityListViewProvider =
        DoubleCheck.provider(
            CommodityListModule_ProvideCommodityListViewFactory.create(
                builder.commodityListModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SportsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    // The presenter gets the connectivity Observable itself rather than a Boolean, so it can
    // follow later changes.
    this.provideCommodityListPresenterProvider =
        DoubleCheck.provider(
            CommodityListModule_ProvideCommodityListPresenterFactory.create(
                builder.commodityListModule,
                provideCommodityListViewProvider,
                configManagerProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                sportsManagerProvider,
                connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideCommodityListAdapterProvider =
        DoubleCheck.provider(
            CommodityListModule_ProvideCommodityListAdapterFactory.create(
                builder.commodityListModule, contextProvider));
  }

  @Override
  public void inject(CommodityListFragment commodityListFragment) {
    // Injecting two fragments from one component hands both the same presenter and adapter,
    // because those providers cache their first instance.
    injectCommodityListFragment(commodityListFragment);
  }

  private CommodityListFragment injectCommodityListFragment(
      CommodityListFragment commodityListFragment) {
    // Base fragment fields come straight from appComponent on each injection and fail with
    // NullPointerException if it returns null.
    BaseFragment_MembersInjector.injectConfigManager(
        commodityListFragment,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        commodityListFragment,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        commodityListFragment,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the presenter through the module factory, which pulls the cached view
    // and every app-level provider at that moment.
    CommodityListFragment_MembersInjector.injectPresenter(
        commodityListFragment, provideCommodityListPresenterProvider.get());
    CommodityListFragment_MembersInjector.injectCommodityListAdapter(
        commodityListFragment, provideCommodityListAdapterProvider.get());
    return commodityListFragment;
  }

  public static final class Builder {
    private CommodityListModule commodityListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException when a part was never set, so a missing
     * module or app component fails here rather than during injection.
     */
    public CommodityListComponent build() {
      Preconditions.checkBuilderRequirement(
          commodityListModule, CommodityListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCommodityListComponent(this);
    }

    public Builder commodityListModule(CommodityListModule commodityListModule) {
      // Null is rejected at the setter, so build() only has to check that each setter was called.
      this.commodityListModule = Preconditions.checkNotNull(commodityListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these provider classes asks appComponent on every get() instead of storing the value,
   * so they add no caching of their own. Caching comes only from the DoubleCheck wrappers around
   * the factories that use them.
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
   * Supplies the connectivity Observable that the presenter subscribes to in its constructor.
   */
  private static class ConnectivityStatusProvider
      implements Provider<Observable<Boolean>> {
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
   * Backs the presenter's SpotManager argument through appComponent.sportsManager().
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

  /**
   * Feeds the presenter factory; the base fragment's PreferenceManager is fetched from
   * appComponent directly in injectCommodityListFragment instead.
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

  /**
   * Used only by the presenter factory; the base fragment takes its ConfigManager from
   * appComponent directly, so the two lookups happen separately.
   */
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
