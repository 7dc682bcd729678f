/*
 * Fills the injected fields of a BookOnlineFragment from four providers. The config, analytics and
 * preference managers declared by BaseFragment are set through that class's injector. The
 * fragment's own presenter and preference manager fields are then assigned directly. The providers
 * are held for the injector's lifetime and queried again on every injectMembers call. The static
 * inject methods set a single field without going through a provider.
 */
package com.brarimex.trackandtrace.ui.bookonline;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookOnlineFragment_MembersInjector implements MembersInjector<BookOnlineFragment> {
    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<BookOnlineMvp.Presenter> presenterProvider;

    public BookOnlineFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
                                             Provider<AnalyticsManager> analyticsManagerProvider,
                                              Provider<PreferenceManager> preferenceManagerProvider,
                                              Provider<BookOnlineMvp.Presenter> presenterProvider) {
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BookOnlineFragment> create(Provider<ConfigManager> configManagerProvider,
                                                          Provider<AnalyticsManager> analyticsManagerProvider,
                                                          Provider<PreferenceManager> preferenceManagerProvider,
                                                          Provider<BookOnlineMvp.Presenter> presenterProvider) {
        return new BookOnlineFragment_MembersInjector(configManagerProvider,
                analyticsManagerProvider,
                preferenceManagerProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(BookOnlineFragment instance) {
        // Base-class fields are filled before the fragment's own fields.
        BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // The preference provider is queried a second time, this time for the fragment's own
        // field. The two fields refer to the same object only if that provider returns a cached
        // instance.
        injectPreferenceManager(instance, preferenceManagerProvider.get());
    }

    /**
     * Assigns the field directly, which works because the field is package-private and this class
     * is in the same package.
     */
    public static void injectPresenter(BookOnlineFragment instance, BookOnlineMvp.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPreferenceManager(BookOnlineFragment instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

}
