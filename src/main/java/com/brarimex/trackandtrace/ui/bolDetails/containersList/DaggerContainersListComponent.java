/*
 * Builds the container-list component: a builder collects a module and the app component,
 * initialize wires the providers once, and inject fills a ContainersListFragment. The view,
 * presenter and adapter providers are wrapped with DoubleCheck, so each object is created once per
 * component and reused across inject calls. The tracking and analytics managers are fetched from
 * the app component on every request. The base fragment fields are set from the app component
 * before the fragment's own presenter and adapter.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContainersListComponent implements ContainersListComponent {
  // Kept after construction because injection reads the config, analytics and preference managers
  // from it directly.
  private AppComponent appComponent;

  private Provider<ContainersListMvp.View> provideContainersListViewProvider;

  private TrackingManagerProvider trackingManagerProvider;

  private AnalyticsManagerProvider analyticsManagerProvider;

  private Provider<ContainersListMvp.Presenter> provideContainersListPresenterProvider;

  private Provider<ContainersAdapter> provideShipmentDetailExpandableAdapterProvider;

  private DaggerContainersListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: the view and manager providers must exist before the presenter provider is
  // created, since they are passed to it as arguments.
  private void initialize(final Builder builder) {
    this.provideContainersListViewProvider = DoubleCheck.provider(ContainersListModule_ProvideContainersListViewFactory.create(builder.containersListModule));
    this.trackingManagerProvider = new TrackingManagerProvider(builder.appComponent);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(builder.appComponent);
    // Because the presenter is memoised, its view and managers are resolved only on the first get.
    this.provideContainersListPresenterProvider = DoubleCheck.provider(ContainersListModule_ProvideContainersListPresenterFactory.create(builder.containersListModule, provideContainersListViewProvider, trackingManagerProvider, analyticsManagerProvider));
    this.provideShipmentDetailExpandableAdapterProvider = DoubleCheck.provider(ContainersListModule_ProvideShipmentDetailExpandableAdapterFactory.create(builder.containersListModule));
  }

  @Override
  public void inject(ContainersListFragment containersListFragment) {
    injectContainersListFragment(containersListFragment);
  }

  private ContainersListFragment injectContainersListFragment(
      ContainersListFragment instance) {
    // Each app component getter is checked for null; a null result throws with the given message
    // instead of leaving the field unset.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // Because of DoubleCheck, a second fragment injected by the same component receives the same
    // presenter and adapter instances.
    ContainersListFragment_MembersInjector.injectPresenter(instance, provideContainersListPresenterProvider.get());
    ContainersListFragment_MembersInjector.injectAdapterContainers(instance, provideShipmentDetailExpandableAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContainersListModule containersListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the app component must be set first; if either is missing, build throws
     * an IllegalStateException.
     */
    public ContainersListComponent build() {
      Preconditions.checkBuilderRequirement(containersListModule, ContainersListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContainersListComponent(this);
    }

    public Builder containersListModule(ContainersListModule containersListModule) {
      // A null module is rejected here, in the setter, rather than later in build.
      this.containersListModule = Preconditions.checkNotNull(containersListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts the app component's tracking manager getter to the Provider interface and checks the
  // result for null on each get.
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
}
