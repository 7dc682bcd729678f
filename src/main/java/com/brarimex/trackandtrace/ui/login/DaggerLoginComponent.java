/*
 * Builds the dependency graph for a LoginFragment from a LoginModule and an AppComponent, which
 * Builder collects and build() checks. initialize wires the providers. The view and presenter
 * providers are memoized with DoubleCheck, so every inject through one component shares one
 * presenter. The five AppComponent-backed providers ask AppComponent again on each get() and
 * reject null. inject() fills the fragment's base fields from AppComponent, then the presenter,
 * then the fragment's own preference field.
 */
package com.brarimex.trackandtrace.ui.login;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Memoized provider of the view held by builder.loginModule; it is also the view handed to the
   * presenter factory.
   */
  private Provider<LoginMvp.View> provideLoginViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<LoginMvp.Presenter> provideLoginPresenterProvider;

  /**
   * Kept for injectLoginFragment, which reads the config, analytics and preference managers from
   * it directly rather than through the provider fields.
   */
  private AppComponent appComponent;

  /**
   * Only reachable through Builder.build(), which has already checked that both builder fields are
   * non-null.
   */
  private DaggerLoginComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view provider and the five AppComponent-backed providers must exist before
   * the presenter factory, which receives them as arguments.
   */
  private void initialize(final Builder builder) {
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));
    // Each of these wrappers asks appComponent again on every get(), so any caching of the
    // managers is up to AppComponent.
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterFactory.create(
                builder.loginModule,
                provideLoginViewProvider,
                analyticsManagerProvider,
                loginManagerProvider,
                userRepositoryProvider,
                trackingManagerProvider,
                preferenceManagerProvider));
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  /**
   * Any null from an appComponent accessor stops injection with a NullPointerException carrying
   * the given message, leaving later fields unset.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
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
    // The first injection through this component creates the presenter; later injections receive
    // the same instance.
    LoginFragment_MembersInjector.injectPresenter(
        instance, provideLoginPresenterProvider.get());
    // preferenceManager is fetched from appComponent again for LoginFragment's own field, separate
    // from the BaseFragment field set above.
    LoginFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts AppComponent.preferenceManager() to a Provider; the four classes below repeat this
   * shape for the tracking manager, user repository, login manager and analytics manager.
   */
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

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(
          appComponent.loginManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once, and build()
   * checks loginModule first and throws IllegalStateException naming whichever of the two is still
   * unset.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Calling a setter again replaces the earlier value.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
