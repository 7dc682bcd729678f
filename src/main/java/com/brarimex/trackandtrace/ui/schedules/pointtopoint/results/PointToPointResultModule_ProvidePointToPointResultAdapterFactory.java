/*
 * Builds the point-to-point results list adapter by pulling a context, a multi-selector and three
 * date-time formatters from their providers and handing them to the module's adapter method. The
 * factory holds only the module and the providers, so `get()` resolves every provider again and
 * asks the module for a new adapter each time. The null check on the module's result turns a
 * missing adapter into an immediate failure instead of a later crash in the list.
 */
package com.brarimex.trackandtrace.ui.schedules.pointtopoint.results;

import android.content.Context;

import com.bignerdranch.android.multiselector.MultiSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class PointToPointResultModule_ProvidePointToPointResultAdapterFactory implements Factory<PointToPointResultAdapter> {
  private final PointToPointResultModule module;
  private final Provider<Context> contextProvider;
  private final Provider<MultiSelector> multiSelectorProvider;
  /**
   * The three formatter providers share one type and are told apart only by their position, so
   * swapping them in `create` or the constructor would still compile but would format dates with
   * the wrong pattern.
   */
  private final Provider<DateTimeFormatter> dateFormatterProvider;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
  private final Provider<DateTimeFormatter> timeFormatterProvider;
  public PointToPointResultModule_ProvidePointToPointResultAdapterFactory(PointToPointResultModule module, Provider<Context> contextProvider, Provider<MultiSelector> multiSelectorProvider, Provider<DateTimeFormatter> dateFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<DateTimeFormatter> timeFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.multiSelectorProvider = multiSelectorProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  /**
   * Keeps no cached instance; any scoping or reuse of the adapter has to come from whoever holds
   * this factory.
   */
  @Override 
  public PointToPointResultAdapter get() {  
    return provideInstance(module, contextProvider, multiSelectorProvider, dateFormatterProvider, dateTimeFormatterProvider, timeFormatterProvider);
  }

  /**
   * Calls each provider's `get()` here, at request time rather than at construction, so the
   * dependencies are only resolved when an adapter is actually needed.
   */
  public static PointToPointResultAdapter provideInstance(PointToPointResultModule module, Provider<Context> contextProvider, Provider<MultiSelector> multiSelectorProvider, Provider<DateTimeFormatter> dateFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<DateTimeFormatter> timeFormatterProvider) {
    return proxyProvidePointToPointResultAdapter(module, contextProvider.get(), multiSelectorProvider.get(), dateFormatterProvider.get(), dateTimeFormatterProvider.get(), timeFormatterProvider.get());
  }

  public static PointToPointResultModule_ProvidePointToPointResultAdapterFactory create(PointToPointResultModule module, Provider<Context> contextProvider, Provider<MultiSelector> multiSelectorProvider, Provider<DateTimeFormatter> dateFormatterProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<DateTimeFormatter> timeFormatterProvider) {  
    return new PointToPointResultModule_ProvidePointToPointResultAdapterFactory(module, contextProvider, multiSelectorProvider, dateFormatterProvider, dateTimeFormatterProvider, timeFormatterProvider);
  }

  /**
   * `Preconditions.checkNotNull` throws a NullPointerException carrying this message if the module
   * method returns null, so the module method must always return an adapter.
   */
  public static PointToPointResultAdapter proxyProvidePointToPointResultAdapter(PointToPointResultModule instance, Context context, MultiSelector multiSelector, DateTimeFormatter dateFormatter, DateTimeFormatter dateTimeFormatter, DateTimeFormatter timeFormatter) {
    return Preconditions.checkNotNull(instance.providePointToPointResultAdapter(context, multiSelector, dateFormatter, dateTimeFormatter, timeFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
