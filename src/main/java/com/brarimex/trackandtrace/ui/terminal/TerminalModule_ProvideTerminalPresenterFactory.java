/*
 * Creates a TerminalPresenter on each `get()` by taking the current value of each of the four
 * providers and passing them, with the module, to provideTerminalPresenter. The factory does not
 * cache. DaggerTerminalComponent wraps it in DoubleCheck, so one presenter is kept per component.
 * The static entry points accept either providers (provideInstance) or ready values
 * (proxyProvideTerminalPresenter).
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.content.Context;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class TerminalModule_ProvideTerminalPresenterFactory implements Factory<TerminalMvp.Presenter> {
  private final TerminalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TerminalMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TerminalModule_ProvideTerminalPresenterFactory(TerminalModule module,
      Provider<Context> contextProvider, Provider<TerminalMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public TerminalMvp.Presenter get() {
    return provideInstance(module, contextProvider, viewProvider, analyticsManagerProvider, trackingManagerProvider);
  }

  public static TerminalMvp.Presenter provideInstance(TerminalModule module,
      Provider<Context> contextProvider, Provider<TerminalMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Providers are resolved in argument order: context, view, analytics, tracking. An exception
    // from any one stops the presenter from being built.
    return proxyProvideTerminalPresenter(module, contextProvider.get(), viewProvider.get(), analyticsManagerProvider.get(), trackingManagerProvider.get());
  }

  public static TerminalModule_ProvideTerminalPresenterFactory create(TerminalModule module,
      Provider<Context> contextProvider, Provider<TerminalMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TerminalModule_ProvideTerminalPresenterFactory(module, contextProvider, viewProvider, analyticsManagerProvider, trackingManagerProvider);
  }

  public static TerminalMvp.Presenter proxyProvideTerminalPresenter(TerminalModule instance,
      Context context, TerminalMvp.View view, AnalyticsManager analyticsManager,
      TrackingManager trackingManager) {
    // A null result from the module method fails with NullPointerException and this message. The
    // shown module always returns a new TerminalPresenter, so this only triggers if the module
    // changes.
    return Preconditions.checkNotNull(instance.provideTerminalPresenter(context, view, analyticsManager, trackingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
