/*
 * Builds the objects the bill-of-lading detail screen needs and injects them into a
 * BolDetailFragment. A Builder collects a BolDetailModule and the app-wide AppComponent, then the
 * constructor wires providers. App-wide objects (context, tracking, analytics, login, preferences,
 * the connectivity stream, notifications) come from AppComponent through small Provider adapters
 * that ask it again on every get and reject null. The view and presenter come from the module and
 * are cached per component instance, so every fragment injected by one component shares one
 * presenter. Build must run before inject, and both the module and AppComponent must be set.
 */
package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBolDetailComponent implements BolDetailComponent {
  // Kept after construction because injection reads the fragment's base dependencies straight from
  // it rather than through the provider adapters.
  private AppComponent appComponent;

  private Provider<BolDetailMvp.View> provideBolDetailViewProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private NotificationManagerProvider notificationManagerProvider;

  private ContextProvider contextProvider;

  private Provider<BolDetailMvp.Presenter> provideBolDetailPresenterProvider;

  private DaggerBolDetailComponent(Builder builder) {
    // The component reference is stored before initialize so injection can use it; initialize
    // itself reads only the builder.
    this.appComponent = builder.appComponent;
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);
    // DoubleCheck memoizes the module's view factory, so the view is created once per component on
    // the first get and reused after that.
    this.provideBolDetailViewProvider = DoubleCheck.provider(BolDetailModule_ProvideBolDetailViewFactory.create(builder.bolDetailModule));
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.notificationManagerProvider = new NotificationManagerProvider(builder.appComponent);
    // Must be created last: the presenter factory receives the provider fields built above, and
    // any field still unassigned here would be handed in as null. Because of DoubleCheck, the
    // module builds the presenter only on the first get, which is also when the argument providers
    // are first asked for their values.
    this.provideBolDetailPresenterProvider = DoubleCheck.provider(BolDetailModule_ProvideBolDetailPresenterFactory.create(builder.bolDetailModule, contextProvider, provideBolDetailViewProvider, trackingManagerProvider, analyticsManagerProvider, loginManagerProvider, preferenceManagerProvider, connectivityStatusProvider, notificationManagerProvider));
  }

  @Override
  public void inject(BolDetailFragment fragment) {
    injectBolDetailFragment(fragment);
  }

  // Base fragment fields go in first, then the presenter. The first call creates the presenter,
  // and later calls on this component hand the same instance to each new fragment. A null from any
  // AppComponent accessor throws NullPointerException with the given message.
  private BolDetailFragment injectBolDetailFragment(BolDetailFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    BolDetailFragment_MembersInjector.injectPresenter(instance, provideBolDetailPresenterProvider.get());
    return instance;
  }

  // Both setters are required. Build throws IllegalStateException naming the missing type if
  // either setter was not called, and a setter passed null throws NullPointerException at once.
  public static final class Builder {
    private BolDetailModule bolDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bolDetailModule(BolDetailModule bolDetailModule) {
      this.bolDetailModule = Preconditions.checkNotNull(bolDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BolDetailComponent build() {
      Preconditions.checkBuilderRequirement(bolDetailModule, BolDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBolDetailComponent(this);
    }
  }

  // Adapts one AppComponent accessor to Provider, and the other nested providers follow the same
  // pattern for their own types. Nothing is cached, so each get calls the component again, and a
  // null result throws NullPointerException.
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

  // Hands out the app's connectivity stream as an rx Observable of Boolean, fetched from
  // AppComponent on each get.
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

  private static class NotificationManagerProvider implements Provider<NotificationManager> {
    private final AppComponent appComponent;

    NotificationManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNull(appComponent.notificationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
