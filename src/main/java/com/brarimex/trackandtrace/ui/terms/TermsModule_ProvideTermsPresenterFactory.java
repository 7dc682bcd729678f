/*
 * Factory that creates the terms presenter from TermsModule. It resolves the view and
 * PreferenceManager providers on each request and rejects a null result.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ProvideTermsPresenterFactory implements Factory<TermsMvp.Presenter> {
    private final TermsModule module;
    private final Provider<TermsMvp.View> viewProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public TermsModule_ProvideTermsPresenterFactory(
            TermsModule module, Provider<TermsMvp.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    /**
     * Creates a new presenter on every call. The single instance per component comes from
     * DoubleCheck wrapping this factory.
     */
    @Override
    public TermsMvp.Presenter get() {
        return provideInstance(module, viewProvider, preferenceManagerProvider);
    }

    public static TermsMvp.Presenter provideInstance(
            TermsModule module, Provider<TermsMvp.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider) {
        // Both providers are resolved here, at the moment of creation, rather than when the
        // factory is built.
        return proxyProvideTermsPresenter(module, viewProvider.get(), preferenceManagerProvider.get());
    }

    public static TermsModule_ProvideTermsPresenterFactory create(
            TermsModule module, Provider<TermsMvp.View> viewProvider,
            Provider<PreferenceManager> preferenceManagerProvider) {
        return new TermsModule_ProvideTermsPresenterFactory(module, viewProvider, preferenceManagerProvider);
    }

    public static TermsMvp.Presenter proxyProvideTermsPresenter(
            TermsModule instance, TermsMvp.View view, PreferenceManager preferenceManager) {
        // A module method returning null fails here with this message instead of passing null to
        // the activity.
        return Preconditions.checkNotNull(
                instance.provideTermsPresenter(view, preferenceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
