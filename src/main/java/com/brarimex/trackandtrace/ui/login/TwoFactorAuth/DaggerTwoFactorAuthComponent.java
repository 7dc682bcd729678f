/*
 * Builds the objects for the two-factor PIN screen and puts them into its fragment, using Dagger.
 * The Builder collects a TwoFactorAuthModule and an AppComponent, and build() checks that both are
 * set. The constructor then runs initialize, which wires the providers. inject() fills the
 * fragment's base fields by reading AppComponent directly, and fills its presenter from the cached
 * presenter provider. The view and presenter providers are wrapped in DoubleCheck, so one
 * component instance hands out a single view and a single presenter. The four app-level providers
 * ask AppComponent again on every get.
 */
package com.brarimex.trackandtrace.ui.login.TwoFactorAuth;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTwoFactorAuthComponent implements TwoFactorAuthComponent {
  /**
   * Yields the view held by the module; DoubleCheck caches it after the first get.
   */
  private Provider<TwoFactorAuthMVP.View> provideTwoFactorAuthViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private Provider<TwoFactorAuthMVP.Presenter> provideTwoFactorAuthPresenterProvider;

  /**
   * Kept so injectTwoFactorAuthFragment can read the config, analytics and preference managers
   * straight from AppComponent rather than through the provider fields.
   */
  private AppComponent appComponent;

  private DaggerTwoFactorAuthComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must be assigned before the presenter provider below, because that factory captures
    // this field's value at create time; reordering would hand it null.
    this.provideTwoFactorAuthViewProvider =
        DoubleCheck.provider(
            TwoFactorAuthModule_ProvideTwoFactorAuthViewFactory.create(builder.twoFactorAuthModule));

    // These adapters store only the AppComponent reference and call it lazily on each get, so
    // nothing is fetched from AppComponent until the presenter is first built.
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);

    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);

    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);

    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);

    // Arguments follow the parameter order of the module's provide method. DoubleCheck builds the
    // presenter on the first get and returns that same instance afterwards.
    this.provideTwoFactorAuthPresenterProvider =
        DoubleCheck.provider(
            TwoFactorAuthModule_ProvideTwoFactorAuthPresenterFactory.create(
                builder.twoFactorAuthModule,
                provideTwoFactorAuthViewProvider,
                analyticsManagerProvider,
                loginManagerProvider,
                userRepositoryProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(TwoFactorAuthFragment fragment) {
    injectTwoFactorAuthFragment(fragment);
  }

  /**
   * Base fields are set first and the presenter last; the presenter get here is what first
   * constructs the presenter. Each checkNotNull throws NullPointerException with the given message
   * if AppComponent returns null for a non-nullable manager.
   */
  private TwoFactorAuthFragment injectTwoFactorAuthFragment(TwoFactorAuthFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    TwoFactorAuthFragment_MembersInjector.injectPresenter(
        instance, provideTwoFactorAuthPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TwoFactorAuthModule twoFactorAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    public TwoFactorAuthComponent build() {
      // Throws IllegalStateException if either setter was never called, so a component cannot
      // exist without both its module and AppComponent.
      Preconditions.checkBuilderRequirement(twoFactorAuthModule, TwoFactorAuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTwoFactorAuthComponent(this);
    }

    public Builder twoFactorAuthModule(TwoFactorAuthModule twoFactorAuthModule) {
      // Null is rejected here with NullPointerException, at set time rather than at build time.
      this.twoFactorAuthModule = Preconditions.checkNotNull(twoFactorAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The four nested providers share one shape: each adapts a single AppComponent accessor to
   * Provider and null-checks its result on every call, without caching it.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      // Two gets may return different objects if AppComponent does; whether they are the same
      // depends on AppComponent.
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          appComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.preferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
