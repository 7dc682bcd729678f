/*
 * Fills the injected fields of CarrierHaulageFragment from four providers, taking a fresh value
 * from each one on every injection call. The configuration, analytics and preference managers are
 * set through the base fragment's injector, and the presenter is then written straight into the
 * fragment's field. Because that write is a plain field assignment from this class in the same
 * package, the presenter field must not be private.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking.RecentAddress;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarrierHaulageFragment_MembersInjector implements MembersInjector<CarrierHaulageFragment> {
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<CarrierHaulageMVP.Presenter> presenterProvider;

    public CarrierHaulageFragment_MembersInjector(Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CarrierHaulageMVP.Presenter> presenterProvider) {
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CarrierHaulageFragment> create(Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<CarrierHaulageMVP.Presenter> presenterProvider) {
        return new CarrierHaulageFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CarrierHaulageFragment instance) {
        BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static so the presenter can be set on its own, apart from the other fields.
     */
    public static void injectPresenter(CarrierHaulageFragment instance, CarrierHaulageMVP.Presenter presenter) {
        instance.presenter = presenter;
    }
}
