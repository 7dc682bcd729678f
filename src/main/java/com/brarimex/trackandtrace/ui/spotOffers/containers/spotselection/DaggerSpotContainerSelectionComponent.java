/*
 * Builds the dependency graph for the container-selection fragment from two inputs: a
 * SpotContainerSelectionModule that wraps the view, and the app-wide AppComponent. initialize
 * wires the providers once. View, presenter and adapter come from cached providers, so each is
 * created at most once per component. The managers, connectivity stream and context are fetched
 * from AppComponent on every request. inject first fills the BaseFragment fields straight from
 * AppComponent, then the fragment's own presenter and adapter. The Builder must receive both
 * inputs before build is called.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers.spotselection;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.SpotManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSpotContainerSelectionComponent implements SpotContainerSelectionComponent {
  /**
   * Cached by DoubleCheck, so the presenter factory and every later lookup get the same view
   * instance.
   */
  private Provider<SpotContainerSelectionMvp.View> provideContainerSelectionViewProvider;

  /**
   * Cached, so repeated inject calls on this component hand out one shared presenter.
   */
  private Provider<SpotContainerSelectionMvp.Presenter> provideContainerSelectionPresenterProvider;

  /**
   * Kept for injectSpotContainerSelectionFragment, which asks AppComponent directly instead of
   * going through the wrapper providers.
   */
  private AppComponent appComponent;

  /**
   * Despite its name, this provider yields the SpotManager returned by
   * appComponent.sportsManager().
   */
  private SportsManagerProvider sportsManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private PreferenceManagerProvider preferenceManagerProvider;

  private ConfigManagerProvider configManagerProvider;

  private LoginManagerProvider loginManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private ContextProvider contextProvider;

  private Provider<SpotContainerSelectionAdapter> provideContainerSelectionAdapterProvider;

  /**
   * appComponent is stored here, but initialize reads the builder's copy, so both refer to the
   * same object.
   */
  private DaggerSpotContainerSelectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider objects passed to it. The view and manager
   * providers must be assigned before the presenter factory is created, and contextProvider before
   * the adapter factory, or the factories would capture null.
   */
  @SuppressWarnings({"unchecked" ,"rawtypes"})
  private void initialize(final Builder builder) {

    this.provideContainerSelectionViewProvider =
        DoubleCheck.provider(
          SpotContainerSelectionModule_ProvideContainerSelectionViewFactory.create(
              builder.spotContainerSelectionModule));
    this.configManagerProvider = new ConfigManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SportsManagerProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.provideContainerSelectionPresenterProvider =
        DoubleCheck.provider(
          SpotContainerSelectionModule_ProvideContainerSelectionPresenterFactory.create(
              builder.spotContainerSelectionModule,
              provideContainerSelectionViewProvider,
              configManagerProvider,
              preferenceManagerProvider,
              analyticsManagerProvider,
              sportsManagerProvider,
              loginManagerProvider,
              connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideContainerSelectionAdapterProvider =
        DoubleCheck.provider(
          SpotContainerSelectionModule_ProvideContainerSelectionAdapterFactory.create(
              builder.spotContainerSelectionModule, contextProvider));
  }

  @Override
  public void inject(SpotContainerSelectionFragment target) {
    injectSpotContainerSelectionFragment(target);
  }

  /**
   * If AppComponent returns null for any manager, checkNotNull throws a NullPointerException with
   * the given message and injection stops partway through.
   */
  private SpotContainerSelectionFragment injectSpotContainerSelectionFragment(
      SpotContainerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(),
        "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(),
        "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(),
        "Cannot return null from a non-@Nullable component method"));
    // get() on a DoubleCheck provider builds the presenter on first use and returns that same
    // instance afterwards.
    SpotContainerSelectionFragment_MembersInjector.injectPresenter(instance, provideContainerSelectionPresenterProvider.get());
    SpotContainerSelectionFragment_MembersInjector.injectAdapter(instance, provideContainerSelectionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotContainerSelectionModule spotContainerSelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called, so a
     * half-configured component cannot be built.
     */
    public SpotContainerSelectionComponent build() {
      Preconditions.checkBuilderRequirement(spotContainerSelectionModule, SpotContainerSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotContainerSelectionComponent(this);
    }

    public Builder spotContainerSelectionModule(SpotContainerSelectionModule spotContainerSelectionModule) {
      // A null module is rejected here with a NullPointerException instead of failing later inside
      // a factory.
      this.spotContainerSelectionModule = Preconditions.checkNotNull(spotContainerSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() asks AppComponent again with no caching, so callers receive whatever instance
   * AppComponent hands out at that moment.
   */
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

  private static class SportsManagerProvider implements Provider<SpotManager> {
    private final AppComponent appComponent;

    SportsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SpotManager get() {
      return Preconditions.checkNotNull(appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Supplies the Observable<Boolean> connectivity stream from AppComponent for the presenter
   * factory.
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

  /**
   * Feeds the adapter factory, which needs a Context to resolve the selection colour.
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
