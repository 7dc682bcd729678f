/*
 * Defines the contract between the vessel selection screen and its presenter. The presenter
 * receives user input (query text, a selection, focus changes and retry) and answers by calling
 * the view's show and clear methods.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import com.brarimex.trackandtrace.data.model.Vessel;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface VesselSelectionMvp {
    interface View extends BaseMvp.View {
        /**
         * currentQuery is the trimmed, space-collapsed query that produced these vessels.
         */
        void showVesselResults(List<Vessel> vessels, String currentQuery);

        void backPressed();

        void showRecentEmpty();

        void showResultsEmpty();

        void showRecentVessels(List<Vessel> vessels);

        void clearSearch();

        void clearSearchFocus();

        void showClearButton(boolean visible);

        void showError();

        void showLoading();

        void showNoConnectionError();
    }

    interface Presenter extends BaseMvp.Presenter {

        void create();

        void search(String query);

        void select(Vessel vessel);

        void clearSearch();

        void searchFocussed(boolean hasFocus);

        void clickRetry();

    }
}
