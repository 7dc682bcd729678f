/*
 * MVP contract for port selection. View lists the screen states and search-box commands a
 * presenter may call, and Presenter lists the user events the view forwards to it.
 * PortSelectionFragment implements View, and PortSelectionModule supplies PortSelectionPresenter
 * as Presenter.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import com.brarimex.trackandtrace.data.model.schedule.port.PortEntity;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface PortSelectionMvp {

    interface View extends BaseMvp.View {

        void setOverrideBack(boolean override);

        /**
         * Country names are plain strings, and selectCountry receives one of them back when a row
         * is tapped.
         */
        void showCountries(List<String> countries);

        void showRecentPorts(List<PortEntity> recent);

        void showPortsForCountry(List<PortEntity> ports, String country);

        /**
         * search is the query text handed to the adapter along with the filtered ports.
         */
        void showPortResults(List<PortEntity> ports, String search);

        void showRecentEmpty();

        void showResultsEmpty();

        void showLoading();

        void showError();

        void showNoConnectionError();

        void showClearButton(boolean show);

        void clearSearch();

        void clearSearchFocus();

        void resetSearch();

        void onBackButtonPressed();
    }

    interface Presenter extends BaseMvp.Presenter {

        /**
         * Called by the fragment once its views and listeners are wired.
         */
        void create();

        void selectPort(PortEntity port);

        void selectCountry(String country);

        void search(String query);

        void searchFocussed(boolean focus);

        void clearSearch();

        void clickRetry();

        void backPressed();
    }
}
