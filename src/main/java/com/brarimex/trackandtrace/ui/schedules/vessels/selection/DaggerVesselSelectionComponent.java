/*
 * Builds the injector for the vessel selection screen from a VesselSelectionModule and a parent
 * AppComponent, both of which must be given to the Builder before build. initialize wires the
 * providers in dependency order. The view comes from the module. The presenter comes from the
 * module plus that view, the AppComponent's schedules manager and its connectivity stream. The
 * adapter comes from the module plus the app context. inject fills the fragment's base managers
 * straight from AppComponent, then its presenter and adapter from the scoped providers.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.selection;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerVesselSelectionComponent implements VesselSelectionComponent {
  /**
   * The view, presenter and adapter providers are wrapped in DoubleCheck, so each builds its
   * object on the first get and returns that same instance for the life of this component.
   */
  private Provider<VesselSelectionMvp.View> provideVesselSelectionViewProvider;

  private AppComponentSchedulesManagerProvider schedulesManagerProvider;

  private AppComponentConnectivityStatusProvider connectivityStatusProvider;

  private Provider<VesselSelectionMvp.Presenter> provideVesselSelectionPresenterProvider;

  private AppComponentContextProvider contextProvider;

  private Provider<VesselSelectionAdapter> provideVesselSelectionAdapterProvider;

  /**
   * Kept for the base-fragment fields, which are read from AppComponent's provision methods on
   * every inject rather than through a cached provider.
   */
  private AppComponent appComponent;

  private DaggerVesselSelectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider is created before the presenter provider, and the two AppComponent
    // adapters before their consumers, because each factory receives the providers it depends on
    // as arguments.
    this.provideVesselSelectionViewProvider =
        DoubleCheck.provider(
            VesselSelectionModule_ProvideVesselSelectionViewFactory.create(
                builder.vesselSelectionModule));
    this.schedulesManagerProvider = new AppComponentSchedulesManagerProvider(builder.appComponent);
    this.connectivityStatusProvider =
        new AppComponentConnectivityStatusProvider(builder.appComponent);
    this.provideVesselSelectionPresenterProvider =
        DoubleCheck.provider(
            VesselSelectionModule_ProvideVesselSelectionPresenterFactory.create(
                builder.vesselSelectionModule,
                provideVesselSelectionViewProvider,
                schedulesManagerProvider,
                connectivityStatusProvider));
    this.contextProvider = new AppComponentContextProvider(builder.appComponent);
    this.provideVesselSelectionAdapterProvider =
        DoubleCheck.provider(
            VesselSelectionModule_ProvideVesselSelectionAdapterFactory.create(
                builder.vesselSelectionModule, contextProvider));
  }

  @Override
  public void inject(VesselSelectionFragment fragment) {
    injectVesselSelectionFragment(fragment);
  }

  /**
   * Fills fields in a fixed order: the three BaseFragment managers first, then presenter and
   * adapter. A null from any AppComponent method throws a NullPointerException with the given
   * message instead of reaching the fragment. Calling inject twice on one component hands the same
   * presenter and adapter to both fragments.
   */
  private VesselSelectionFragment injectVesselSelectionFragment(VesselSelectionFragment instance) {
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
    // The first get builds the presenter, which in turn pulls the view, the schedules manager and
    // the connectivity stream through their providers.
    VesselSelectionFragment_MembersInjector.injectPresenter(
        instance, provideVesselSelectionPresenterProvider.get());
    VesselSelectionFragment_MembersInjector.injectAdapter(
        instance, provideVesselSelectionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VesselSelectionModule vesselSelectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was never called. The setters already reject
     * null, so both values are non-null once build passes.
     */
    public VesselSelectionComponent build() {
      Preconditions.checkBuilderRequirement(vesselSelectionModule, VesselSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVesselSelectionComponent(this);
    }

    public Builder vesselSelectionModule(VesselSelectionModule vesselSelectionModule) {
      this.vesselSelectionModule = Preconditions.checkNotNull(vesselSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the AppComponent on every get without caching. Only the DoubleCheck around the presenter
   * keeps a single result per component.
   */
  private static class AppComponentSchedulesManagerProvider implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    AppComponentSchedulesManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(
          appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentConnectivityStatusProvider implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    AppComponentConnectivityStatusProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(
          appComponent.connectivityStatus(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
