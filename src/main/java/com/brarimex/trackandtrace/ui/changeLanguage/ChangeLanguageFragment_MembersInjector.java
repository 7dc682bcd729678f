/*
 * Injects a ChangeLanguageFragment from five providers: the three managers go into the base
 * fragment fields, then the presenter and the adapter go into the fragment's own fields. create
 * and the constructor only store the providers. Each injectMembers call pulls a value from every
 * provider at that moment, so whether repeated injections share an instance depends on the
 * providers passed in. The static injectPresenter and injectAdapter setters can also be called
 * alone to set a single field.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.selectLanguage.SelectLanguageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageFragment_MembersInjector
    implements MembersInjector<ChangeLanguageFragment> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ChangeLanguageMvp.Presenter> presenterProvider;

  private final Provider<SelectLanguageAdapter> adapterProvider;

  public ChangeLanguageFragment_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ChangeLanguageMvp.Presenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChangeLanguageFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ChangeLanguageMvp.Presenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider) {
    return new ChangeLanguageFragment_MembersInjector(
        configManagerProvider,
        analyticsManagerProvider,
        preferenceManagerProvider,
        presenterProvider,
        adapterProvider);
  }

  /**
   * Base fields are set first, then the subclass fields. Every get happens here rather than at
   * construction, so a provider that fails only fails during injection.
   */
  @Override
  public void injectMembers(ChangeLanguageFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class must share the fragment's
   * package.
   */
  public static void injectPresenter(
      ChangeLanguageFragment instance, ChangeLanguageMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      ChangeLanguageFragment instance, SelectLanguageAdapter adapter) {
    instance.adapter = adapter;
  }
}
