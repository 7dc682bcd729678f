/*
 * Fills NotificationsFragment's injected members from five providers. The three base-fragment
 * dependencies go through BaseFragment_MembersInjector, and then the presenter and adapter fields
 * are written directly. create is a static factory for the same constructor. Each injectMembers
 * call asks every provider once, so the providers' scoping decides whether instances are shared.
 */
package com.brarimex.trackandtrace.ui.notifications;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationsMvp.Presenter> presenterProvider;

  private final Provider<NotificationsListAdapter> adapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get().
   */
  public NotificationsFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationsMvp.Presenter> presenterProvider,
      Provider<NotificationsListAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationsMvp.Presenter> presenterProvider,
      Provider<NotificationsListAdapter> adapterProvider) {
    return new NotificationsFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Base-class members are injected before this fragment's own presenter and adapter.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter and adapter are package-visible rather than
   * private.
   */
  public static void injectPresenter(
      NotificationsFragment instance, NotificationsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      NotificationsFragment instance, NotificationsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
