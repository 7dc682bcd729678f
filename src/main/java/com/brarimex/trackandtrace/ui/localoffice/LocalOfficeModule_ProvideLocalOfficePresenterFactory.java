/*
 * Supplies the local-office presenter to the dependency graph. The factory keeps the module and
 * three providers, and each get call resolves the view, help manager and analytics manager from
 * those providers. It then passes them to the module's provide method. The static create builds
 * the factory, and the static provideInstance and proxy methods let a caller build the presenter
 * without an instance. A null presenter from the module never reaches the caller: it raises a
 * NullPointerException with the message below.
 */
package com.brarimex.trackandtrace.ui.localoffice;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalOfficeModule_ProvideLocalOfficePresenterFactory implements Factory<LocalOfficeMvp.Presenter> {
  private final LocalOfficeModule module;

  private final Provider<LocalOfficeMvp.View> localOfficeViewProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LocalOfficeModule_ProvideLocalOfficePresenterFactory(LocalOfficeModule module,
      Provider<LocalOfficeMvp.View> localOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.localOfficeViewProvider = localOfficeViewProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocalOfficeMvp.Presenter get() {
    // Every call resolves the providers again and calls the module again, so nothing is cached
    // here.
    return provideInstance(module, localOfficeViewProvider, helpManagerProvider, analyticsManagerProvider);
  }

  public static LocalOfficeMvp.Presenter provideInstance(LocalOfficeModule module,
      Provider<LocalOfficeMvp.View> localOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // The providers are resolved in the order view, help manager, analytics manager, before the
    // module method runs.
    return proxyProvideLocalOfficePresenter(module, localOfficeViewProvider.get(), helpManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static LocalOfficeModule_ProvideLocalOfficePresenterFactory create(LocalOfficeModule module,
      Provider<LocalOfficeMvp.View> localOfficeViewProvider,
      Provider<HelpManager> helpManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LocalOfficeModule_ProvideLocalOfficePresenterFactory(module, localOfficeViewProvider, helpManagerProvider, analyticsManagerProvider);
  }

  public static LocalOfficeMvp.Presenter proxyProvideLocalOfficePresenter(LocalOfficeModule module,
      LocalOfficeMvp.View localOfficeView, HelpManager helpManager,
      AnalyticsManager analyticsManager) {
    // The module must return a non-null presenter, or the check throws instead of handing null to
    // injection sites.
    return Preconditions.checkNotNull(module.provideLocalOfficePresenter(localOfficeView, helpManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
