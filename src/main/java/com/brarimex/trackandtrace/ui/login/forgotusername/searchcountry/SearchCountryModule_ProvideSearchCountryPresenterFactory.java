/*
 * Builds the screen's presenter by calling the module's provider method with a Context, the view
 * and an AnalyticsManager. get delegates to provideInstance, which resolves all three providers,
 * and then to proxyProvideSearchCountryPresenter, which calls the module and rejects a null
 * result. The factory stores only the module and the three providers, so every get call resolves
 * its dependencies again and asks the module anew. The static create and provideInstance methods
 * give other injection code access to the same path without constructing the factory directly.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCountryModule_ProvideSearchCountryPresenterFactory implements Factory<SearchCountryMvp.Presenter> {
	private final SearchCountryModule module;

	private final Provider<Context> contextProvider;

	private final Provider<SearchCountryMvp.View> viewProvider;

	private final Provider<AnalyticsManager> analyticsManagerProvider;

	public SearchCountryModule_ProvideSearchCountryPresenterFactory(SearchCountryModule module,
			Provider<Context> contextProvider, Provider<SearchCountryMvp.View> viewProvider,
			Provider<AnalyticsManager> analyticsManagerProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.viewProvider = viewProvider;
		this.analyticsManagerProvider = analyticsManagerProvider;
	}

	@Override
	public SearchCountryMvp.Presenter get() {
		return provideInstance(module, contextProvider, viewProvider, analyticsManagerProvider);
	}

	public static SearchCountryMvp.Presenter provideInstance(SearchCountryModule module,
			Provider<Context> contextProvider, Provider<SearchCountryMvp.View> viewProvider,
			Provider<AnalyticsManager> analyticsManagerProvider) {
		// Providers are resolved in argument order, context, view, analytics, before the module
		// method runs, so a failing provider stops construction before any presenter exists.
		return proxyProvideSearchCountryPresenter(module, contextProvider.get(), viewProvider.get(), analyticsManagerProvider.get());
	}

	public static SearchCountryModule_ProvideSearchCountryPresenterFactory create(
			SearchCountryModule module, Provider<Context> contextProvider,
			Provider<SearchCountryMvp.View> viewProvider,
			Provider<AnalyticsManager> analyticsManagerProvider) {
		return new SearchCountryModule_ProvideSearchCountryPresenterFactory(module, contextProvider, viewProvider, analyticsManagerProvider);
	}

	public static SearchCountryMvp.Presenter proxyProvideSearchCountryPresenter(
			SearchCountryModule instance, Context context, SearchCountryMvp.View view,
			AnalyticsManager analyticsManager) {
		// A null from the module ends in an exception carrying this message rather than an
		// injected null.
		return Preconditions.checkNotNull(instance.provideSearchCountryPresenter(context, view, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
