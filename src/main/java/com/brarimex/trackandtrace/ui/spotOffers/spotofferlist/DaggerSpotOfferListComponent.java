/*
 * Builds and wires the objects the spot offer list fragment needs. Builder collects a module and
 * an app component, and build() rejects either one if it is missing. The constructor then stores
 * both and initialize creates the providers. The view and adapter providers are wrapped in
 * DoubleCheck, so one component instance hands out a single view and a single adapter, while the
 * presenter is built anew on each getSpotOfferListPresenter call. inject fills the fragment's
 * base-class fields first, then its own preference manager, presenter and adapter; each value read
 * from the app component is null-checked and throws with the shown message if null.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferlist;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpotOfferListComponent implements SpotOfferListComponent {
  private SpotOfferListModule spotOfferListModule;

  private AppComponent appComponent;

  private Provider<SpotOfferListMVP.View> provideSpotOfferListViewProvider;

  private ContextProvider contextProvider;

  private Provider<SpotOfferListAdapter> provideSpotOfferListAdapterProvider;

  /**
   * Fields are stored because getSpotOfferListPresenter and injection read the module and app
   * component from them later, while initialize reads them from the builder.
   */
  private DaggerSpotOfferListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.spotOfferListModule = builder.spotOfferListModule;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private SpotOfferListPresenter getSpotOfferListPresenter() {
    // Not cached: each call passes the module, the cached view and five app-component values to
    // the module's factory, so two calls yield two presenters sharing one view.
    return SpotOfferListModule_ProvideSpotOfferListPresenterFactory.proxyProvideSpotOfferListPresenter(
        spotOfferListModule,
        provideSpotOfferListViewProvider.get(),
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.sportsManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.connectivityStatus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideSpotOfferListViewProvider =
        DoubleCheck.provider(
            SpotOfferListModule_ProvideSpotOfferListViewFactory.create(
                builder.spotOfferListModule));
    // Defers the context lookup until the adapter provider first calls get, rather than at
    // construction.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.provideSpotOfferListAdapterProvider =
        DoubleCheck.provider(
            SpotOfferListModule_ProvideSpotOfferListAdapterFactory.create(
                builder.spotOfferListModule, contextProvider));
  }

  @Override
  public void inject(SpotOfferListFragment fragment) {
    injectSpotOfferListFragment(fragment);
  }

  private SpotOfferListFragment injectSpotOfferListFragment(SpotOfferListFragment instance) {
    // Base-class fields are set before subclass fields; the preference manager is requested from
    // the app component twice, once for each class's field.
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
    SpotOfferListFragment_MembersInjector.injectPreferenceManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.preferenceManager(),
            "Cannot return null from a non-@Nullable component method"));
    // Each inject call gives the fragment a new presenter, while the adapter comes from the cached
    // provider and is the same object on repeat calls.
    SpotOfferListFragment_MembersInjector.injectPresenter(instance, getSpotOfferListPresenter());
    SpotOfferListFragment_MembersInjector.injectAdapter(
        instance, provideSpotOfferListAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SpotOfferListModule spotOfferListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder spotOfferListModule(SpotOfferListModule spotOfferListModule) {
      this.spotOfferListModule = Preconditions.checkNotNull(spotOfferListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SpotOfferListComponent build() {
      // Throws if either setter was never called; the setters already reject nulls, so only unset
      // values reach this check.
      Preconditions.checkBuilderRequirement(spotOfferListModule, SpotOfferListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpotOfferListComponent(this);
    }
  }

  /**
   * Reads the context from the app component on every get and throws if it is null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
