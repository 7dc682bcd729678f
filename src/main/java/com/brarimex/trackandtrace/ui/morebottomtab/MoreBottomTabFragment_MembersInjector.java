/*
 * Fills a MoreBottomTabFragment's injected fields from five providers, reading each one once per
 * injectMembers call. The three base fragment managers are set first through the base class's
 * injector, then the presenter and the adapter through the static setters here. The component
 * calls these static setters directly with its own cached instances. They therefore have to stay
 * in step with the fragment's @Inject fields.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.main.ExpandableMenuAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreBottomTabFragment_MembersInjector implements MembersInjector<MoreBottomTabFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<MoreBottomTabMvp.Presenter> presenterProvider;

  private final Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider;

  /**
   * The providers are only stored here; nothing is created until injectMembers runs.
   */
  public MoreBottomTabFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MoreBottomTabMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.expandableMenuAdapterProvider = expandableMenuAdapterProvider;
  }

  public static MembersInjector<MoreBottomTabFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MoreBottomTabMvp.Presenter> presenterProvider,
      Provider<ExpandableMenuAdapter> expandableMenuAdapterProvider) {
    return new MoreBottomTabFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, expandableMenuAdapterProvider);
  }

  @Override
  public void injectMembers(MoreBottomTabFragment instance) {
    // Base class fields go first, in the same order the component's own injection method uses.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectExpandableMenuAdapter(instance, expandableMenuAdapterProvider.get());
  }

  /**
   * Writes the fragment's package-private field directly, so this class must stay in the same
   * package. A null value is stored as given.
   */
  public static void injectPresenter(MoreBottomTabFragment instance,
      MoreBottomTabMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this assigns the adapter field directly without any check.
   */
  public static void injectExpandableMenuAdapter(MoreBottomTabFragment instance,
      ExpandableMenuAdapter expandableMenuAdapter) {
    instance.expandableMenuAdapter = expandableMenuAdapter;
  }
}
