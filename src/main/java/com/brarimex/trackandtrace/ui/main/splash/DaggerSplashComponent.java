/*
 * Wires the splash screen's dependencies. The builder takes a SplashModule and the app-wide
 * AppComponent, initialize creates one Provider per dependency, and inject pushes the results into
 * a SplashActivity. The view and presenter providers are wrapped in DoubleCheck, so one component
 * hands out a single shared instance of each. The nine providers backed by AppComponent call it
 * again on every get and reject a null result. A component must be built before inject, and
 * repeated inject calls reuse the same presenter.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.api.RxMfp;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Kept for the direct lookups in injectSplashActivity, in addition to being wrapped by the
   * providers below.
   */
  private AppComponent appComponent;

  private Provider<SplashMvp.Presenter> provideSplashPresenterProvider;

  private Provider<SplashMvp.View> provideSplashViewProvider;

  private com_brarimex_trackandtrace_AppComponent_trackingManager trackingManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_schedulesManager schedulesManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_helpManager helpManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_preferenceManager preferenceManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_connectivityStatus connectivityStatusProvider;

  private com_brarimex_trackandtrace_AppComponent_notificationManager notificationManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_rxMfp rxMfpProvider;

  private com_brarimex_trackandtrace_AppComponent_loginManager loginManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_configManager configManagerProvider;

  /**
   * initialize runs only after Builder.build has confirmed that both inputs are present.
   */
  private DaggerSplashComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no defaults, so both of its setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the view provider and the AppComponent-backed providers must exist before the
   * presenter factory, which receives them as arguments. DoubleCheck delays creating the view and
   * the presenter until their first get.
   */
  private void initialize(final Builder builder) {
    this.provideSplashViewProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewFactory.create(builder.splashModule));
    this.trackingManagerProvider = new com_brarimex_trackandtrace_AppComponent_trackingManager(builder.appComponent);
    this.schedulesManagerProvider = new com_brarimex_trackandtrace_AppComponent_schedulesManager(builder.appComponent);
    this.helpManagerProvider = new com_brarimex_trackandtrace_AppComponent_helpManager(builder.appComponent);
    this.preferenceManagerProvider = new com_brarimex_trackandtrace_AppComponent_preferenceManager(builder.appComponent);
    this.connectivityStatusProvider = new com_brarimex_trackandtrace_AppComponent_connectivityStatus(builder.appComponent);
    this.notificationManagerProvider = new com_brarimex_trackandtrace_AppComponent_notificationManager(builder.appComponent);
    this.rxMfpProvider = new com_brarimex_trackandtrace_AppComponent_rxMfp(builder.appComponent);
    this.loginManagerProvider = new com_brarimex_trackandtrace_AppComponent_loginManager(builder.appComponent);
    this.configManagerProvider = new com_brarimex_trackandtrace_AppComponent_configManager(builder.appComponent);
    // The presenter factory receives the module, the view provider and nine AppComponent-backed
    // providers, in the order listed here.
    this.provideSplashPresenterProvider = DoubleCheck.provider(SplashModule_ProvideSplashPresenterFactory.create(builder.splashModule, provideSplashViewProvider, trackingManagerProvider, schedulesManagerProvider, helpManagerProvider, preferenceManagerProvider, connectivityStatusProvider, notificationManagerProvider, rxMfpProvider, loginManagerProvider, configManagerProvider));
  }

  /**
   * Public entry point; it delegates and discards the returned instance.
   */
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * Injects in three steps: the BaseActivity config manager first, then the presenter (which
   * creates the presenter and the view on the first call), then the analytics manager. The config
   * manager and the analytics manager are read from AppComponent directly rather than through a
   * provider; a null from either throws NullPointerException with the message shown.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    SplashActivity_MembersInjector.injectPresenter(instance, provideSplashPresenterProvider.get());
    SplashActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once, and build fails if either setter was never called.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SplashComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // component is never built with only one of its two inputs.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This class and the eight after it follow one pattern: get calls the matching AppComponent
   * method every time, so any caching is up to AppComponent, and a null result throws
   * NullPointerException.
   */
  private static class com_brarimex_trackandtrace_AppComponent_trackingManager implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_trackingManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_schedulesManager implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_schedulesManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_helpManager implements Provider<HelpManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_helpManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpManager get() {
      return Preconditions.checkNotNull(appComponent.helpManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  /**
   * Supplies the connectivity stream itself rather than a manager, so the presenter factory
   * receives an Observable of flags, not a current value.
   */
  private static class com_brarimex_trackandtrace_AppComponent_connectivityStatus implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_connectivityStatus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_notificationManager implements Provider<NotificationManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_notificationManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_brarimex_trackandtrace_AppComponent_rxMfp implements Provider<RxMfp> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_rxMfp(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxMfp get() {
      return Preconditions.checkNotNull(appComponent.rxMfp(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The presenter gets its config manager through this provider, while injectSplashActivity calls
   * appComponent.configManager directly for BaseActivity.
   */
  private static class com_brarimex_trackandtrace_AppComponent_configManager implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_configManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
