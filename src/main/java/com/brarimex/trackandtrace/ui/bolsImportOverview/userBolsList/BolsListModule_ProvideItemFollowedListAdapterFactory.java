/*
 * Supplies the followed-items list adapter: on get it reads the time formatter, then the date
 * formatter, from their providers and hands both to the module's provideItemFollowedListAdapter,
 * failing on a null result.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFollowedListAdapter;
import org.joda.time.format.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new adapter with the time and date formatters from the providers.
 */
public final class BolsListModule_ProvideItemFollowedListAdapterFactory implements Factory<ItemFollowedListAdapter> {
  private final BolsListModule module;

  /**
   * Time and date formatters share one type, so mixing up these two providers still compiles but
   * swaps the formats.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  /**
   * The providers are kept, not called, until get.
   */
  public BolsListModule_ProvideItemFollowedListAdapterFactory(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    this.module = module;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ItemFollowedListAdapter get() {
    // Nothing is cached: each get() calls the module, which constructs a new adapter.
    return provideInstance(module, timeFormatterProvider, dateFormatterProvider);
  }

  public static ItemFollowedListAdapter provideInstance(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    return proxyProvideItemFollowedListAdapter(module, timeFormatterProvider.get(), dateFormatterProvider.get());
  }

  public static BolsListModule_ProvideItemFollowedListAdapterFactory create(BolsListModule module, Provider<DateTimeFormatter> timeFormatterProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    return new BolsListModule_ProvideItemFollowedListAdapterFactory(module, timeFormatterProvider, dateFormatterProvider);
  }

  public static ItemFollowedListAdapter proxyProvideItemFollowedListAdapter(BolsListModule instance, DateTimeFormatter timeFormatter, DateTimeFormatter dateFormatter) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideItemFollowedListAdapter(timeFormatter, dateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
