/*
 * Builds the PointToPointSearchAdapter for Dagger by resolving four dependencies from providers
 * and handing them to PointToPointSearchModule.providePointToPointSearchAdapter. Calls flow from
 * get to provideInstance to proxyProvidePointToPointSearchAdapter, which is the only step that
 * touches the module, and it refuses a null adapter. create is a static shortcut to the
 * constructor, which only stores the module and the providers.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PointToPointSearchModule_ProvidePointToPointSearchAdapterFactory implements Factory<PointToPointSearchAdapter> {
  private final PointToPointSearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PointToPointSearchMvp.Presenter> presenterProvider;

  /**
   * The two DateTimeFormatter providers share a type and are told apart only by position.
   * formatterProvider feeds the module's formatter argument and longFormatterProvider feeds its
   * longFormatter argument, so swapping them in create or the constructor would still type-check
   * but would hand the adapter the wrong formats.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  private final Provider<DateTimeFormatter> longFormatterProvider;

  public PointToPointSearchModule_ProvidePointToPointSearchAdapterFactory(PointToPointSearchModule module, Provider<Context> contextProvider, Provider<PointToPointSearchMvp.Presenter> presenterProvider, Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.longFormatterProvider = longFormatterProvider;
  }

  @Override 
  public PointToPointSearchAdapter get() {  
    return provideInstance(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PointToPointSearchAdapter provideInstance(PointToPointSearchModule module, Provider<Context> contextProvider, Provider<PointToPointSearchMvp.Presenter> presenterProvider, Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {  
    // Each provider is queried on every call, in the order context, presenter, formatter, long
    // formatter, so the module receives whatever the providers return at that moment.
    return proxyProvidePointToPointSearchAdapter(module, contextProvider.get(), presenterProvider.get(), formatterProvider.get(), longFormatterProvider.get());
  }

  public static PointToPointSearchModule_ProvidePointToPointSearchAdapterFactory create(PointToPointSearchModule module, Provider<Context> contextProvider, Provider<PointToPointSearchMvp.Presenter> presenterProvider, Provider<DateTimeFormatter> formatterProvider, Provider<DateTimeFormatter> longFormatterProvider) {  
    return new PointToPointSearchModule_ProvidePointToPointSearchAdapterFactory(module, contextProvider, presenterProvider, formatterProvider, longFormatterProvider);
  }

  public static PointToPointSearchAdapter proxyProvidePointToPointSearchAdapter(PointToPointSearchModule module, Context context, PointToPointSearchMvp.Presenter presenter, DateTimeFormatter formatter, DateTimeFormatter longFormatter) {  
    return Preconditions.checkNotNull(module.providePointToPointSearchAdapter(context, presenter, formatter, longFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
