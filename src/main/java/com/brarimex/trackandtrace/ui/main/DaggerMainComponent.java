/*
 * Builds the dependency graph for the main screen and fills a MainActivity's injected fields. A
 * Builder collects a MainModule and an AppComponent, checks that both are present, and hands them
 * to the private constructor, which wires every provider once in initialize. The view, presenter
 * and menu adapter come from caching providers, so one component hands out one instance of each.
 * The remaining dependencies are fetched from the AppComponent on each request, through small
 * adapter classes. inject needs a component built this way, and it sets parent-class fields before
 * MainActivity's own.
 */
package com.brarimex.trackandtrace.ui.main;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.BaseActivity_MembersInjector;
import com.brarimex.trackandtrace.ui.BaseTermsCheckActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Kept after construction because injectMainActivity asks it directly for the managers the base
   * activity classes need, instead of going through the provider fields below.
   */
  private AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls return that same
   * instance for the life of this component.
   */
  private Provider<MainMvp.Presenter> provideMainPresenterProvider;

  /**
   * This adapter and the ones like it call the AppComponent on every get, with no caching of their
   * own, so they can be handed to the presenter factory as Provider arguments.
   */
  private TrackingManagerProvider trackingManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private UserRepositoryProvider userRepositoryProvider;

  private HelpManagerProvider helpManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private ConfigManagerProvider configManagerProvider;

  private Provider<MainMvp.View> provideMainViewProvider;

  /**
   * Used only to build the menu adapter.
   */
  private ContextProvider contextProvider;

  private Provider<ExpandableMenuAdapter> provideExpandableMenuAdapterProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerMainComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the presenter provider, because the presenter factory takes this
    // field as an argument and would otherwise receive null.
    this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.userRepositoryProvider = new UserRepositoryProvider(builder.appComponent);
    this.helpManagerProvider = new HelpManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    // Nothing is resolved yet. The factory calls the nine dependency providers only when the
    // DoubleCheck wrapper is first asked for a presenter, which happens inside injectMainActivity.
    this.provideMainPresenterProvider = DoubleCheck.provider(MainModule_ProvideMainPresenterFactory.create(builder.mainModule, provideMainViewProvider, trackingManagerProvider, analyticsManagerProvider, userRepositoryProvider, helpManagerProvider, loginManagerProvider, preferenceManagerProvider, connectivityStatusProvider, configManagerProvider));

    this.contextProvider = new ContextProvider(builder.appComponent);
    // Caches like the presenter, so the Context is fetched once, when the first adapter is built.
    this.provideExpandableMenuAdapterProvider = DoubleCheck.provider(MainModule_ProvideExpandableMenuAdapterFactory.create(builder.mainModule, contextProvider));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * Sets fields in class order (BaseActivity, then BaseTermsCheckActivity, then MainActivity) and
   * returns the same instance. A null from any AppComponent call throws NullPointerException with
   * the given message, instead of leaving a field empty. Injecting a second activity through the
   * same component gives it the same presenter and adapter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectSchedulesManager(instance, Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectLoginManager(instance, Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectHelpManager(instance, Preconditions.checkNotNull(appComponent.helpManager(), "Cannot return null from a non-@Nullable component method"));
    BaseTermsCheckActivity_MembersInjector.injectNotificationManager(instance, Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method"));
    // The first call here triggers presenter construction, and with it the AppComponent lookups
    // for all of its dependencies.
    MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
    MainActivity_MembersInjector.injectExpandableMenuAdapter(instance, provideExpandableMenuAdapterProvider.get());
    // PreferenceManager is written twice, once to the BaseTermsCheckActivity field and once to
    // MainActivity's own field, each time from a separate AppComponent call.
    MainActivity_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectBadgeManager(instance, Preconditions.checkNotNull(appComponent.badgeManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build. They may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MainComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when that setter was
      // never called.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null argument fails here with NullPointerException, not later in build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Resolves on demand. Each get asks the AppComponent again, so whether the same TrackingManager
   * comes back depends on how the AppComponent scopes it.
   */
  private static class TrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    TrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(appComponent.trackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HelpManagerProvider implements Provider<HelpManager> {
    private final AppComponent appComponent;

    HelpManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpManager get() {
      return Preconditions.checkNotNull(appComponent.helpManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoginManagerProvider implements Provider<LoginManager> {
    private final AppComponent appComponent;

    LoginManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LoginManager get() {
      return Preconditions.checkNotNull(appComponent.loginManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    PreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Observable of Boolean values that the presenter receives as its
   * connectivityStatus argument.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigManagerProvider implements Provider<ConfigManager> {
    private final AppComponent appComponent;

    ConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context handed to ExpandableMenuAdapter, which uses it to load the row icons.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
