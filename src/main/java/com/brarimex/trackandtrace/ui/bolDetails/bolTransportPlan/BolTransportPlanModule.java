/*
 * Supplies the screen's view, presenter and adapter to the per-fragment graph. All three are
 * scoped to that graph, so the fragment and the presenter share a single view, and the adapter is
 * built once per graph.
 */
package com.brarimex.trackandtrace.ui.bolDetails.bolTransportPlan;

import android.content.Context;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class BolTransportPlanModule {

  /**
   * The fragment passed to Initializer.init, handed out as the MVP view.
   */
  private final BolTransportPlanMvp.View view;

  public BolTransportPlanModule(BolTransportPlanMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  BolTransportPlanMvp.View provideBolDetailView() {
    return view;
  }

  /**
   * The view parameter resolves through provideBolDetailView, so the presenter reports back to the
   * same fragment.
   */
  @PerFragment
  @Provides
  BolTransportPlanMvp.Presenter provideBolTransportPlanPresenter(
          BolTransportPlanMvp.View view, TrackingManager trackingManager,
          AnalyticsManager analyticsManager) {
    return new BolTransportPlanPresenter(view, trackingManager, analyticsManager);
  }

  @PerFragment
  @Provides
  TransportPlanAdapter provideTransportPlanAdapter(Context context, @DisplayDateTime DateTimeFormatter displayDateTime) {
    return new TransportPlanAdapter(context, displayDateTime);
  }
}
