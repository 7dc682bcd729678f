/*
 * Sets the contract between the local office search screen and its presenter. The presenter
 * receives user actions: back, search text, focus changes, and country or office picks. It answers
 * by calling view methods that show countries, per-country or global results, recent offices,
 * empty states or errors, or that finish the screen.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import com.brarimex.trackandtrace.data.model.CountryOffices;
import com.brarimex.trackandtrace.data.model.Office;
import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.List;

public interface LocalOfficeSearchMvp {

    interface View extends BaseMvp.View {
        void showCountries(List<CountryOffices> countries);

        void resetSearch();

        void clearSearch();

        void clearSearchFocus();

        void setOverrideBack(boolean overrideBack);

        void showError();

        void showClearButton(boolean visible);

        void showLocalOffice();

        void showLocalOfficeResults(List<Office> offices, String query);

        void showOfficesForCountry(List<Office> offices, String query);

        void showResultsEmpty();

        void showRecentOffices(List<Office> offices);

        void showRecentEmpty();

        void finishWithResultOk();
    }

    interface Presenter extends BaseMvp.Presenter {
        void backPressed();

        void clearSearch();

        void create();

        void search(String query);

        void selectCountry(CountryOffices country);

        void selectOffice(Office office);

        void searchFocussed(boolean hasFocus);
    }
}
