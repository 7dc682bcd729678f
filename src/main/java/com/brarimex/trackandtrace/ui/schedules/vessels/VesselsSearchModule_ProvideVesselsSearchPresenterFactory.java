/*
 * Builds the VesselsSearchMvp.Presenter binding by taking the View, SchedulesManager, a
 * DateTimeFormatter and AnalyticsManager from their providers. It then calls the module's
 * provideVesselsSearchPresenter with them. Dependencies are fetched on every get(), so how often a
 * presenter is created depends on the scoping of whoever wraps this factory. The formatter
 * provider must be the @DisplayDateLong one, since this factory cannot tell formatters apart. A
 * null result from the module throws through checkNotNull.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class VesselsSearchModule_ProvideVesselsSearchPresenterFactory implements Factory<VesselsSearchMvp.Presenter> {
  private final VesselsSearchModule module;

  /**
   * Supplies the fragment as View, so the presenter built here talks back to that fragment.
   */
  private final Provider<VesselsSearchMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  /**
   * Holds whichever formatter provider create was given; the long-date qualifier is applied by the
   * caller, not here.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public VesselsSearchModule_ProvideVesselsSearchPresenterFactory(VesselsSearchModule module,
      Provider<VesselsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VesselsSearchMvp.Presenter get() {
    // Same path as the static provideInstance, so both routes build the presenter identically.
    return provideInstance(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static VesselsSearchMvp.Presenter provideInstance(VesselsSearchModule module,
      Provider<VesselsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are read in the module method's parameter order: view, schedules manager,
    // formatter, analytics.
    return proxyProvideVesselsSearchPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), formatterProvider.get(), analyticsManagerProvider.get());
  }

  public static VesselsSearchModule_ProvideVesselsSearchPresenterFactory create(
      VesselsSearchModule module, Provider<VesselsSearchMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VesselsSearchModule_ProvideVesselsSearchPresenterFactory(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static VesselsSearchMvp.Presenter proxyProvideVesselsSearchPresenter(
      VesselsSearchModule instance, VesselsSearchMvp.View view,
      SchedulesManager schedulesManager, DateTimeFormatter dateFormatter,
      AnalyticsManager analyticsManager) {
    // Rejects a null presenter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideVesselsSearchPresenter(view, schedulesManager, dateFormatter, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
