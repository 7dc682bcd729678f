/*
 * Supplies the objects for one container list component: the view given to the constructor, a
 * presenter built from that view plus the tracking and analytics managers, a TransportPlanAdapter
 * and a ContainersAdapter. With @PerFragment scoping, each provided object is meant to be created
 * once per component.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import android.content.Context;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;
import com.brarimex.trackandtrace.ui.bolDetails.TransportPlanAdapter;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

@dagger.Module
public class ContainersListModule {

  /**
   * The fragment passed in when the component is built; provideContainersListView returns it
   * unchanged.
   */
  private final ContainersListMvp.View view;

  public ContainersListModule(ContainersListMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  ContainersListMvp.View provideContainersListView() {
    return view;
  }

  @PerFragment
  @Provides
  ContainersListMvp.Presenter provideContainersListPresenter(ContainersListMvp.View view,
                                                         TrackingManager trackingManager,
                                                         AnalyticsManager analyticsManager){
    return new ContainersListPresenter(view, trackingManager, analyticsManager);
  }

  @PerFragment
  @Provides
  TransportPlanAdapter provideTransportPlanAdapter(Context context,
      @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
    return new TransportPlanAdapter(context, dateTimeFormatter);
  }

  @PerFragment
  @Provides
  ContainersAdapter provideShipmentDetailExpandableAdapter() {
    return new ContainersAdapter();
  }

}
