/*
 * Sets the injected fields of SelectLanguageActivity in order: the config manager inherited from
 * BaseActivity, then the presenter, then the adapter. injectMembers resolves each provider once
 * per call. The static injectPresenter and injectAdapter let a component assign values it already
 * holds, as DaggerSelectLanguageComponent does.
 */
package com.brarimex.trackandtrace.ui.selectLanguage;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageActivity_MembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<SelectLanguageMvp.Presenter> presenterProvider;

  private final Provider<SelectLanguageAdapter> adapterProvider;

  public SelectLanguageActivity_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<SelectLanguageMvp.Presenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectLanguageActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<SelectLanguageMvp.Presenter> presenterProvider,
      Provider<SelectLanguageAdapter> adapterProvider) {
    return new SelectLanguageActivity_MembersInjector(
        configManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    // Each provider is asked again on every injection, so injecting two activities pulls two sets
    // of values unless the providers cache.
    BaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(SelectLanguageActivity instance,
      SelectLanguageMvp.Presenter presenter) {
    // The field is package-private and assigned directly, so this class has to stay in the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(SelectLanguageActivity instance, SelectLanguageAdapter adapter) {
    instance.adapter = adapter;
  }
}
