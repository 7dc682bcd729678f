/*
 * Fills the injected fields of a CustomWebViewFragment from four providers: the three
 * base-fragment fields through BaseFragment_MembersInjector, then the fragment's own presenter.
 * Each provider's get() is called on every injectMembers call, so whether the same instance comes
 * back is decided by the providers passed in.
 */
package com.brarimex.trackandtrace.ui.webview;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomWebViewFragment_MembersInjector implements MembersInjector<CustomWebViewFragment> {

    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<CustomWebViewMvp.Presenter> presenterProvider;

    public CustomWebViewFragment_MembersInjector(Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
                                                 Provider<PreferenceManager> preferenceManagerProvider, Provider<CustomWebViewMvp.Presenter> presenterProvider) {
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Same as calling the constructor with the four providers.
     */
    public static MembersInjector<CustomWebViewFragment> create(Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
                                                                Provider<PreferenceManager> preferenceManagerProvider, Provider<CustomWebViewMvp.Presenter> presenterProvider) {
        return new CustomWebViewFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CustomWebViewFragment instance) {
        // The base-class fields are filled before the fragment's own presenter.
        BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        CustomWebViewFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly from another class, which only compiles because the fragment's
     * presenter field is not private.
     */
    public static void injectPresenter(CustomWebViewFragment instance, CustomWebViewMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
