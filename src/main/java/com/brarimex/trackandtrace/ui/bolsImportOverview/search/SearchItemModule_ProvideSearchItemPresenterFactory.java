/*
 * Dagger factory for the search presenter. It holds the module plus providers for the view,
 * tracking manager, analytics manager and connectivity stream. On each get() it resolves all four
 * providers and hands the values to the module's provideSearchItemPresenter. The static
 * provideInstance and proxy methods let the same path run without a factory instance, and
 * Preconditions.checkNotNull rejects a null presenter. The class itself keeps no instance between
 * calls, so every get() builds anew unless something outside scopes it.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class SearchItemModule_ProvideSearchItemPresenterFactory implements Factory<SearchItemMvp.Presenter> {
  private final SearchItemModule module;

  private final Provider<SearchItemMvp.View> viewProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Observable<Boolean>> connectivityStatusProvider;

  public SearchItemModule_ProvideSearchItemPresenterFactory(SearchItemModule module,
      Provider<SearchItemMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
  }

  @Override
  public SearchItemMvp.Presenter get() {
    return provideInstance(module, viewProvider, trackingManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Resolves the providers in this order: view, tracking, analytics, connectivity. If any get()
   * throws, the module is never called and no presenter is built.
   */
  public static SearchItemMvp.Presenter provideInstance(SearchItemModule module,
      Provider<SearchItemMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return proxyProvideSearchItemPresenter(module, viewProvider.get(), trackingManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get());
  }

  public static SearchItemModule_ProvideSearchItemPresenterFactory create(
      SearchItemModule module, Provider<SearchItemMvp.View> viewProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Observable<Boolean>> connectivityStatusProvider) {
    return new SearchItemModule_ProvideSearchItemPresenterFactory(module, viewProvider, trackingManagerProvider, analyticsManagerProvider, connectivityStatusProvider);
  }

  /**
   * Constructing SearchItemPresenter subscribes to the connectivity stream straight away, so this
   * call has that side effect as well as creating an object.
   */
  public static SearchItemMvp.Presenter proxyProvideSearchItemPresenter(SearchItemModule instance,
      SearchItemMvp.View view, TrackingManager trackingManager,
      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    return Preconditions.checkNotNull(instance.provideSearchItemPresenter(view, trackingManager, analyticsManager, connectivityStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
