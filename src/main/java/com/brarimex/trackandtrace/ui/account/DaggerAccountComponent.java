/*
 * Dagger component that builds the account screen's presenter and injects it, along with shared
 * managers, into AccountFragment. The Builder takes an AccountModule and an AppComponent, and
 * build() refuses to proceed without both. initialize() wires providers that pull
 * PreferenceManager, LoginManager, UserRepository and AnalyticsManager from AppComponent on each
 * request. It also wraps the module's view and presenter factories in DoubleCheck, so each of
 * those is created once per component. inject() then fills the base fragment fields from
 * AppComponent and sets the presenter.
 */
package com.brarimex.trackandtrace.ui.account;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Reads PreferenceManager from AppComponent on every get(); the three provider fields below
   * follow the same pattern for their own types.
   */
  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_userRepository userRepositoryProvider;

  private com_brarimex_trackandtrace_AppComponent_analyticsManager analyticsManagerProvider;

  /**
   * Holds a single cached view for this component instance, because DoubleCheck.provider memoizes
   * the wrapped factory's first result.
   */
  private Provider<AccountMvp.View> provideLocalOfficeViewProvider;

  /**
   * Also memoized, so every inject() on the same component hands out the same presenter instance.
   */
  private Provider<AccountMvp.Presenter> provideLocalOfficePresenterProvider;

  /**
   * Kept for inject(), which reads the base fragment dependencies straight from AppComponent
   * instead of through the provider fields.
   */
  private AppComponent appComponent;

  private DaggerAccountComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider must exist before the presenter factory is created, because it is passed
    // in as one of that factory's inputs.
    this.provideLocalOfficeViewProvider =
        DoubleCheck.provider(AccountModule_ProvideLocalOfficeViewFactory.create(builder.accountModule));
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
    this.userRepositoryProvider = new com_brarimex_trackandtrace_AppComponent_userRepository(builder.appComponent);
    this.analyticsManagerProvider = new com_brarimex_trackandtrace_AppComponent_analyticsManager(builder.appComponent);
    // The presenter factory receives providers rather than instances; because of DoubleCheck, the
    // result of its first get() is reused for later calls.
    this.provideLocalOfficePresenterProvider =
        DoubleCheck.provider(AccountModule_ProvideLocalOfficePresenterFactory.create(
            builder.accountModule,
            provideLocalOfficeViewProvider,
            preferenceManagerProvider,
            loginManagerProvider,
            userRepositoryProvider,
            analyticsManagerProvider));
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  /**
   * Fills the BaseFragment fields first and the presenter last. Each AppComponent result is
   * null-checked, so a null manager fails here with NullPointerException rather than later inside
   * the fragment.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first injection through this component triggers presenter creation; later injections
    // reuse that presenter.
    AccountFragment_MembersInjector.injectPresenter(instance, provideLocalOfficePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a required part was not supplied,
     * so both setters must be called before build().
     */
    public AccountComponent build() {
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountComponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      // A null module is rejected when it is set rather than when build() runs.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts an AppComponent accessor to a Provider without caching, so each get() returns whatever
   * AppComponent returns at that moment, after a null check.
   */
  private static class com_brarimex_trackandtrace_AppComponent_preferenceManager implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_preferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_loginManager implements Provider<LoginManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_loginManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_userRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_userRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_analyticsManager implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_analyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
