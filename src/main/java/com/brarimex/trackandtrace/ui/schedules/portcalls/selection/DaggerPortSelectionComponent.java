/*
 * Builds the port selection fragment's object graph from an AppComponent and a PortSelectionModule
 * and injects PortSelectionFragment. The builder must receive both before build(). initialize then
 * wires thin providers that forward to the AppComponent, plus module factories wrapped in
 * DoubleCheck, so the view, presenter and adapter are each created once per component instance.
 * inject fills the fragment's base fields straight from the AppComponent and its presenter and
 * adapter from those cached providers.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.selection;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerPortSelectionComponent implements PortSelectionComponent {
  /**
   * Kept for the base fragment members, which are read from it directly on every inject rather
   * than through cached providers.
   */
  private AppComponent appComponent;

  private com_brarimex_trackandtrace_AppComponent_schedulesManager schedulesManagerProvider;

  private com_brarimex_trackandtrace_AppComponent_connectivityStatus connectivityStatusProvider;

  private Provider<PortSelectionMvp.View> providePortSelectionViewProvider;

  private Provider<PortSelectionMvp.Presenter> providePortSelectionPresenterProvider;

  private com_brarimex_trackandtrace_AppComponent_context contextProvider;

  private Provider<PortSelectionAdapter> providePortSelectionAdapterProvider;

  private DaggerPortSelectionComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.providePortSelectionViewProvider = DoubleCheck.provider(PortSelectionModule_ProvidePortSelectionViewFactory.create(builder.portSelectionModule));
    this.schedulesManagerProvider = new com_brarimex_trackandtrace_AppComponent_schedulesManager(builder.appComponent);
    this.connectivityStatusProvider = new com_brarimex_trackandtrace_AppComponent_connectivityStatus(builder.appComponent);
    // The view provider must already exist because the presenter factory takes it as an input;
    // DoubleCheck makes the presenter a single instance shared by every inject on this component.
    this.providePortSelectionPresenterProvider = DoubleCheck.provider(PortSelectionModule_ProvidePortSelectionPresenterFactory.create(builder.portSelectionModule, providePortSelectionViewProvider, schedulesManagerProvider, connectivityStatusProvider));
    this.contextProvider = new com_brarimex_trackandtrace_AppComponent_context(builder.appComponent);
    // The adapter receives the application context from the AppComponent and is cached the same
    // way, so a second inject with this component reuses the same adapter.
    this.providePortSelectionAdapterProvider = DoubleCheck.provider(PortSelectionModule_ProvidePortSelectionAdapterFactory.create(builder.portSelectionModule, contextProvider));
  }

  @Override
  public void inject(PortSelectionFragment fragment) {
    injectPortSelectionFragment(fragment);
  }

  private PortSelectionFragment injectPortSelectionFragment(PortSelectionFragment instance) {
    // An AppComponent getter that returns null stops injection here with a NullPointerException,
    // before any later field is set.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    // The first get() builds the presenter; later calls on this component return that same
    // instance.
    PortSelectionFragment_MembersInjector.injectPresenter(instance, providePortSelectionPresenterProvider.get());
    PortSelectionFragment_MembersInjector.injectAdapter(instance, providePortSelectionAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PortSelectionModule portSelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PortSelectionComponent build() {
      // A missing module or app component makes build throw instead of producing a component with
      // null dependencies.
      Preconditions.checkBuilderRequirement(portSelectionModule, PortSelectionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPortSelectionComponent(this);
    }

    public Builder portSelectionModule(PortSelectionModule portSelectionModule) {
      // Null is rejected at once, so build can only find this unset if the method was never
      // called.
      this.portSelectionModule = Preconditions.checkNotNull(portSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.schedulesManager() on every get(), without caching, and turns a null
   * result into a NullPointerException.
   */
  private static class com_brarimex_trackandtrace_AppComponent_schedulesManager implements Provider<SchedulesManager> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_schedulesManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SchedulesManager get() {
      return Preconditions.checkNotNull(appComponent.schedulesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.connectivityStatus() on every get(), rejecting null the same way.
   */
  private static class com_brarimex_trackandtrace_AppComponent_connectivityStatus implements Provider<Observable<Boolean>> {
    private final AppComponent appComponent;

    com_brarimex_trackandtrace_AppComponent_connectivityStatus(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Observable<Boolean> get() {
      return Preconditions.checkNotNull(appComponent.connectivityStatus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.context() on every get(); the adapter factory consumes it.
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
