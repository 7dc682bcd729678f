/*
 * Exposes the View stored in the module as a factory. get goes through provideInstance and then
 * the proxy, which asks the module and null-checks the result. No providers are needed because the
 * value already lives in the module.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCountryModule_ProvideSearchCountryViewFactory implements Factory<SearchCountryMvp.View> {
	private final SearchCountryModule module;

	public SearchCountryModule_ProvideSearchCountryViewFactory(SearchCountryModule module) {
		this.module = module;
	}

	@Override
	public SearchCountryMvp.View get() {
		return provideInstance(module);
	}

	public static SearchCountryMvp.View provideInstance(SearchCountryModule module) {
		return proxyProvideSearchCountryView(module);
	}

	public static SearchCountryModule_ProvideSearchCountryViewFactory create(
			SearchCountryModule module) {
		return new SearchCountryModule_ProvideSearchCountryViewFactory(module);
	}

	public static SearchCountryMvp.View proxyProvideSearchCountryView(SearchCountryModule instance) {
		// A module built with a null view fails here on first request, not when the module is
		// built.
		return Preconditions.checkNotNull(instance.provideSearchCountryView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
