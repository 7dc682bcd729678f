/*
 * Builds the fragment-scoped object graph for the search screen and fills the injected fields of
 * SearchItemFragment. The Builder must receive both a SearchItemModule and an AppComponent before
 * build(). initialize then wraps the module factories, together with the three app-level providers
 * they need, in memoizing DoubleCheck providers, so each component instance hands out a single
 * view, presenter and adapter. inject delegates to injectSearchItemFragment, which first fills the
 * BaseFragment fields straight from AppComponent and then sets the presenter and adapter from the
 * cached providers.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSearchItemComponent implements SearchItemComponent {
  /**
   * Kept after construction because injectSearchItemFragment reads configManager, analyticsManager
   * and preferenceManager from it at inject time, not through providers.
   */
  private AppComponent appComponent;

  private TrackingManagerProvider trackingManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<SearchItemMvp.Presenter> provideSearchItemPresenterProvider;

  private Provider<SearchItemMvp.View> provideSearchItemViewProvider;

  private Provider<SearchItemAdapter> provideSearchItemAdapterProvider;

  private DaggerSearchItemComponent(Builder builder) {
    this.appComponent = builder.appComponent;

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Created first because the presenter factory below takes this provider as an argument.
    // DoubleCheck makes the presenter and any other consumer share one view instance per
    // component.
    this.provideSearchItemViewProvider =
        DoubleCheck.provider(
            SearchItemModule_ProvideSearchItemViewFactory.create(builder.searchItemModule));
    // These three providers query AppComponent on every get() and do no caching of their own, so
    // the presenter receives whatever AppComponent returns at the moment the presenter is built.
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    // The presenter is built lazily on the first get(), pulling the view, tracking manager,
    // analytics manager and connectivity Observable at that moment. Every later get() returns that
    // same presenter.
    this.provideSearchItemPresenterProvider =
        DoubleCheck.provider(
            SearchItemModule_ProvideSearchItemPresenterFactory.create(
                builder.searchItemModule,
                provideSearchItemViewProvider,
                trackingManagerProvider,
                analyticsManagerProvider,
                connectivityStatusProvider));
    this.provideSearchItemAdapterProvider =
        DoubleCheck.provider(
            SearchItemModule_ProvideSearchItemAdapterFactory.create(builder.searchItemModule));
  }

  @Override
  public void inject(SearchItemFragment fragment) {
    injectSearchItemFragment(fragment);
  }

  /**
   * Order follows the class hierarchy: BaseFragment fields first, then the fragment's own
   * presenter and adapter. A null from any non-nullable AppComponent accessor throws
   * NullPointerException with the shown message instead of being injected.
   */
  private SearchItemFragment injectSearchItemFragment(SearchItemFragment instance) {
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
    SearchItemFragment_MembersInjector.injectPresenter(
        instance, provideSearchItemPresenterProvider.get());
    SearchItemFragment_MembersInjector.injectSearchItemAdapter(
        instance, provideSearchItemAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchItemModule searchItemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and a missing one throws IllegalStateException naming the
     * class that was not set. The setters already reject null, so these checks only catch a setter
     * that was never called.
     */
    public SearchItemComponent build() {
      if (searchItemModule == null) {
        throw new IllegalStateException(SearchItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchItemComponent(this);
    }

    public Builder searchItemModule(SearchItemModule searchItemModule) {
      this.searchItemModule = Preconditions.checkNotNull(searchItemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(),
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
   * Supplies the app-wide connectivity stream that the presenter factory receives as its
   * Observable<Boolean> argument.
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
}
