/*
 * Builds the detail presenter by drawing the view, the analytics manager and the short
 * DateTimeFormatter from their providers and passing them to the module's presenter method. Calls
 * pass from get through provideInstance to the proxy method, which also rejects a null result.
 * Because the presenter constructor tags the analytics screen, each call that reaches the module
 * method records one screen tag.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results.detail;

import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PointToPointDetailModule_ProvidePointToPointDetailPresenterFactory
    implements Factory<PointToPointDetailMvp.Presenter> {
  private final PointToPointDetailModule module;

  /**
   * Resolves to the module's own view provider, so this is the fragment the module was built with.
   */
  private final Provider<PointToPointDetailMvp.View> viewProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public PointToPointDetailModule_ProvidePointToPointDetailPresenterFactory(
      PointToPointDetailModule module,
      Provider<PointToPointDetailMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * No caching happens at this level; any per-fragment reuse depends on how the enclosing
   * component wraps this factory.
   */
  @Override
  public PointToPointDetailMvp.Presenter get() {
    return provideInstance(
        module, viewProvider, analyticsManagerProvider, dateTimeFormatterProvider);
  }

  /**
   * All three dependencies are requested before the module method runs, so a failing provider
   * stops construction before the presenter exists.
   */
  public static PointToPointDetailMvp.Presenter provideInstance(
      PointToPointDetailModule module,
      Provider<PointToPointDetailMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return proxyProvidePointToPointDetailPresenter(
        module, viewProvider.get(), analyticsManagerProvider.get(), dateTimeFormatterProvider.get());
  }

  public static PointToPointDetailModule_ProvidePointToPointDetailPresenterFactory create(
      PointToPointDetailModule module,
      Provider<PointToPointDetailMvp.View> viewProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new PointToPointDetailModule_ProvidePointToPointDetailPresenterFactory(
        module, viewProvider, analyticsManagerProvider, dateTimeFormatterProvider);
  }

  public static PointToPointDetailMvp.Presenter proxyProvidePointToPointDetailPresenter(
      PointToPointDetailModule instance,
      PointToPointDetailMvp.View view,
      AnalyticsManager analyticsManager,
      DateTimeFormatter dateTimeFormatter) {
    // Turns a null presenter from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePointToPointDetailPresenter(view, analyticsManager, dateTimeFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
