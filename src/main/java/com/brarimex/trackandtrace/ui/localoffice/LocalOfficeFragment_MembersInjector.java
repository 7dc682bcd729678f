package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LocalOfficeFragment from four providers. injectMembers sets the three base-fragment
 * managers through BaseFragment_MembersInjector, then sets the presenter. The static
 * injectPresenter can write the fragment's package-private field because both classes share a
 * package, and DaggerLocalOfficeComponent calls it directly with a presenter from its cached
 * provider.
 */
public final class LocalOfficeFragment_MembersInjector
    implements MembersInjector<LocalOfficeFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocalOfficeMvp.Presenter> presenterProvider;

  public LocalOfficeFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalOfficeMvp.Presenter> presenterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<LocalOfficeFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocalOfficeMvp.Presenter> presenterProvider) {
    return new LocalOfficeFragment_MembersInjector(
        configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocalOfficeFragment instance) {
    // Every injection calls get again, so an unscoped provider may hand out a new instance each
    // time.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * There is no null check here; whatever presenter is passed replaces the field.
   */
  public static void injectPresenter(LocalOfficeFragment instance, LocalOfficeMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
