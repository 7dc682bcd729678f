/*
 * Fills the injectable fields of a GuestFollowedBolsFragment from five providers. injectMembers
 * first sets the three fields the fragment shares with its base class, using
 * BaseFragment_MembersInjector. It then sets the fragment's own presenter and badge manager
 * through the static helpers here, which a component can also call directly. Each provider is
 * queried once per injectMembers call. Whether the fragment gets a shared or a fresh object
 * therefore depends on how each provider is scoped.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.notifications.Badge;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestFollowedBolsFragment_MembersInjector implements MembersInjector<GuestFollowedBolsFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<GuestFollowedBolsMvp.Presenter> presenterProvider;

  private final Provider<Badge> badgeManagerProvider;

  public GuestFollowedBolsFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GuestFollowedBolsMvp.Presenter> presenterProvider,
      Provider<Badge> badgeManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.badgeManagerProvider = badgeManagerProvider;
  }

  /**
   * Only wraps the constructor and checks none of the providers, so a null provider fails only
   * when injectMembers calls get on it.
   */
  public static MembersInjector<GuestFollowedBolsFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<GuestFollowedBolsMvp.Presenter> presenterProvider,
      Provider<Badge> badgeManagerProvider) {
    return new GuestFollowedBolsFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, badgeManagerProvider);
  }

  @Override
  public void injectMembers(GuestFollowedBolsFragment instance) {
    // Base-class fields are set before the subclass fields. Every get call happens at injection
    // time, not when the injector is built.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBadgeManager(instance, badgeManagerProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package for this assignment
   * to compile. The same holds for badgeManager below.
   */
  public static void injectPresenter(GuestFollowedBolsFragment instance,
      GuestFollowedBolsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBadgeManager(GuestFollowedBolsFragment instance, Badge badgeManager) {
    instance.badgeManager = badgeManager;
  }
}
