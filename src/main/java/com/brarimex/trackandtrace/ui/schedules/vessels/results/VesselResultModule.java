/*
 * Supplies the objects the vessel result screen needs. It carries the view handed to its
 * constructor and returns it, so the presenter built in provideVesselResultPresenter receives that
 * same view together with the schedules manager, analytics manager and connectivity stream. The
 * adapter is built from a context and two formatters, which are told apart by the @DisplayDate and
 * @DisplayDateTime qualifiers.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels.results;

import android.content.Context;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

@dagger.Module
public class VesselResultModule {

  private final VesselResultMvp.View view;

  public VesselResultModule(VesselResultMvp.View view) {
    this.view = view;
  }

  @Provides @PerFragment VesselResultMvp.View provideVesselResultView() {
    return this.view;
  }

  @Provides @PerFragment VesselResultMvp.Presenter provideVesselResultPresenter(VesselResultMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus) {
    return new VesselResultPresenter(view, schedulesManager, analyticsManager, connectivityStatus);
  }

  @Provides @PerFragment VesselResultAdapter provideVesselResultAdapter(Context context, @DisplayDate DateTimeFormatter dateFormatter, @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
    return new VesselResultAdapter(context, dateFormatter, dateTimeFormatter);
  }
}
