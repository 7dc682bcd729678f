/*
 * Drives the search screen from the query the view reports. create either runs search() at once,
 * or it subscribes to a relay of queries and shows matching followed items as the text changes.
 * setQuery feeds that relay and keeps the current query for search(). search() accepts only
 * queries of 9 or 11 characters, and it chooses between getTransportPlan and searchAO from the
 * last connectivity value, which the constructor starts recording. onDestroy releases
 * searchSubscription and the connectivity subscription after the base class's own cleanup.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchItemPresenter extends BasePresenter<SearchItemMvp.View> implements SearchItemMvp.Presenter {
  /**
   * Cleared before each new query is looked up, so only the lookup for the latest text can update
   * the list.
   */
  protected CompositeSubscription searchSubscription = new CompositeSubscription();
  private final TrackingManager trackingManager;
  private AnalyticsManager analyticsManager;
  private String query;
  private boolean isFromDeepLink;
  /**
   * search accepts exactly these two lengths. An 11-character or a 9-character query goes on to a
   * lookup; 10 or 12 characters show not found.
   */
  private int MINIMUM_CONTAINER_NO_LENGTH = 11;
  private int MINIMUM_BOL_NO_LENGTH = 9;
  /**
   * Updated on each connectivity emission and read by search() to choose the lookup path.
   */
  private Boolean connectionStatus;
  /**
   * A BehaviorRelay replays its latest value to a new subscriber, so the subscription made in
   * create first receives the query pushed just before it.
   */
  private BehaviorRelay<String> queryRelay = BehaviorRelay.create();
  private Subscription connectivitySubscription;

  protected SearchItemPresenter(SearchItemMvp.View view, TrackingManager trackingManager, AnalyticsManager analyticsManager,
                        Observable<Boolean> connectivityStatus) {
    super(view);
    this.trackingManager = trackingManager;
    this.analyticsManager = analyticsManager;
    // The subscription starts here, before create, so connectionStatus follows the stream until
    // onDestroy unsubscribes.
    connectivitySubscription = connectivityStatus.subscribe(status -> this.connectionStatus = status);
  }

  @Override
  public void create(String query, boolean isFromDeepLink) {

    analyticsManager.tagScreen(AnalyticsManager.Screen.SEARCH_AO);
    // A null query is stored as an empty string so that the relay and the length checks in search
    // get a usable value. The view still receives the raw argument.
    this.query = query != null ? query : "";
    queryRelay.call(this.query);
    this.isFromDeepLink = isFromDeepLink;
    view.populateSearch(query);
    // Example: a deep link with an 11-character query runs search() at once. An empty query
    // without the deep-link flag starts the live listing below instead.
    if (!TextUtils.isEmpty(query) || isFromDeepLink) {
      search();
    } else {
      subscription.add(queryRelay.subscribe(queryString -> {
        // Cancels the lookup for the previous text before starting one for the new text. An empty
        // query cancels without starting a lookup, so the last shown state stays in place.
        searchSubscription.clear();

        if (queryString.length() > 0) {
          Log.e("SearchTest", "caut pe masura ce scriu, query este: " + queryString);
          searchSubscription.add(trackingManager.getTrackedItemsByQuery(queryString)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnError(throwable -> throwable.printStackTrace())
                  .subscribe(outList -> {
                    // An empty result falls back to the initial screen state rather than showing
                    // an empty list.
                    if (!outList.isEmpty()) {
                      view.showItemsFollowed(outList);
                    } else {
                      view.showInitial();
                    }
                  }, e -> e.printStackTrace()));
        }
      }));
    }
  }

  @Override
  public void setQuery(String query) {
    // The relay drives the live listing only if create subscribed to it, that is, when create got
    // no query and no deep-link flag.
    queryRelay.call(query);
    this.query = query;
  }

  @Override
  public void search() {
    // Example: a 4-character query shows not found at once, with no tracking call. Only 9 or 11
    // characters go further.
    if (query.length() != MINIMUM_CONTAINER_NO_LENGTH && query.length() != MINIMUM_BOL_NO_LENGTH) {
      view.showNotFoundItem();
    } else {
      view.showLoading();

      // When the last connectivity value was false, getTransportPlan is used and the no-connection
      // error is shown whatever the result. A non-null first item is still opened.
      if (!connectionStatus){
        subscription.add(trackingManager.getTransportPlan(query)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackedId -> {
                  view.showNoConnectionError();
                  if (trackedId != null)
                      view.openItemSearched(trackedId);
                  else
                      view.showNotFoundItem();
                }, e -> {
                  // On error, both the connection error and the not-found state are shown.
                  e.printStackTrace();
                  view.showNoConnectionError();
                  view.showNotFoundItem();
                }));
      } else {
        // Online path: only the first emission of searchAO is used. A null result or an error
        // shows not found. A hit is recorded in analytics, including whether it was a container
        // search, and then opened.
        subscription.add(trackingManager.searchAO(query)
                .take(1)
                .take(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> e.printStackTrace())
                .subscribe(searchedId -> {
                  if (searchedId == null) {
                    view.showNotFoundItem();
                  } else {
                    analyticsManager.trackSearch(searchedId.isContainerSearch());
                    view.openItemSearched(searchedId);
                  }
                }, e -> view.showNotFoundItem()));
      }
    }
  }

  @Override
  public void clearSearch() {
    // With text present, the field is emptied and the initial state shown. Clearing an empty or
    // null query only drops focus.
    if (query != null && !query.isEmpty()) {
      view.clearSearch();
      view.showInitial();
    } else {
      view.clearSearchFocus();
    }
  }


  @Override
  public void searchFocused(boolean focus) {
    // The clear button is visible exactly while the search field has focus.
    view.showClearButton(focus);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // searchSubscription is a separate group, not added to the inherited subscription, so it needs
    // its own clear here.
    searchSubscription.clear();
    if (connectivitySubscription != null) {
      connectivitySubscription.unsubscribe();
    }
  }

}
