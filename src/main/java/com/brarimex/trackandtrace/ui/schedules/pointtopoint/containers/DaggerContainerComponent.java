/*
 * Implements ContainerComponent by wiring three factories from one ContainerModule and reading
 * three base services from the app component. Builder collects both inputs and build checks them.
 * The constructor wraps each factory in DoubleCheck, so one component instance hands out a single
 * view, presenter and pager adapter. inject then writes the base services and those cached objects
 * into the fragment.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContainerComponent implements ContainerComponent {
  private Provider<ContainerMvp.View> provideContainerViewProvider;

  private Provider<ContainerMvp.Presenter> provideContainerPresenterProvider;

  private Provider<ContainerPagerAdapter> provideContainerPagerAdapterProvider;

  /**
   * Asked for the base services on every inject call; they are not cached here.
   */
  private AppComponent appComponent;

  private DaggerContainerComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the presenter and adapter factories take the view provider, so it must be
    // built first.
    this.provideContainerViewProvider = DoubleCheck.provider(ContainerModule_ProvideContainerViewFactory.create(builder.containerModule));
    this.provideContainerPresenterProvider = DoubleCheck.provider(ContainerModule_ProvideContainerPresenterFactory.create(builder.containerModule, provideContainerViewProvider));
    this.provideContainerPagerAdapterProvider = DoubleCheck.provider(ContainerModule_ProvideContainerPagerAdapterFactory.create(builder.containerModule, provideContainerViewProvider));
  }

  @Override
  public void inject(ContainerFragment fragment) {
    injectContainerFragment(fragment);
  }

  private ContainerFragment injectContainerFragment(ContainerFragment instance) {
    // A null from the app component throws here, before any of the fragment's own fields are set.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first inject call creates the presenter and adapter; later calls on the same component
    // reuse them.
    ContainerFragment_MembersInjector.injectPresenter(instance, provideContainerPresenterProvider.get());
    ContainerFragment_MembersInjector.injectAdapter(instance, provideContainerPagerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContainerModule containerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ContainerComponent build() {
      // If either input is left unset, build throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(containerModule, ContainerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContainerComponent(this);
    }

    public Builder containerModule(ContainerModule containerModule) {
      // Null is rejected at once with NullPointerException.
      this.containerModule = Preconditions.checkNotNull(containerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
