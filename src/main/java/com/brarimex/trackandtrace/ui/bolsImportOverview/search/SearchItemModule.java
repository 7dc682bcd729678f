/*
 * Dagger module for the search screen. It returns the view it was built with, builds the presenter
 * from that view plus the tracking, analytics and connectivity sources, and creates the adapter,
 * each scoped @PerFragment.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import rx.Observable;

/**
 * Simple dependency injection module to encapsulate the dependencies of {@link SearchItemFragment}.
 */
@dagger.Module
public class SearchItemModule {

  /**
   * Held so the view passed in at construction can be returned by provideSearchItemView and
   * injected into the presenter.
   */
  private final SearchItemMvp.View view;

  public SearchItemModule(SearchItemMvp.View view) {
    this.view = view;
  }

  @Provides
  @PerFragment
  SearchItemMvp.View provideSearchItemView() {
    return view;
  }

  @Provides
  @PerFragment
  SearchItemMvp.Presenter provideSearchItemPresenter(SearchItemMvp.View view, TrackingManager trackingManager,
      AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    return new SearchItemPresenter(view, trackingManager, analyticsManager, connectivityStatus);
  }

  @Provides
  @PerFragment
  SearchItemAdapter provideSearchItemAdapter() {
    return new SearchItemAdapter();
  }
}
