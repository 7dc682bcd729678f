/*
 * Contract between the country search screen and its presenter: the presenter drives list, empty
 * and focus states through View, and View reports user actions through Presenter.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import com.brarimex.trackandtrace.ui.BaseMvp;

import java.util.ArrayList;

public interface SearchCountryMvp {

    interface View extends BaseMvp.View {
		void setOverrideBack(boolean b);

		void showCountries(ArrayList<String> list);

		void setRecentCountries(ArrayList<String> list);

		void clearSearch();

		void showResultsEmpty();

		void showRecentEmpty();

		void showError();

		void showClearButton(boolean b);

		void resetSearch();

		void clearSearchFocus();

		/**
		 * The view supplies raw JSON text, and the presenter parses it for a countryCodes array.
		 */
		String loadJSONFromAsset();

		/**
		 * Receives a dialling code or the not-applicable string, not an ISO code.
		 */
		void setCountryCode(String countryISO);
	}

    interface Presenter extends BaseMvp.Presenter {
		void create();

		void backPressed();

		void search(String string);

		void selectCountry(String string);

		void clearSearch();

		void searchFocussed(boolean focus);

	}
}
