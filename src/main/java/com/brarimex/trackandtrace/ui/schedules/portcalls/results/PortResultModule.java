/*
 * Supplies the screen's view, presenter and adapter to PortResultComponent, each once per fragment
 * scope. The view comes in through the constructor, so a new module is built for each fragment.
 * The presenter receives that same view plus schedules, analytics and a connectivity stream from
 * the app-level graph.
 */
package com.brarimex.trackandtrace.ui.schedules.portcalls.results;

import android.content.Context;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.date.DisplayDate;
import com.brarimex.trackandtrace.data.date.DisplayDateTime;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

@Module
public class PortResultModule {

  private final PortResultMvp.View view;

  public PortResultModule(PortResultMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  PortResultMvp.View providePortResultView() {
    return view;
  }

  @PerFragment
  @Provides
  PortResultMvp.Presenter providePortResultPresenter(PortResultMvp.View view, SchedulesManager schedulesManager,
                                                     AnalyticsManager analyticsManager, Observable<Boolean> connectivityObservable) {
    return new PortResultPresenter(view, schedulesManager, analyticsManager, connectivityObservable);
  }

  /**
   * The two formatters share one type and are told apart only by their qualifier annotations.
   */
  @PerFragment
  @Provides
  PortResultAdapter providePortResultAdapter(Context context,
                                             @DisplayDate DateTimeFormatter dateFormatter,
                                             @DisplayDateTime DateTimeFormatter dateTimeFormatter) {
    return new PortResultAdapter(context, dateFormatter, dateTimeFormatter);
  }
}
