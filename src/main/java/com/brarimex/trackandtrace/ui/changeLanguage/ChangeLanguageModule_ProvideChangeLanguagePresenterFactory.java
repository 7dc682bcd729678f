/*
 * Turns the module's presenter method into a Factory. get reads the four dependency providers in
 * view, config, preference, analytics order, then calls the module through the proxy method, which
 * rejects a null result. create and the constructor only store references, so nothing is built
 * until get runs. Every get builds a new presenter unless the caller wraps this factory in a
 * caching provider.
 */
package com.brarimex.trackandtrace.ui.changeLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeLanguageModule_ProvideChangeLanguagePresenterFactory
    implements Factory<ChangeLanguageMvp.Presenter> {
  private final ChangeLanguageModule module;

  private final Provider<ChangeLanguageMvp.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the module and providers as given, without null checks, so a null argument surfaces
   * only on the first get.
   */
  public ChangeLanguageModule_ProvideChangeLanguagePresenterFactory(
      ChangeLanguageModule module,
      Provider<ChangeLanguageMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.configManagerProvider = configManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ChangeLanguageMvp.Presenter get() {
    // Delegates to the static path, which callers that already hold the module and providers can
    // also use without an instance.
    return provideInstance(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Each provider is read exactly once per call, and the values are passed on in the same order
   * the module method declares them.
   */
  public static ChangeLanguageMvp.Presenter provideInstance(
      ChangeLanguageModule module,
      Provider<ChangeLanguageMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return proxyProvideChangeLanguagePresenter(
        module,
        viewProvider.get(),
        configManagerProvider.get(),
        preferenceManagerProvider.get(),
        analyticsManagerProvider.get());
  }

  public static ChangeLanguageModule_ProvideChangeLanguagePresenterFactory create(
      ChangeLanguageModule module,
      Provider<ChangeLanguageMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChangeLanguageModule_ProvideChangeLanguagePresenterFactory(
        module,
        viewProvider,
        configManagerProvider,
        preferenceManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module method returns null;
   * otherwise it returns the presenter unchanged.
   */
  public static ChangeLanguageMvp.Presenter proxyProvideChangeLanguagePresenter(
      ChangeLanguageModule instance,
      ChangeLanguageMvp.View view,
      ConfigManager configManager,
      PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(
        instance.provideChangeLanguagePresenter(
            view, configManager, preferenceManager, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
