/*
 * Supplies the DND presenter to Dagger by calling DNDModule.provideDNDPresenter with the view, a
 * SchedulesManager, a Joda DateTimeFormatter and an AnalyticsManager. get() goes through the
 * static provideInstance, which pulls one value from each of the four providers in that order and
 * passes them to proxyProvideDNDPresenter. The module's result is null-checked there, so this
 * factory never hands out a null presenter.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DNDModule_ProvideDNDPresenterFactory implements Factory<DNDMvp.Presenter> {
  private final DNDModule module;

  /**
   * Supplies the view the presenter will drive; in DaggerDNDComponent this is the same cached view
   * that is given to the adapter.
   */
  private final Provider<DNDMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DNDModule_ProvideDNDPresenterFactory(
      DNDModule module,
      Provider<DNDMvp.View> viewProvider,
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
  public DNDMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static DNDMvp.Presenter provideInstance(
      DNDModule module,
      Provider<DNDMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // No caching happens at this level: every get() asks the module for a new presenter, and
    // single-instance behaviour comes only from a wrapping provider such as DoubleCheck.
    return proxyProvideDNDPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), formatterProvider.get(), analyticsManagerProvider.get());
  }

  public static DNDModule_ProvideDNDPresenterFactory create(
      DNDModule module,
      Provider<DNDMvp.View> viewProvider,
      Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DNDModule_ProvideDNDPresenterFactory(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static DNDMvp.Presenter proxyProvideDNDPresenter(
      DNDModule instance,
      DNDMvp.View view,
      SchedulesManager schedulesManager,
      DateTimeFormatter formatter,
      AnalyticsManager analyticsManager) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than letting a null presenter reach the fragment.
    return Preconditions.checkNotNull(
        instance.provideDNDPresenter(view, schedulesManager, formatter, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
