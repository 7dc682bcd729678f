/*
 * Fills the injected fields of a SearchCountryFragment from five providers. injectMembers first
 * sets the three fields the fragment inherits, through BaseFragment_MembersInjector, and then the
 * presenter and adapter declared on this fragment, through the static injectors below. Each
 * provider is asked for a value once per injectMembers call, so the fragment gets whatever each
 * provider yields at that moment. The static create method and injectors let other injection code
 * reuse the same wiring without holding an instance of this class.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCountryFragment_MembersInjector implements MembersInjector<SearchCountryFragment> {
	private final Provider<ConfigManager> configManagerProvider;

	private final Provider<AnalyticsManager> analyticsManagerProvider;

	private final Provider<PreferenceManager> preferenceManagerProvider;

	private final Provider<SearchCountryMvp.Presenter> presenterProvider;

	private final Provider<SearchCountryAdapter> adapterProvider;

	public SearchCountryFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<SearchCountryMvp.Presenter> presenterProvider,
			Provider<SearchCountryAdapter> adapterProvider) {
		this.configManagerProvider = configManagerProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
		this.preferenceManagerProvider = preferenceManagerProvider;
		this.presenterProvider = presenterProvider;
		this.adapterProvider = adapterProvider;
	}

	/**
	 * Only wraps the constructor, so callers receive the object typed as the MembersInjector
	 * interface.
	 */
	public static MembersInjector<SearchCountryFragment> create(
			Provider<ConfigManager> configManagerProvider,
			Provider<AnalyticsManager> analyticsManagerProvider,
			Provider<PreferenceManager> preferenceManagerProvider,
			Provider<SearchCountryMvp.Presenter> presenterProvider,
			Provider<SearchCountryAdapter> adapterProvider) {
		return new SearchCountryFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider);
	}

	@Override
	public void injectMembers(SearchCountryFragment instance) {
		// Inherited fields are filled before the fragment's own fields, in the fixed order config,
		// analytics, preferences, presenter, adapter.
		BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
		BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectAdapter(instance, adapterProvider.get());
	}

	/**
	 * Writes the field directly, so presenter and adapter on the fragment must stay reachable from
	 * this package.
	 */
	public static void injectPresenter(SearchCountryFragment instance,
			SearchCountryMvp.Presenter presenter) {
		instance.presenter = presenter;
	}

	public static void injectAdapter(SearchCountryFragment instance,
			SearchCountryAdapter adapter) {
		instance.adapter = adapter;
	}
}
