/*
 * Supplies the terminal screen's view and presenter to TerminalComponent, both scoped per
 * fragment. The view is the one given to the constructor. The presenter is a new TerminalPresenter
 * built from context, that view, and the analytics and tracking managers.
 */
package com.brarimex.trackandtrace.ui.terminal;

import android.content.Context;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

/**
 * Module with {@link TerminalFragment} dependencies
 */
@dagger.Module
public class TerminalModule {

  private final TerminalMvp.View view;

  public TerminalModule(TerminalMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  TerminalMvp.View provideTerminalView() {
    return view;
  }

  @PerFragment
  @Provides
  TerminalMvp.Presenter provideTerminalPresenter(Context context, TerminalMvp.View view, AnalyticsManager analyticsManager, TrackingManager trackingManager) {
    return new TerminalPresenter(context, view, analyticsManager,trackingManager);
  }
}
