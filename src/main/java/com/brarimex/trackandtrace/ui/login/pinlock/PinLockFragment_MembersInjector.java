/*
 * Fills the injected fields of a PinLockFragment through dagger's MembersInjector. The three
 * base-fragment dependencies go through BaseFragment_MembersInjector, and then the presenter is
 * set. Each injectMembers call takes a value from every provider at that moment, so what one
 * fragment receives depends on how each provider is scoped.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinLockFragment_MembersInjector
    implements MembersInjector<PinLockFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PinLockMVP.Presenter> presenterProvider;

  public PinLockFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PinLockMVP.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinLockFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PinLockMVP.Presenter> presenterProvider) {
    return new PinLockFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before the presenter; every value is fetched from its provider
   * at injection time.
   */
  @Override
  public void injectMembers(PinLockFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which needs PinLockFragment.presenter to be visible within the
   * package rather than private.
   */
  public static void injectPresenter(PinLockFragment instance, PinLockMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
