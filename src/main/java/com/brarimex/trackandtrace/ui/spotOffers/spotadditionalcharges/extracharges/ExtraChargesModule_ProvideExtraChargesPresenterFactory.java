/*
 * Produces the extra-charges presenter. get resolves the view, schedules manager, date formatter
 * and analytics manager from their providers and hands them to the module's presenter method,
 * rejecting a null result. Every get call resolves all four providers again and asks the module
 * for a new presenter. Any single shared instance therefore has to come from whoever holds this
 * factory, not from the factory itself.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import com.brarimex.trackandtrace.data.SchedulesManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class ExtraChargesModule_ProvideExtraChargesPresenterFactory implements Factory<ExtraChargesMvp.Presenter> {
  private final ExtraChargesModule module;

  private final Provider<ExtraChargesMvp.View> viewProvider;

  private final Provider<SchedulesManager> schedulesManagerProvider;

  /**
   * The module asks for the formatter qualified with DisplayDateLong, but this field carries no
   * qualifier, so the provider passed in must already be the one for that qualifier.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ExtraChargesModule_ProvideExtraChargesPresenterFactory(ExtraChargesModule module,
      Provider<ExtraChargesMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.schedulesManagerProvider = schedulesManagerProvider;
    this.formatterProvider = formatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ExtraChargesMvp.Presenter get() {
    return provideInstance(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static ExtraChargesMvp.Presenter provideInstance(ExtraChargesModule module,
      Provider<ExtraChargesMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are resolved in parameter order: view, schedules manager, formatter, then
    // analytics manager.
    return proxyProvideExtraChargesPresenter(module, viewProvider.get(), schedulesManagerProvider.get(), formatterProvider.get(), analyticsManagerProvider.get());
  }

  public static ExtraChargesModule_ProvideExtraChargesPresenterFactory create(ExtraChargesModule module,
      Provider<ExtraChargesMvp.View> viewProvider, Provider<SchedulesManager> schedulesManagerProvider,
      Provider<DateTimeFormatter> formatterProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ExtraChargesModule_ProvideExtraChargesPresenterFactory(module, viewProvider, schedulesManagerProvider, formatterProvider, analyticsManagerProvider);
  }

  public static ExtraChargesMvp.Presenter proxyProvideExtraChargesPresenter(ExtraChargesModule instance,
      ExtraChargesMvp.View view, SchedulesManager schedulesManager, DateTimeFormatter formatter,
      AnalyticsManager analyticsManager) {
    // Each call constructs a fresh ExtraChargesPresenter through the module; a null return would
    // throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideExtraChargesPresenter(view, schedulesManager, formatter, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
