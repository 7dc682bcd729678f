/*
 * Fills a VesselsSearchFragment's injected fields from six providers. injectMembers first sets the
 * three fields declared in BaseFragment through BaseFragment_MembersInjector, then this fragment's
 * presenter, adapter and layoutManager. Each provider's get() is called once per injection, so
 * whether instances are shared depends on each provider's scope. The static inject methods assign
 * the fields directly, which needs those fields to be non-private and in this package.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider is held per injected field, in the same order the constructor and create take them.
 */
public final class VesselsSearchFragment_MembersInjector implements MembersInjector<VesselsSearchFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<VesselsSearchMvp.Presenter> presenterProvider;

  private final Provider<VesselsSearchAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public VesselsSearchFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselsSearchMvp.Presenter> presenterProvider,
      Provider<VesselsSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  /**
   * Static entry point that builds an injector from the providers without naming the constructor.
   */
  public static MembersInjector<VesselsSearchFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<VesselsSearchMvp.Presenter> presenterProvider,
      Provider<VesselsSearchAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new VesselsSearchFragment_MembersInjector(configManagerProvider, analyticsManagerProvider, preferenceManagerProvider, presenterProvider, adapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(VesselsSearchFragment instance) {
    // The base class fields are set first, then the subclass fields.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Writes the field directly. VesselsSearchFragment declares presenter with package access, so
   * this works from the same package.
   */
  public static void injectPresenter(VesselsSearchFragment instance,
      VesselsSearchMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(VesselsSearchFragment instance, VesselsSearchAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(VesselsSearchFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
