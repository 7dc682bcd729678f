/*
 * Wires up the object graph for the spot container screen. The builder collects a module holding
 * the view and the app-level component. initialize wraps each module factory in a DoubleCheck, so
 * the view, presenter and pager adapter are each made once per component instance. inject then
 * puts the app-level managers and the two scoped objects into a fragment. The connectivity stream
 * is the only value read from the app component on demand, through a small provider class.
 */
package com.brarimex.trackandtrace.ui.spotOffers.containers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerSpotContainerComponent implements SpotContainerComponent {
  private ConnectivityStatusProvider connectivityStatusProvider;

  /**
   * This is the memoized view provider, and the presenter and adapter factories both read the view
   * through it, so they get the same object.
   */
  private Provider<SpotContainerMvp.View> provideSpotContainerViewProvider;

  private Provider<SpotContainerMvp.Presenter> provideSpotContainerPresenterProvider;

  private Provider<SpotContainerPagerAdapter> provideSpotContainerPagerAdapterProvider;

  private AppComponent appComponent;

  /**
   * The app component is stored before initialize runs because the inject path reads it later for
   * the three base managers.
   */
  private DaggerSpotContainerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // It is built first because the presenter and adapter factories below take it as an input;
    // moving it down would hand them a null provider.
    this.provideSpotContainerViewProvider = DoubleCheck.provider(SpotContainerModule_ProvideSpotContainerViewFactory.create(builder.spotContainerModule));
    // It is not memoized, so each get asks the app component again; the shown code reads it only
    // when the memoized presenter is first built.
    this.connectivityStatusProvider = new ConnectivityStatusProvider(builder.appComponent);
    this.provideSpotContainerPresenterProvider = DoubleCheck.provider(SpotContainerModule_ProvideSpotContainerPresenterFactory.create(builder.spotContainerModule, provideSpotContainerViewProvider, connectivityStatusProvider));
    this.provideSpotContainerPagerAdapterProvider = DoubleCheck.provider(SpotContainerModule_ProvideSpotContainerPagerAdapterFactory.create(builder.spotContainerModule, provideSpotContainerViewProvider));
  }

  @Override
  public void inject(SpotContainerFragment fragment) {
    injectSpotContainerFragment(fragment);
  }

  /**
   * Base fields go in first, then the presenter and adapter. The first inject call creates both
   * scoped objects, and later calls on the same component reuse them. A null manager from the app
   * component fails here with a NullPointerException.
   */
  private SpotContainerFragment injectSpotContainerFragment(SpotContainerFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    SpotContainerFragment_MembersInjector.injectPresenter(instance, provideSpotContainerPresenterProvider.get());
    SpotContainerFragment_MembersInjector.injectAdapter(instance, provideSpotContainerPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotContainerModule spotContainerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SpotContainerComponent build() {
      // Both checks throw IllegalStateException if a setter was never called, so a component
      // cannot be built without its module or parent.
      Preconditions.checkBuilderRequirement(spotContainerModule, SpotContainerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotContainerComponent(this);
    }

    public Builder spotContainerModule(SpotContainerModule spotContainerModule) {
      this.spotContainerModule = Preconditions.checkNotNull(spotContainerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's connectivity stream to a Provider so the presenter factory can take
   * it like any other dependency.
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
}
