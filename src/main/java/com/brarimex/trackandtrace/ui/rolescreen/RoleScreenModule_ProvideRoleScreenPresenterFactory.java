/*
 * Builds a role screen presenter on demand from a module and three providers. get() goes through
 * provideInstance, which pulls the view, preference manager and analytics manager from their
 * providers at that moment and passes them to proxyProvideRoleScreenPresenter. That method calls
 * the module's @Provides method and rejects a null result. The factory keeps no instance, so every
 * get() creates a new presenter; DaggerRoleScreenComponent wraps it in DoubleCheck to keep a
 * single one.
 */
package com.brarimex.trackandtrace.ui.rolescreen;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoleScreenModule_ProvideRoleScreenPresenterFactory implements Factory<RoleScreenMvp.Presenter> {
  private final RoleScreenModule module;

  private final Provider<RoleScreenMvp.View> viewProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RoleScreenModule_ProvideRoleScreenPresenterFactory(
      RoleScreenModule module,
      Provider<RoleScreenMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RoleScreenMvp.Presenter get() {
    return provideInstance(
        module, viewProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  /**
   * Static, so a caller holding providers can build a presenter without a factory instance; each
   * call invokes all three providers once.
   */
  public static RoleScreenMvp.Presenter provideInstance(
      RoleScreenModule module,
      Provider<RoleScreenMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The arguments follow the @Provides parameter order: view, preference manager, analytics
    // manager.
    return proxyProvideRoleScreenPresenter(
        module, viewProvider.get(), preferenceManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static RoleScreenModule_ProvideRoleScreenPresenterFactory create(
      RoleScreenModule module,
      Provider<RoleScreenMvp.View> viewProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RoleScreenModule_ProvideRoleScreenPresenterFactory(
        module, viewProvider, preferenceManagerProvider, analyticsManagerProvider);
  }

  public static RoleScreenMvp.Presenter proxyProvideRoleScreenPresenter(
      RoleScreenModule instance,
      RoleScreenMvp.View view,
      PreferenceManager preferenceManager,
      AnalyticsManager analyticsManager) {
    // A null from provideRoleScreenPresenter becomes a NullPointerException with this message; the
    // module as shown always returns a new RoleScreenPresenter.
    return Preconditions.checkNotNull(
        instance.provideRoleScreenPresenter(view, preferenceManager, analyticsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
