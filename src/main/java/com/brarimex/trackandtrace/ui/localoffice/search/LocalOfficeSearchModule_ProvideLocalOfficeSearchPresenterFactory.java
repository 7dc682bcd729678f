/*
 * Produces the search presenter. It resolves the view, HelpManager and AnalyticsManager providers
 * and hands the three values to the module's provider method. The call runs from get to
 * provideInstance to the proxy, which invokes the module and throws a NullPointerException if the
 * module returns null. The factory keeps no result, so every get() builds a new
 * LocalOfficeSearchPresenter from freshly requested dependencies.
 */
package com.brarimex.trackandtrace.ui.localoffice.search;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalOfficeSearchModule_ProvideLocalOfficeSearchPresenterFactory implements Factory<LocalOfficeSearchMvp.Presenter> {
  private final LocalOfficeSearchModule module;

  private final Provider<LocalOfficeSearchMvp.View> viewProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LocalOfficeSearchModule_ProvideLocalOfficeSearchPresenterFactory(
      LocalOfficeSearchModule module,
      Provider<LocalOfficeSearchMvp.View> viewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocalOfficeSearchMvp.Presenter get() {
    return provideInstance(module, viewProvider, helpManagerProvider, analyticsManagerProvider);
  }

  public static LocalOfficeSearchMvp.Presenter provideInstance(
      LocalOfficeSearchModule module,
      Provider<LocalOfficeSearchMvp.View> viewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are resolved left to right, view first, so if the view provider throws, the helper
    // and analytics providers are never asked.
    return proxyProvideLocalOfficeSearchPresenter(module, viewProvider.get(), helpManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static LocalOfficeSearchModule_ProvideLocalOfficeSearchPresenterFactory create(
      LocalOfficeSearchModule module,
      Provider<LocalOfficeSearchMvp.View> viewProvider,
      Provider<HelpManager> helpManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LocalOfficeSearchModule_ProvideLocalOfficeSearchPresenterFactory(module, viewProvider, helpManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes plain values, so a caller that already holds the dependencies can skip the providers;
   * the module argument supplies the instance method that is called.
   */
  public static LocalOfficeSearchMvp.Presenter proxyProvideLocalOfficeSearchPresenter(
      LocalOfficeSearchModule instance,
      LocalOfficeSearchMvp.View view,
      HelpManager helpManager,
      AnalyticsManager analyticsManager) {
    return Preconditions.checkNotNull(instance.provideLocalOfficeSearchPresenter(view, helpManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
