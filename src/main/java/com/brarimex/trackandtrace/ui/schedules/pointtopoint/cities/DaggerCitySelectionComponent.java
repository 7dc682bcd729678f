/*
 * Builds the object graph for the city-selection fragment. initialize creates every provider once.
 * The view, presenter and adapter are wrapped in DoubleCheck, so each is built on first use and
 * then shared for the life of this component. The schedules manager, connectivity stream and
 * context are fetched from AppComponent on every request. inject fills the base fragment's
 * managers straight from AppComponent, then sets the presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.cities;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerCitySelectionComponent implements CitySelectionComponent {
  /**
   * Kept for the base-fragment members, which inject reads directly instead of through providers.
   */
  private AppComponent appComponent;

  private Provider<CitySelectionMvp.View> provideCitySelectionViewProvider;

  private SchedulesManagerProvider schedulesManagerProvider;

  private ConnectivityStatusProvider connectivityStatusProvider;

  private Provider<CitySelectionMvp.Presenter> provideCitySelectionPresenterProvider;

  private ContextProvider contextProvider;

  private Provider<CitySelectionAdapter> provideCitySelectionAdapterProvider;

  private DaggerCitySelectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Because this view provider is cached, the presenter factory and any other user receive one
    // and the same view instance.
    this.provideCitySelectionViewProvider =
        DoubleCheck.provider(
            CitySelectionModule_ProvideCitySelectionViewFactory.create(
                builder.citySelectionModule));
    this.schedulesManagerProvider = new SchedulesManagerProvider(builder.appComponent);
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    // The presenter is created on the first inject, and its constructor subscribes to the
    // connectivity stream at that moment. Later injects through this component reuse that
    // presenter.
    this.provideCitySelectionPresenterProvider =
        DoubleCheck.provider(
            CitySelectionModule_ProvideCitySelectionPresenterFactory.create(
                builder.citySelectionModule,
                provideCitySelectionViewProvider,
                schedulesManagerProvider,
                connectivityStatusProvider));
    this.contextProvider = new ContextProvider(builder.appComponent);
    // The adapter depends only on the application context supplied by AppComponent.
    this.provideCitySelectionAdapterProvider =
        DoubleCheck.provider(
            CitySelectionModule_ProvideCitySelectionAdapterFactory.create(
                builder.citySelectionModule, contextProvider));
  }

  @Override
  public void inject(CitySelectionFragment fragment) {
    injectCitySelectionFragment(fragment);
  }

  /**
   * Base members are set before the presenter and adapter. A null config, analytics or preference
   * manager from AppComponent throws a NullPointerException before the fragment's own fields are
   * touched.
   */
  private CitySelectionFragment injectCitySelectionFragment(CitySelectionFragment instance) {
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
    CitySelectionFragment_MembersInjector.injectPresenter(
        instance, provideCitySelectionPresenterProvider.get());
    CitySelectionFragment_MembersInjector.injectAdapter(
        instance, provideCitySelectionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CitySelectionModule citySelectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be set. checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public CitySelectionComponent build() {
      Preconditions.checkBuilderRequirement(citySelectionModule, CitySelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCitySelectionComponent(this);
    }

    public Builder citySelectionModule(CitySelectionModule citySelectionModule) {
      // Setters reject null at once, so a bad argument fails here rather than at build.
      this.citySelectionModule = Preconditions.checkNotNull(citySelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: each get asks AppComponent again and throws NullPointerException on a null result.
   * The same applies to the two adapters below.
   */
  private static class SchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    SchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(
          appComponent.schedulesManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get returns whatever stream AppComponent currently supplies, so a second presenter would
   * subscribe to it separately.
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

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
