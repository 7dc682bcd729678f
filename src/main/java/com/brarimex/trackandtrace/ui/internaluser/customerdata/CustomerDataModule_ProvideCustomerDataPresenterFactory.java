/*
 * Dagger factory that builds a CustomerDataPresenter by resolving each dependency from its
 * Provider and passing them to the module's provide method. get delegates to the static
 * provideInstance, which calls get on every provider and hands the results to
 * proxyProvideCustomerDataPresenter; create is a static alias for the constructor. Nothing is
 * cached here, so each get yields a new presenter.
 */
package com.brarimex.trackandtrace.ui.internaluser.customerdata;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDataModule_ProvideCustomerDataPresenterFactory implements Factory<CustomerDataPresenter> {
  /**
   * The module instance whose provideCustomerDataPresenter does the actual construction; it also
   * owns the view that viewProvider normally returns.
   */
  private final CustomerDataModule module;

  private final Provider<CustomerDataMVP.View> viewProvider;

  private final Provider<HelpManager> helpManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CustomerDataModule_ProvideCustomerDataPresenterFactory(CustomerDataModule module,
      Provider<CustomerDataMVP.View> viewProvider, Provider<HelpManager> helpManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.helpManagerProvider = helpManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CustomerDataPresenter get() {
    // Passes the stored providers through, so dependencies are fetched at call time rather than
    // when the factory is created.
    return provideInstance(module, viewProvider, helpManagerProvider, loginManagerProvider, analyticsManagerProvider, preferenceManagerProvider);
  }

  public static CustomerDataPresenter provideInstance(CustomerDataModule module,
      Provider<CustomerDataMVP.View> viewProvider, Provider<HelpManager> helpManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Providers are read in constructor-argument order: view, help, login, analytics, preferences;
    // a scoped provider returns its cached instance, an unscoped one may build a new object.
    return proxyProvideCustomerDataPresenter(module, viewProvider.get(), helpManagerProvider.get(), loginManagerProvider.get(), analyticsManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static CustomerDataModule_ProvideCustomerDataPresenterFactory create(
      CustomerDataModule module, Provider<CustomerDataMVP.View> viewProvider,
      Provider<HelpManager> helpManagerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Equivalent to calling the constructor.
    return new CustomerDataModule_ProvideCustomerDataPresenterFactory(module, viewProvider, helpManagerProvider, loginManagerProvider, analyticsManagerProvider, preferenceManagerProvider);
  }

  /**
   * Static entry point that lets the generated component build a presenter from already resolved
   * values without wrapping them in providers.
   */
  public static CustomerDataPresenter proxyProvideCustomerDataPresenter(CustomerDataModule instance,
      CustomerDataMVP.View view, HelpManager helpManager, LoginManager loginManager,
      AnalyticsManager analyticsManager, PreferenceManager preferenceManager) {
    // A null from the module method fails here with a NullPointerException carrying this message
    // instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideCustomerDataPresenter(view, helpManager, loginManager, analyticsManager, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
