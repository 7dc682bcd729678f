/*
 * Supplies the list screen's filter list adapter: get reads a time formatter and a date formatter
 * from their providers and passes them, in that order, to the module's
 * provideItemFilterListAdapter, rejecting a null result.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFilterListAdapter;
import org.joda.time.format.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new adapter with the time and date formatters from the providers.
 */
public final class BolsListModule_ProvideItemFilterListAdapterFactory implements Factory<ItemFilterListAdapter> {
  private final BolsListModule module;

  /**
   * Both providers have type DateTimeFormatter; only the constructor position tells time from
   * date.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  /**
   * Arguments are stored unchanged; nothing is read until get.
   */
  public BolsListModule_ProvideItemFilterListAdapterFactory(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    this.module = module;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ItemFilterListAdapter get() {
    return provideInstance(module, timeFormatterProvider, dateFormatterProvider);
  }

  public static ItemFilterListAdapter provideInstance(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    // The formatters are read on every call, and the factory holds no adapter of its own.
    return proxyProvideItemFilterListAdapter(module, timeFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static BolsListModule_ProvideItemFilterListAdapterFactory create(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    return new BolsListModule_ProvideItemFilterListAdapterFactory(module, timeFormatterProvider, dateFormatterProvider);
  }

  public static ItemFilterListAdapter proxyProvideItemFilterListAdapter(BolsListModule instance, DateTimeFormatter timeFormatter, DateTimeFormatter dateFormatter) {
    // A null return from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideItemFilterListAdapter(timeFormatter, dateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
