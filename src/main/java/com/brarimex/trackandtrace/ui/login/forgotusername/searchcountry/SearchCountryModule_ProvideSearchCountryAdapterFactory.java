/*
 * Builds a SearchCountryAdapter by calling the module's provider method with a Context. get goes
 * through provideInstance, which resolves the Context provider, and then through
 * proxyProvideSearchCountryAdapter, which calls the module and null-checks the result. The static
 * methods let other injection code build the adapter without an instance of this factory.
 */
package com.brarimex.trackandtrace.ui.login.forgotusername.searchcountry;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCountryModule_ProvideSearchCountryAdapterFactory implements Factory<SearchCountryAdapter> {
	private final SearchCountryModule module;

	private final Provider<Context> contextProvider;

	public SearchCountryModule_ProvideSearchCountryAdapterFactory(SearchCountryModule module,
			Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	@Override
	public SearchCountryAdapter get() {
		// A new Context lookup and a new module call happen on every get; this factory holds no
		// cached adapter.
		return provideInstance(module, contextProvider);
	}

	public static SearchCountryAdapter provideInstance(SearchCountryModule module,
			Provider<Context> contextProvider) {
		return proxyProvideSearchCountryAdapter(module, contextProvider.get());
	}

	public static SearchCountryModule_ProvideSearchCountryAdapterFactory create(
			SearchCountryModule module, Provider<Context> contextProvider) {
		return new SearchCountryModule_ProvideSearchCountryAdapterFactory(module, contextProvider);
	}

	public static SearchCountryAdapter proxyProvideSearchCountryAdapter(SearchCountryModule instance,
			Context context) {
		// checkNotNull throws with this message if the module returns null, so a null adapter
		// never reaches the fragment.
		return Preconditions.checkNotNull(instance.provideSearchCountryAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
	}
}
