/*
 * Builds the PIN lock screen's dependency graph and injects it into a PinLockFragment. The Builder
 * collects a PinLockModule and an AppComponent, and initialize then wires providers from them. The
 * view and presenter providers are wrapped in DoubleCheck, so each component instance creates them
 * at most once. The five app-level services are fetched from AppComponent on demand through small
 * adapter providers that reject null. inject first fills the fragment's base-class fields straight
 * from AppComponent, then hands it the cached presenter.
 */
package com.brarimex.trackandtrace.ui.login.pinlock;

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

@SuppressWarnings("unchecked")
public final class DaggerPinLockComponent implements PinLockComponent {
  private Provider<PinLockMVP.Presenter> providePinLockPresenterProvider;

  private Provider<PinLockMVP.View> providePinLockViewProvider;

  /**
   * Each of these adapters asks AppComponent again on every get(); none of them caches the result
   * itself.
   */
  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private TrackingManagerProvider trackingManagerProvider;

  /**
   * Kept so injectPinLockFragment can read configManager, analyticsManager and preferenceManager
   * directly, without going through the adapter providers.
   */
  private AppComponent appComponent;

  private DaggerPinLockComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    // Built before the presenter provider because the presenter factory takes it as an argument.
    this.providePinLockViewProvider =
        DoubleCheck.provider(PinLockModule_ProvidePinLockViewFactory.create(builder.pinLockModule));
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    // Because of DoubleCheck, the first get() builds the presenter from the module, the view and
    // the five service providers, and later calls return that same instance. For example, two
    // fragments injected by one component share one presenter.
    this.providePinLockPresenterProvider =
        DoubleCheck.provider(
            PinLockModule_ProvidePinLockPresenterFactory.create(
                builder.pinLockModule,
                providePinLockViewProvider,
                analyticsManagerProvider,
                loginManagerProvider,
                preferenceManagerProvider,
                userRepositoryProvider,
                trackingManagerProvider));
  }

  @Override
  public void inject(PinLockFragment fragment) {
    injectPinLockFragment(fragment);
  }

  /**
   * Base-class fields are set before the presenter. The returned instance is the argument itself,
   * and inject ignores it.
   */
  private PinLockFragment injectPinLockFragment(PinLockFragment instance) {
    // checkNotNull throws a NullPointerException with the given message if AppComponent returns
    // null, so injection stops at the first missing service.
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
    // On the first injection this get() creates the presenter, and that in turn resolves the
    // service adapters below.
    PinLockFragment_MembersInjector.injectPresenter(instance, providePinLockPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent's analyticsManager() into a Provider so the presenter factory can take it.
   * The four classes below follow the same pattern for their own service.
   */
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

  /**
   * Both setters reject null at once, and build() fails if either the module or AppComponent was
   * never set, so a component never exists with a missing input.
   */
  public static final class Builder {
    private PinLockModule pinLockModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both requirements are checked before construction, so initialize can read builder fields
     * without null checks.
     */
    public PinLockComponent build() {
      Preconditions.checkBuilderRequirement(pinLockModule, PinLockModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPinLockComponent(this);
    }

    public Builder pinLockModule(PinLockModule pinLockModule) {
      this.pinLockModule = Preconditions.checkNotNull(pinLockModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
