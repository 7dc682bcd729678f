/*
 * Declares the contract between the port search screen and its presenter: the View receives
 * results, extra pages, recent searches and connection errors, and the Presenter receives search,
 * paging, retry, selection and tracking requests.
 */
package com.brarimex.trackandtrace.ui.spotOffers.porttoport;

import com.brarimex.trackandtrace.data.model.spot.SpotLocation;
import com.brarimex.trackandtrace.data.model.spot.SpotLocationResponse;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public class PortsListMVP {
    interface View extends BaseMvp.View {
        void showPortCities(SpotLocationResponse spotLocations);
        void loadMore(SpotLocationResponse spotLocationResponse);
        void onBackButtonPressed();
        void loadRecentSearches(List<SpotLocation> spotLocations);
        void showNoConnectionError();
    }
    interface Presenter extends BaseMvp.Presenter {
        void search(String name);
        /**
         * Takes both the query and the page token from the previous response.
         */
        void loadMore(String name, String token);
        void getRecentSearches();
        void clickRetry(String text);
        void saveSelectedLocation(SpotLocation spotLocation);
        /**
         * Called from onCreateView before any search request.
         */
        void create(boolean isFrom);
        void trackPortSelection(boolean isFrom, boolean isRecentSearch);
    }
}
