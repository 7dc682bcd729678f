/*
 * Builds and injects what the spot offer detail fragment needs, combining app-wide services from
 * AppComponent with the view, presenter and two adapters made by SpotOfferDetailModule. A Builder
 * collects the module and AppComponent, the constructor sets up every provider once in
 * initialize(), and inject() later fills the fragment's fields from them. The view, presenter and
 * adapter providers each hand out a single shared instance for the life of this component. The
 * small nested providers ask AppComponent again on every call.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import android.content.Context;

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

public final class DaggerSpotOfferDetailComponent implements SpotOfferDetailComponent {
  private Provider<SpotOfferDetailMVP.View> provideSpotOfferDetailViewProvider;

  /**
   * These nested providers call AppComponent afresh on each get(); this component keeps no copy of
   * what they return.
   */
  private PreferenceManagerProvider preferenceManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private SportsManagerProvider sportsManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private LoginManagerProvider loginManagerProvider;

  private Provider<SpotOfferDetailMVP.Presenter> provideSpotOfferDetailPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<TransportDetailAdapter> provideTransportDetailAdapterProvider;

  private Provider<SurchargesGroupAdapter> provideSurchargesGroupAdapterProvider;

  private AppComponent appComponent;

  /**
   * appComponent is kept in a field because injectSpotOfferDetailFragment reads services from it
   * directly instead of through the providers.
   */
  private DaggerSpotOfferDetailComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory, so the module builds the view at most once per
    // component, and the presenter below receives that same view.
    this.provideSpotOfferDetailViewProvider =
        DoubleCheck.provider(
            SpotOfferDetailModule_ProvideSpotOfferDetailViewFactory.create(
                builder.spotOfferDetailModule));
    this.preferenceManagerProvider = new PreferenceManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    this.sportsManagerProvider = new SportsManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.loginManagerProvider = new LoginManagerProvider(builder.appComponent);
    // This must come after the view provider and the five app-level providers are assigned,
    // because create captures the field values as they are now; a field that is still null here
    // would be stored as null in the factory.
    this.provideSpotOfferDetailPresenterProvider =
        DoubleCheck.provider(
            SpotOfferDetailModule_ProvideSpotOfferDetailPresenterFactory.create(
                builder.spotOfferDetailModule,
                provideSpotOfferDetailViewProvider,
                preferenceManagerProvider,
                analyticsManagerProvider,
                sportsManagerProvider,
                connectivityStatusProvider,
                loginManagerProvider));
    // Both adapters share the context provider, and each adapter is memoized, so repeated
    // injections get the same adapter object.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideTransportDetailAdapterProvider =
        DoubleCheck.provider(
            SpotOfferDetailModule_ProvideTransportDetailAdapterFactory.create(
                builder.spotOfferDetailModule, contextProvider));
    this.provideSurchargesGroupAdapterProvider =
        DoubleCheck.provider(
            SpotOfferDetailModule_ProvideSurchargesGroupAdapterFactory.create(
                builder.spotOfferDetailModule, contextProvider));
  }

  @Override
  public void inject(SpotOfferDetailFragment fragment) {
    injectSpotOfferDetailFragment(fragment);
  }

  /**
   * The base fragment fields are set first, then the fragment's own fields. The presenter and
   * adapters come from memoized providers, so two fragments injected through one component get the
   * same instances.
   */
  private SpotOfferDetailFragment injectSpotOfferDetailFragment(SpotOfferDetailFragment instance) {
    // A null from any AppComponent accessor stops injection with a NullPointerException carrying
    // this message.
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SpotOfferDetailFragment_MembersInjector.injectPresenter(
        instance, provideSpotOfferDetailPresenterProvider.get());
    SpotOfferDetailFragment_MembersInjector.injectTransportDetailAdapter(
        instance, provideTransportDetailAdapterProvider.get());
    SpotOfferDetailFragment_MembersInjector.injectSurchargesGroupAdapter(
        instance, provideSurchargesGroupAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotOfferDetailModule spotOfferDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class if either
     * setter was never called, so a component is never built without both.
     */
    public SpotOfferDetailComponent build() {
      Preconditions.checkBuilderRequirement(spotOfferDetailModule, SpotOfferDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotOfferDetailComponent(this);
    }

    public Builder spotOfferDetailModule(SpotOfferDetailModule spotOfferDetailModule) {
      // A null module is rejected here with a NullPointerException, so the failure does not wait
      // until build or injection.
      this.spotOfferDetailModule = Preconditions.checkNotNull(spotOfferDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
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

  /**
   * Gives the presenter factory its SpotManager, fetched from appComponent.sportsManager() on
   * every call.
   */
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

  /**
   * The Observable itself is handed over, so each consumer subscribes to it separately.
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
   * Context comes from appComponent.context() and is passed only to the two adapter factories.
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
