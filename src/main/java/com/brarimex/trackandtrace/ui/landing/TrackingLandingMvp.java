/*
 * Defines the contract between the landing fragment and its presenter: the view exposes screen
 * updates and navigation, and the presenter receives query edits, search requests, focus changes
 * and clear requests.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.data.model.ItemFollowed;
import com.brarimex.trackandtrace.ui.BaseMvp;

public interface TrackingLandingMvp {

  interface View extends BaseMvp.View {

    void setLoginState();

    void openAddWithSearch(String search);

    void clearSearch();

    void clearSearchFocus();

    void openItemSearched(ItemFollowed saved);

    void showLoading();

    void showClearButton(boolean containerHasNumbers);
  }

  interface Presenter extends BaseMvp.Presenter {

    void create();

    void updateQuery(String search);

    void search();

    void searchFocussed(boolean hasFocus);

    void clearSearch();

    void openSearchFragment();
  }

}
