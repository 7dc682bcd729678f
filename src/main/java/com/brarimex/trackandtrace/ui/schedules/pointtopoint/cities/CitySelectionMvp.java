/*
 * Defines the contract between the city-selection screen and its presenter. The presenter receives
 * user events such as creation with a from/to direction, typed queries, a chosen city, retry,
 * clearing and focus changes. It answers by calling the view's methods for loading, recent cities,
 * search results, empty states and errors.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import com.brarimex.trackandtrace.data.model.City;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface CitySelectionMvp {

    interface View extends BaseMvp.View {
        void backPressed();

        void setToolbar(boolean isFrom);

        void showLoading();

        void showRecentCities(List<City> cities);

        void showResultsEmpty();

        void showError();

        void showNoConnectionError();

        void showRecentEmpty();

        void clearSearch();

        void clearSearchFocus();

        void showClearButton(boolean show);

        void showCityResults(List<City> cities, String query);
    }

    interface Presenter extends BaseMvp.Presenter {
        void create(boolean isFrom);

        void search(String query);

        void select(City city);

        void clickRetry();

        void clearSearch();

        void searchFocussed(boolean focus);
    }
}
