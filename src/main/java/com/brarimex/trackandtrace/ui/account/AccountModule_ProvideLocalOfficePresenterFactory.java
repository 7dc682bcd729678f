/*
 * Produces the account presenter from AccountModule. It holds the module and one Provider for each
 * argument of provideLocalOfficePresenter. On get() it resolves every Provider and passes the
 * values to the module method, which creates a new AccountPresenter. A null result from the module
 * fails with a NullPointerException instead of being returned.
 */
package com.brarimex.trackandtrace.ui.account;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideLocalOfficePresenterFactory implements Factory<AccountMvp.Presenter> {
  /**
   * Kept so the module method, which holds the view passed to the module, is called with this
   * module's state.
   */
  private final AccountModule module;

  private final Provider<AccountMvp.View> viewProvider;

  private final Provider<PreferenceManager> dataManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountModule_ProvideLocalOfficePresenterFactory(AccountModule module,
      Provider<AccountMvp.View> viewProvider, Provider<PreferenceManager> dataManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AccountMvp.Presenter get() {
    // Each call builds a new presenter; sharing one instance for @PerFragment depends on how the
    // component holds this factory.
    return provideInstance(module, viewProvider, dataManagerProvider, loginManagerProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  public static AccountMvp.Presenter provideInstance(AccountModule module,
      Provider<AccountMvp.View> viewProvider, Provider<PreferenceManager> dataManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The Providers are resolved in parameter order, and each is asked once per call, so their own
    // scoping decides whether those dependencies are new or shared.
    return proxyProvideLocalOfficePresenter(module, viewProvider.get(), dataManagerProvider.get(), loginManagerProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static entry point used to build the factory; it only stores its arguments and resolves
   * nothing yet.
   */
  public static AccountModule_ProvideLocalOfficePresenterFactory create(AccountModule module,
      Provider<AccountMvp.View> viewProvider, Provider<PreferenceManager> dataManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountModule_ProvideLocalOfficePresenterFactory(module, viewProvider, dataManagerProvider, loginManagerProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  public static AccountMvp.Presenter proxyProvideLocalOfficePresenter(AccountModule instance,
      AccountMvp.View view, PreferenceManager dataManager, LoginManager loginManager,
      UserRepository userRepository, AnalyticsManager analyticsManager) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null, because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideLocalOfficePresenter(view, dataManager, loginManager, userRepository, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
