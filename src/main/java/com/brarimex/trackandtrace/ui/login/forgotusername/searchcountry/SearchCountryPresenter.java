/*
 * Drives the country search screen with two flags, country mode and country picked, which decide
 * what back, focus and create do, and which set the view's back override. search filters the
 * English names of all ISO countries by case-insensitive substring. selectCountry turns a chosen
 * name into its ISO code, then looks that code up in the JSON the view loads to find a dialling
 * code. The view receives that code, or the not-applicable string when nothing matches.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;

import com.brarimex.trackandtrace.R;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchCountryPresenter extends BasePresenter<SearchCountryMvp.View> implements SearchCountryMvp.Presenter {
	Context context;
	private String query;
	private boolean isCountryMode, isCountryPicked;
	/**
	 * Reset at the start of each selectCountry, so it reflects only the latest selection.
	 */
	boolean isFound = false;
	/**
	 * One list reused across searches: it is cleared and refilled in place, and the same instance
	 * goes to the view each time.
	 */
	ArrayList<String> searchedCountries = new ArrayList<>();
	private final AnalyticsManager analyticsManager;

	protected SearchCountryPresenter(Context context ,SearchCountryMvp.View view, AnalyticsManager analyticsManager) {
		super(view);
		this.analyticsManager = analyticsManager;
		this.context = context;
	}

	@Override
	public void create() {
		// With country mode true and nothing picked, the following backPressed neither branch
		// fires; it only hides the clear button.
		setCountryMode(true);
		setCountryPicked(false);
		backPressed();
//		Shows ArrayList of Countries
		view.showCountries(getCountryNames());
	}

	@Override
	public void backPressed() {
		// Back first leaves search mode, otherwise undoes a pick; either way the search is reset
		// and the clear button hidden.
		if(!isCountryMode) {
			view.resetSearch();
			setCountryMode(true);
		} else if(isCountryPicked) {
			view.resetSearch();
			setCountryPicked(false);
		}
		view.showClearButton(false);
	}

	@Override
	public void search(String string) {
		searchedCountries.clear();
//		convert string to lower case and match it with each element of the ArrayList
		query = string.toLowerCase();
		if (string.length() > 0) {
//			loop through the countries
			for (String country : getCountryNames()) {
//				match the string with each country
				if (country.toLowerCase().contains(query)) {
//					add country to the new array list
					searchedCountries.add(country);
				}
			}
		} else if (string.length() == 0) {
			searchedCountries.addAll(getCountryNames());
		}
		// Results, including the full list, go through setRecentCountries; showCountries is used
		// only by create.
		if (searchedCountries.isEmpty()) {
			view.showResultsEmpty();
		} else {
//		show the new arraylist
			view.setRecentCountries(searchedCountries);
		}
	}

	@Override
	public void selectCountry(String string) {
		setCountryPicked(true);
		isFound = false;
//		loop through the List of HashMaps which map country codes to dialling codes
		for (HashMap<String, String> countryCodes : showCountriesFromJSON()) {
			for (Map.Entry<String, String> codes : countryCodes.entrySet()) {
				// Case-insensitive compare of ISO codes: "Germany" gives "DE", which matches a
				// country_code of "de". An unknown name yields "N/A" from getCountryIso.
				if (getCountryIso(string).toLowerCase().equals(codes.getKey().toLowerCase())) {
					view.setCountryCode(codes.getValue());
					isFound = true;
					break;
				}
			}
		}
		// The not-applicable string is used when no country_code matched the name's ISO code.
		if (!isFound) {
			view.setCountryCode(context.getResources().getString(R.string.not_applicable));
		}
	}

	@Override
	public void clearSearch() {
		// With no query, clear only drops focus; with text, it asks the view to clear the search.
		if(query == null || query.isEmpty()) {
			view.clearSearchFocus();
		} else {
			view.clearSearch();
		}
	}

	@Override
	public void searchFocussed(boolean focus) {
		// Losing focus is ignored. Gaining it from the initial state enters search mode; in any
		// other state backPressed resets first.
		if(focus) {
			view.showClearButton(true);
			if(isCountryMode && !isCountryPicked) {
				setCountryMode(false);
			} else {
				backPressed();
			}
		}
	}

	/**
	 * The view's back override is the inverse of country mode, so it is enabled while searching.
	 */
	private void setCountryMode(boolean countryMode) {
		this.isCountryMode = countryMode;
		view.setOverrideBack(!countryMode);
	}

	/**
	 * Both setters write the same view flag, so whichever runs last decides the override.
	 */
	private void setCountryPicked(boolean isPicked) {
		this.isCountryPicked = isPicked;
		view.setOverrideBack(isPicked);
	}

	/**
	 * Expects an object whose countryCodes array holds objects with string fields country_code and
	 * dialling_code, each turned into a one-entry map. On JSONException the trace is printed and
	 * null is returned.
	 */
	private ArrayList<HashMap<String, String>> showCountriesFromJSON() {
		JSONArray m_jArry = null;
		try {
			JSONObject obj = new JSONObject(view.loadJSONFromAsset());
			m_jArry = obj.getJSONArray("countryCodes");
//			The data is stored in the array list in the form of Hash Map
			ArrayList<HashMap<String, String>> formList = new ArrayList<>();
			HashMap<String, String> hashMap;
			for (int i = 0; i < m_jArry.length(); i++) {
				JSONObject jo_inside = m_jArry.getJSONObject(i);
				String countryCode = jo_inside.getString("country_code");
				String diallingCode = jo_inside.getString("dialling_code");

				hashMap = new HashMap<>();
				hashMap.put(countryCode, diallingCode);

				formList.add(hashMap);
			}
			return formList;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	private ArrayList<String> getCountryNames() {
		// Names are rendered in US English whatever the device locale, which matches the rendering
		// getCountryIso compares against.
		Locale defaultLocale = new Locale("EN", "us");

		ArrayList<String> countriesList = new ArrayList<>();
		String[] countryCodes = Locale.getISOCountries();
		for (String countryCode : countryCodes) {
			Locale language = new Locale("en_US",countryCode);
			countriesList.add(language.getDisplayCountry(defaultLocale));
		}
		// Natural String order, and the list is rebuilt on every call.
		Collections.sort(countriesList);
		return countriesList;
	}

	private String getCountryIso(String countryName) {
		Locale defaultLocale = new Locale("EN", "us");
		// "N/A" stays if no display name equals the input exactly (case-sensitive); the first
		// match wins.
		String code = "N/A";

		String[] countryCodes = Locale.getISOCountries();
		for (String countryCode : countryCodes) {
			Locale language = new Locale("en_US",countryCode);
			if (language.getDisplayCountry(defaultLocale).equals(countryName)) {
				code = countryCode;
				break;
			}
		}
		return code;
	}
}
