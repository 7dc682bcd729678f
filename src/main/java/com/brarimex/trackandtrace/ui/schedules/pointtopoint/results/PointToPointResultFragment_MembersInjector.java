/*
 * Fills a PointToPointResultFragment's injected fields from seven providers held since
 * construction. injectMembers first sets the three fields BaseFragment declares through
 * BaseFragment_MembersInjector, then the presenter, adapter, layout manager and multi selector of
 * the fragment itself, asking each provider for one instance per call. The static inject methods
 * write the fields directly, so those fields need package-private access in the fragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bignerdranch.android.multiselector.MultiSelector;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointToPointResultFragment_MembersInjector implements MembersInjector<PointToPointResultFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PointToPointResultMvp.Presenter> presenterProvider;

  private final Provider<PointToPointResultAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<MultiSelector> multiSelectorProvider;

  /**
   * Providers are only stored here and queried when injectMembers runs, so building the injector
   * creates no dependencies.
   */
  public PointToPointResultFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointResultMvp.Presenter> presenterProvider,
      Provider<PointToPointResultAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MultiSelector> multiSelectorProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.multiSelectorProvider = multiSelectorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PointToPointResultFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PointToPointResultMvp.Presenter> presenterProvider,
      Provider<PointToPointResultAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<MultiSelector> multiSelectorProvider) {
    return new PointToPointResultFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider, layoutManagerProvider, multiSelectorProvider);
  }

  @Override
  public void injectMembers(PointToPointResultFragment instance) {
    // Base-class fields are set first, then this fragment's four.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectMultiSelector(instance, multiSelectorProvider.get());
  }

  /**
   * Each helper assigns one field and can be used on its own with an instance obtained elsewhere.
   */
  public static void injectPresenter(PointToPointResultFragment instance,
      PointToPointResultMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(PointToPointResultFragment instance,
      PointToPointResultAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(PointToPointResultFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectMultiSelector(PointToPointResultFragment instance,
      MultiSelector multiSelector) {
    instance.multiSelector = multiSelector;
  }
}
