/*
 * Wires the enter-customer screen's dependencies. The Builder collects an EnterCustomerModule and
 * the app-level AppComponent, and build() refuses to go on if either is missing. The constructor
 * keeps the AppComponent and runs initialize once to set up scoped providers for the view and the
 * presenter, plus four small providers that fetch managers from AppComponent. inject then fills
 * the BaseFragment fields straight from AppComponent and takes the presenter from the scoped
 * provider, so every inject on one component instance receives the same presenter.
 */
package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEnterCustomerComponent implements EnterCustomerComponent {
  /**
   * Kept after construction only so injectEnterCustomerFragment can ask AppComponent for the three
   * BaseFragment managers on every inject.
   */
  private AppComponent appComponent;

  private Provider<EnterCustomerMvp.View> provideEnterCustomerViewProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private Provider<EnterCustomerMvp.Presenter> provideEnterCustomerPresenterProvider;

  private DaggerEnterCustomerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the module's view on first get(). It has to exist before the presenter
    // provider below, which takes it as an argument.
    this.provideEnterCustomerViewProvider =
        DoubleCheck.provider(
            EnterCustomerModule_ProvideEnterCustomerViewFactory.create(
                builder.enterCustomerModule));
    // These four providers do not cache; each get() asks AppComponent again and rejects a null
    // answer.
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    // Wrapped in DoubleCheck, so the first get() builds the presenter from the module and the five
    // providers, and later calls return that same object.
    this.provideEnterCustomerPresenterProvider =
        DoubleCheck.provider(
            EnterCustomerModule_ProvideEnterCustomerPresenterFactory.create(
                builder.enterCustomerModule,
                provideEnterCustomerViewProvider,
                analyticsManagerProvider,
                loginManagerProvider,
                preferenceManagerProvider,
                trackingManagerProvider));
  }

  @Override
  public void inject(EnterCustomerFragment enterCustomerFragment) {
    injectEnterCustomerFragment(enterCustomerFragment);
  }

  /**
   * Sets the three BaseFragment managers first and the presenter last. A null from any
   * AppComponent method throws NullPointerException carrying the given message, before the
   * fragment is partly injected further.
   */
  private EnterCustomerFragment injectEnterCustomerFragment(
      EnterCustomerFragment instance) {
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
    EnterCustomerFragment_MembersInjector.injectPresenter(
        instance, provideEnterCustomerPresenterProvider.get());
    return instance;
  }

  /**
   * AnalyticsManagerProvider, LoginManagerProvider, PreferenceManagerProvider and
   * TrackingManagerProvider share one pattern: they hold the AppComponent and delegate get() to
   * one of its accessors.
   */
  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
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

  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EnterCustomerModule enterCustomerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class when
     * enterCustomerModule or appComponent was never set.
     */
    public EnterCustomerComponent build() {
      Preconditions.checkBuilderRequirement(enterCustomerModule, EnterCustomerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEnterCustomerComponent(this);
    }

    /**
     * A null module is rejected here, at the call, not later in build(). Calling a setter twice
     * keeps the last value.
     */
    public Builder enterCustomerModule(EnterCustomerModule enterCustomerModule) {
      this.enterCustomerModule = Preconditions.checkNotNull(enterCustomerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
