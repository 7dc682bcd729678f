/*
 * Declares the calls between the search screen and its presenter. The presenter receives query,
 * search, clear and focus events, and it answers by telling the view which state to show or where
 * to navigate.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.search;

import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

/**
 * Contract between SearchItem UI(View) and business logic (Presenter)
 */
public interface SearchItemMvp {

  public interface View extends BaseMvp.View {
    void showInitial();

    void showLoading();

    void showNoConnectionError();

    /**
     * Takes an untyped List<Object>; the presenter passes the list from getTrackedItemsByQuery
     * through unchanged.
     */
    void showItemsFollowed(List<Object> listOfItemsFollowed);

    void showNotFoundItem();

    void populateSearch(String query);

    void clearSearch();

    void clearSearchFocus();

    void goToDashboard();

    void showClearButton(boolean show);

    void finish(boolean finishAppTooIfTrackingIsEmpty);

    void select(ItemFollowed itemFollowed);

    void openItemSearched(ItemFollowed itemSearched);
  }

  public interface Presenter extends BaseMvp.Presenter {
    /**
     * The presenter runs search() at once when the query is non-empty or the deep-link flag is
     * set. Otherwise it lists matching followed items as the query changes.
     */
    void create(String fromDeepLinkQuery, boolean isFromDeepLink);

    void setQuery(String query);

    void search();

    void clearSearch();

    void searchFocused(boolean focus);
  }
}
