/*
 * Provides a screen's dependencies from a View handed in at construction. Each binding is
 * @PerFragment, and the presenter receives Context and AnalyticsManager from the wider graph.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

/**
 * Module to provide classes for SearchCountry scope
 */

@dagger.Module
public class SearchCountryModule {
	private final SearchCountryMvp.View view;

	public SearchCountryModule(SearchCountryMvp.View view){
		this.view = view;
	}

	@PerFragment
	@Provides
	SearchCountryMvp.View provideSearchCountryView(){
		return view;
	}

	@PerFragment
	@Provides
	SearchCountryMvp.Presenter provideSearchCountryPresenter(Context context, SearchCountryMvp.View view, AnalyticsManager analyticsManager){
		return new SearchCountryPresenter(context ,view, analyticsManager);
	}

	@PerFragment
	@Provides
	SearchCountryAdapter provideSearchCountryAdapter(Context context){
		return new SearchCountryAdapter(context);
	}

}
