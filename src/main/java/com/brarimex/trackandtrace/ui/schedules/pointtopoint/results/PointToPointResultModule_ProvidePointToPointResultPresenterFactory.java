/*
 * Builds the results presenter by resolving the view, the schedules manager, the analytics
 * manager, a connectivity stream and a date-time formatter, then passing them to the module's
 * presenter method. `create` stores the module and providers, and `get()` sends them through
 * `provideInstance`, which resolves every provider on each call. The static proxy guards the
 * module's return value against null. Because nothing is cached here, two calls to `get()` ask the
 * module twice and each new presenter subscribes to the connectivity stream in its own
 * constructor.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import rx.Observable;

public final class PointToPointResultModule_ProvidePointToPointResultPresenterFactory implements Factory<PointToPointResultMvp.Presenter> {
  private final PointToPointResultModule module;
  private final Provider<PointToPointResultMvp.View> viewProvider;
  private final Provider<SchedulesManager> schedulesManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  /**
   * Supplies the boolean stream the presenter subscribes to, so it can later pick between its
   * generic error and its no-connection error.
   */
  private final Provider<Observable<Boolean>> connectivityStatusProvider;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
  public PointToPointResultModule_ProvidePointToPointResultPresenterFactory(PointToPointResultModule module, Provider<PointToPointResultMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.connectivityStatusProvider = connectivityStatusProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override 
  public PointToPointResultMvp.Presenter get() {  
    return provideInstance(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider, dateTimeFormatterProvider);
  }

  /**
   * The view provider is resolved here along with the others, so the view must already be
   * obtainable by the time the presenter is requested.
   */
  public static PointToPointResultMvp.Presenter provideInstance(PointToPointResultModule module, Provider<PointToPointResultMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvidePointToPointResultPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), analyticsManagerProvider.get(), connectivityStatusProvider.get(), dateTimeFormatterProvider.get());
  }

  public static PointToPointResultModule_ProvidePointToPointResultPresenterFactory create(PointToPointResultModule module, Provider<PointToPointResultMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Observable<Boolean>> connectivityStatusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider) {  
    return new PointToPointResultModule_ProvidePointToPointResultPresenterFactory(module, viewProvider, schedulesManagerProvider, analyticsManagerProvider, connectivityStatusProvider, dateTimeFormatterProvider);
  }

  /**
   * Fails fast with a NullPointerException if the module method returns null, rather than handing
   * a null presenter to the screen.
   */
  public static PointToPointResultMvp.Presenter proxyProvidePointToPointResultPresenter(PointToPointResultModule instance, PointToPointResultMvp.View view, SchedulesManager schedulesManager, AnalyticsManager analyticsManager, Observable<Boolean> connectivityStatus, DateTimeFormatter dateTimeFormatter) {
    return Preconditions.checkNotNull(instance.providePointToPointResultPresenter(view, schedulesManager, analyticsManager, connectivityStatus, dateTimeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
