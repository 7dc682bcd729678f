/*
 * Sets the injectable fields of TermsActivity from two providers. injectMembers resolves the
 * config manager and the presenter at call time and assigns them. The static injectPresenter is
 * also called directly by DaggerTermsComponent.
 */
package com.brarimex.trackandtrace.ui.terms;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<TermsMvp.Presenter> presenterProvider;

    /**
     * Stores the providers without resolving them; values are fetched only when injectMembers
     * runs.
     */
    public TermsActivity_MembersInjector(
            Provider<ConfigManager> configManagerProvider,
            Provider<TermsMvp.Presenter> presenterProvider) {
        this.configManagerProvider = configManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TermsActivity> create(
            Provider<ConfigManager> configManagerProvider,
            Provider<TermsMvp.Presenter> presenterProvider) {
        return new TermsActivity_MembersInjector(configManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TermsActivity instance) {
        // The config manager is assigned through the base-class injector before the activity's own
        // presenter field.
        BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            TermsActivity instance, TermsMvp.Presenter presenter) {
        // Writes the field directly, which is why TermsActivity.presenter cannot be private.
        instance.presenter = presenter;
    }
}
