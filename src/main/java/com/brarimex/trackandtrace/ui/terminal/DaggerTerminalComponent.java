/*
 * Builds the object graph for the terminal screen. The Builder collects a TerminalModule and an
 * AppComponent, `build()` rejects either one if missing, and the constructor wires all providers
 * once. Context, analytics and tracking managers are fetched from the AppComponent through small
 * adapter providers. The view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates them at most once. `inject()` fills the fragment's base fields
 * directly from the AppComponent, then sets its presenter from the cached provider.
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.content.Context;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTerminalComponent implements TerminalComponent {
  /**
   * Kept after construction because injectTerminalFragment reads the config, analytics and
   * preference managers from it on every inject call, not through stored providers.
   */
  private AppComponent appComponent;

  private Provider<Context> contextProvider;

  private Provider<TerminalMvp.View> provideTerminalViewProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<TrackingManager> trackingManagerProvider;

  private Provider<TerminalMvp.Presenter> provideTerminalPresenterProvider;

  private DaggerTerminalComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: the presenter factory below captures these four providers, so each must be
    // assigned before provideTerminalPresenterProvider is built.
    this.contextProvider = new AppComponentContextProvider(builder.appComponent);
    // DoubleCheck caches the first result, so the module's view is returned as the same instance
    // on every later `get()`.
    this.provideTerminalViewProvider =
        DoubleCheck.provider(TerminalModule_ProvideTerminalViewFactory.create(builder.terminalModule));
    this.analyticsManagerProvider = new AppComponentAnalyticsManagerProvider(builder.appComponent);
    this.trackingManagerProvider = new AppComponentTrackingManagerProvider(builder.appComponent);
    // Also DoubleCheck-wrapped, so repeated inject calls on one component share a single
    // TerminalPresenter, while each new component from TerminalComponent.Initializer gets its own.
    this.provideTerminalPresenterProvider =
        DoubleCheck.provider(
            TerminalModule_ProvideTerminalPresenterFactory.create(
                builder.terminalModule,
                contextProvider,
                provideTerminalViewProvider,
                analyticsManagerProvider,
                trackingManagerProvider));
  }

  @Override
  public void inject(TerminalFragment fragment) {
    injectTerminalFragment(fragment);
  }

  /**
   * Sets the three base-fragment fields first, then the presenter. The first presenter `get()`
   * here is what constructs TerminalPresenter, pulling context, view, analytics and tracking
   * managers at that moment. Each appComponent result is null-checked and fails with
   * NullPointerException carrying the given message.
   */
  private TerminalFragment injectTerminalFragment(TerminalFragment instance) {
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
    TerminalFragment_MembersInjector.injectPresenter(instance, provideTerminalPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TerminalModule terminalModule;

    private AppComponent appComponent;

    private Builder() {}

    public TerminalComponent build() {
      // Both inputs are mandatory: checkBuilderRequirement throws IllegalStateException naming the
      // missing class, so skipping either setter fails here rather than later.
      Preconditions.checkBuilderRequirement(terminalModule, TerminalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTerminalComponent(this);
    }

    public Builder terminalModule(TerminalModule terminalModule) {
      // A null argument is rejected at the setter, not at `build()`.
      this.terminalModule = Preconditions.checkNotNull(terminalModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls `appComponent.analyticsManager()` on every `get()` without caching anything itself, and
   * rejects a null result.
   */
  private static class AppComponentAnalyticsManagerProvider implements Provider<AnalyticsManager> {
    private final AppComponent appComponent;

    AppComponentAnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsManager get() {
      return Preconditions.checkNotNull(
          appComponent.analyticsManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same deferring adapter, supplying the Context handed to the presenter.
   */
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

  /**
   * Same deferring adapter for the TrackingManager handed to the presenter.
   */
  private static class AppComponentTrackingManagerProvider implements Provider<TrackingManager> {
    private final AppComponent appComponent;

    AppComponentTrackingManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TrackingManager get() {
      return Preconditions.checkNotNull(
          appComponent.trackingManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
