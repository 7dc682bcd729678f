/*
 * Sets a fragment's injected fields from six providers: three base-fragment managers, plus the
 * screen's presenter, adapter and layout manager. create and the constructor only store the
 * providers, and injectMembers pulls one value from each on every call. The static inject methods
 * each write one field and can be called on their own, as the component does.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtraChargesFragment_MembersInjector implements MembersInjector<ExtraChargesFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ExtraChargesMvp.Presenter> presenterProvider;

  private final Provider<ExtraChargesAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   */
  public ExtraChargesFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ExtraChargesMvp.Presenter> presenterProvider,
      Provider<ExtraChargesAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ExtraChargesFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ExtraChargesMvp.Presenter> presenterProvider,
      Provider<ExtraChargesAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new ExtraChargesFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider,
        layoutManagerProvider);
  }

  /**
   * Base fields are set first, then the screen's own. Whether each get returns a new or a shared
   * object depends on how the supplied provider is scoped.
   */
  @Override
  public void injectMembers(ExtraChargesFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so the fragment's field
   * must not be private.
   */
  public static void injectPresenter(
      ExtraChargesFragment instance, ExtraChargesMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ExtraChargesFragment instance, ExtraChargesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(
      ExtraChargesFragment instance, LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
