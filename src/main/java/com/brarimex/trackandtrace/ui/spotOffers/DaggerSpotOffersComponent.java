/*
 * Wires the spot offers screen: the builder collects a SpotOffersModule and an AppComponent,
 * initialize() builds the providers once, and inject() fills a SpotOffersFragment from them. The
 * view and presenter providers are wrapped in DoubleCheck, so each component instance creates one
 * view and one presenter and returns that same object on every later get(). The manager and
 * connectivity providers call the AppComponent afresh on each get() and reject a null result. The
 * presenter factory receives the other providers, so building the presenter pulls the view and the
 * app-wide managers through them.
 */
package com.brarimex.trackandtrace.ui.spotOffers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSpotOffersComponent implements SpotOffersComponent {
  /**
   * Kept after construction because injection reads the config, analytics and preference managers
   * straight from it rather than through the providers.
   */
  private AppComponent appComponent;

  private Provider<SpotOffersMvp.View> provideSpotOfferViewProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  /**
   * Named after sportsManager(), the AppComponent method it calls; it supplies the SpotManager.
   */
  private SpotManagerProvider sportsManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<SpotOffersMvp.Presenter> provideSpotOfferPresenterProvider;

  private DaggerSpotOffersComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built before the presenter provider, which takes it as an argument; DoubleCheck caches the
    // first view the module returns.
    this.provideSpotOfferViewProvider =
        DoubleCheck.provider(
            SpotOffersModule_ProvideSpotOfferViewFactory.create(builder.spotOffersModule));

    this.preferenceManagerProvider =
        new PreferenceManagerProvider(builder.appComponent);

    this.sportsManagerProvider =
        new SpotManagerProvider(builder.appComponent);

    this.loginManagerProvider =
        new LoginManagerProvider(builder.appComponent);

    this.analyticsManagerProvider =
        new AnalyticsManagerProvider(builder.appComponent);

    this.connectivityStatusProvider =
        new ConnectivityStatusProvider(builder.appComponent);

    // Nothing is created here: the presenter is made on the first get(), which inject() performs,
    // and is then cached for this component's lifetime.
    this.provideSpotOfferPresenterProvider =
        DoubleCheck.provider(
            SpotOffersModule_ProvideSpotOfferPresenterFactory.create(
                builder.spotOffersModule,
                provideSpotOfferViewProvider,
                preferenceManagerProvider,
                sportsManagerProvider,
                loginManagerProvider,
                analyticsManagerProvider,
                connectivityStatusProvider));
  }

  @Override
  public void inject(SpotOffersFragment fragment) {
    injectSpotOffersFragment(fragment);
  }

  /**
   * Base class members are injected first, then the fragment's own presenter and preference
   * manager. The preference manager is fetched twice, once for each class's field. Each
   * checkNotNull throws a NullPointerException with the given message if the AppComponent returns
   * null.
   */
  private SpotOffersFragment injectSpotOffersFragment(SpotOffersFragment instance) {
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
    // The first get() builds the presenter, which also resolves the view provider and the five
    // manager and connectivity providers.
    SpotOffersFragment_MembersInjector.injectPresenter(
        instance, provideSpotOfferPresenterProvider.get());
    SpotOffersFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(). A setter given null throws at once, and build()
   * throws an IllegalStateException naming the class whose value was never set.
   */
  public static final class Builder {
    private SpotOffersModule spotOffersModule;

    private AppComponent appComponent;

    private Builder() {}

    public SpotOffersComponent build() {
      Preconditions.checkBuilderRequirement(spotOffersModule, SpotOffersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotOffersComponent(this);
    }

    public Builder spotOffersModule(SpotOffersModule spotOffersModule) {
      this.spotOffersModule = Preconditions.checkNotNull(spotOffersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider defers to the AppComponent on every get() and does no caching of its own,
   * so the AppComponent's own scoping of the object is kept.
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

  private static class SpotManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SpotManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(
          appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies the connectivity stream that the presenter subscribes to for its latest online state.
   */
  private static class ConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    ConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
