/*
 * Builds the language presenter from the module and four providers. Each get call pulls one value
 * from every provider, in the order view, config manager, preference manager, analytics manager.
 * It then passes them to the module's provider method and rejects a null result. Whether those
 * values are shared between calls depends on how each provider is scoped, which this factory does
 * not control.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectLanguageModule_ProvideSelectLanguagePresenterFactory implements Factory<SelectLanguageMvp.Presenter> {
  private final SelectLanguageModule module;

  /**
   * Held as providers rather than values, so nothing is resolved until get runs.
   */
  private final Provider<SelectLanguageMvp.View> viewProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SelectLanguageModule_ProvideSelectLanguagePresenterFactory(SelectLanguageModule module,
      Provider<SelectLanguageMvp.View> viewProvider,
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
  public SelectLanguageMvp.Presenter get() {
    // Delegates to the static path so the instance and static routes behave the same.
    return provideInstance(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static SelectLanguageMvp.Presenter provideInstance(SelectLanguageModule module,
      Provider<SelectLanguageMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Dependencies are resolved here on every call; if any provider throws, no presenter is built.
    return proxyProvideSelectLanguagePresenter(module, viewProvider.get(), configManagerProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static SelectLanguageModule_ProvideSelectLanguagePresenterFactory create(
      SelectLanguageModule module, Provider<SelectLanguageMvp.View> viewProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Stores the providers only; no dependency is resolved at creation.
    return new SelectLanguageModule_ProvideSelectLanguagePresenterFactory(module, viewProvider, configManagerProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static SelectLanguageMvp.Presenter proxyProvideSelectLanguagePresenter(
      SelectLanguageModule instance, SelectLanguageMvp.View view, ConfigManager configManager,
      PreferenceManager preferenceManager, AnalyticsManager analyticsManager) {
    // The message states the rule broken, a non-nullable provider method returning null.
    return Preconditions.checkNotNull(instance.provideSelectLanguagePresenter(view, configManager, preferenceManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
