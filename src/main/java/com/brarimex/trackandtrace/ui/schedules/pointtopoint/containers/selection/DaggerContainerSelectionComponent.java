/*
 * Wires the container selection screen from a module and the application-level component supplied
 * to a builder. Construction creates memoizing providers for the view, the presenter and the
 * adapter. The presenter provider is built on the view provider, and the adapter provider on a
 * context provider that reads from the application component. inject then fills a fragment with
 * shared managers from the application component, followed by the presenter and adapter. build
 * needs both inputs set.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.containers.selection;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContainerSelectionComponent implements ContainerSelectionComponent {
  private com_brarimex_trackandtrace_AppComponent_context contextProvider;

  private Provider<ContainerSelectionMvp.View> provideContainerSelectionViewProvider;

  private Provider<ContainerSelectionMvp.Presenter> provideContainerSelectionPresenterProvider;

  private Provider<ContainerSelectionAdapter> provideContainerSelectionAdapterProvider;

  private AppComponent appComponent;

  private DaggerContainerSelectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes each factory run at most once per component; later get calls return the
    // same object, so every fragment injected by one component shares one view, presenter and
    // adapter.
    this.provideContainerSelectionViewProvider =
        DoubleCheck.provider(
            ContainerSelectionModule_ProvideContainerSelectionViewFactory.create(
                builder.containerSelectionModule));

    // Must follow the view provider assignment, because the presenter factory captures that
    // field's current value.
    this.provideContainerSelectionPresenterProvider =
        DoubleCheck.provider(
            ContainerSelectionModule_ProvideContainerSelectionPresenterFactory.create(
                builder.containerSelectionModule, provideContainerSelectionViewProvider));

    this.contextProvider = new com_brarimex_trackandtrace_AppComponent_context(builder.appComponent);

    this.provideContainerSelectionAdapterProvider =
        DoubleCheck.provider(
            ContainerSelectionModule_ProvideContainerSelectionAdapterFactory.create(
                builder.containerSelectionModule, contextProvider));
  }

  @Override
  public void inject(ContainerSelectionFragment containerSelectionFragment) {
    injectContainerSelectionFragment(containerSelectionFragment);
  }

  /**
   * Base fragment fields come first, each read from the application component and rejected with an
   * exception if null; the first get on the presenter and adapter providers is what creates those
   * objects.
   */
  private ContainerSelectionFragment injectContainerSelectionFragment(
      ContainerSelectionFragment instance) {
    BaseFragment_MembersInjector.injectConfigManager(
        instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(
        instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(
        instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    ContainerSelectionFragment_MembersInjector.injectPresenter(
        instance, provideContainerSelectionPresenterProvider.get());
    ContainerSelectionFragment_MembersInjector.injectAdapter(
        instance, provideContainerSelectionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ContainerSelectionModule containerSelectionModule;

    private Builder() {}

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
     * was never called, so a half-configured builder fails here rather than during injection.
     */
    public ContainerSelectionComponent build() {
      Preconditions.checkBuilderRequirement(containerSelectionModule, ContainerSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContainerSelectionComponent(this);
    }

    public Builder containerSelectionModule(ContainerSelectionModule containerSelectionModule) {
      this.containerSelectionModule = Preconditions.checkNotNull(containerSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the application component's context accessor to a Provider; every get calls the
   * accessor again without caching and throws if it returns null.
   */
  private static class com_brarimex_trackandtrace_AppComponent_context implements Provider<Context> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_context(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
