/*
 * Fills a BolsListFragment's injected fields from nine providers. The constructor and create only
 * keep the providers. injectMembers passes the first three values to the base fragment's injector
 * and sets the remaining six through the static inject methods, each of which can also be called
 * on its own to set a single field.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList;

import com.brarimex.trackandtrace.data.ConfigManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFilterListAdapter;
import com.brarimex.trackandtrace.ui.bolsImportOverview.userBolsList.filters.ItemFollowedListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

/**
 * Fills the base fragment fields first, then the presenter, adapters and formatters.
 */
public final class BolsListFragment_MembersInjector implements MembersInjector<BolsListFragment> {
  /**
   * Providers for the base fragment's fields; injectMembers passes their values on to
   * BaseFragment_MembersInjector.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<BolsListMvp.Presenter> presenterProvider;

  private final Provider<ItemFilterListAdapter> adapterUserBolsProvider;

  private final Provider<ItemFollowedListAdapter> adapterFollowedItemsProvider;

  private final Provider<BolsListSpinnerAdapter> spinnerAdapterProvider;

  /**
   * The two DateTimeFormatter providers share one type and differ only by position in the
   * constructor, so swapping those arguments would swap the formatters without a compile error.
   */
  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public BolsListFragment_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolsListMvp.Presenter> presenterProvider,
      Provider<ItemFilterListAdapter> adapterUserBolsProvider,
      Provider<ItemFollowedListAdapter> adapterFollowedItemsProvider,
      Provider<BolsListSpinnerAdapter> spinnerAdapterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.configManagerProvider = configManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterUserBolsProvider = adapterUserBolsProvider;
    this.adapterFollowedItemsProvider = adapterFollowedItemsProvider;
    this.spinnerAdapterProvider = spinnerAdapterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<BolsListFragment> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<BolsListMvp.Presenter> presenterProvider,
      Provider<ItemFilterListAdapter> adapterUserBolsProvider,
      Provider<ItemFollowedListAdapter> adapterFollowedItemsProvider,
      Provider<BolsListSpinnerAdapter> spinnerAdapterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new BolsListFragment_MembersInjector(configManagerProvider, analyticsManagerProvider,
        preferenceManagerProvider, presenterProvider, adapterUserBolsProvider,
        adapterFollowedItemsProvider, spinnerAdapterProvider, timeFormatterProvider,
        dateTimeFormatterProvider);
  }

  @Override
  public void injectMembers(BolsListFragment instance) {
    // Each provider's get() is called here, at injection time, not when the injector is built, so
    // injecting two fragments asks every provider twice.
    BaseFragment_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Writes the fragment's fields directly, so these targets must not be private; every value is
    // assigned as given, null included.
    injectPresenter(instance, presenterProvider.get());
    injectAdapterUserBols(instance, adapterUserBolsProvider.get());
    injectAdapterFollowedItems(instance, adapterFollowedItemsProvider.get());
    injectSpinnerAdapter(instance, spinnerAdapterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
  }

  /**
   * Assigns the field with no checks; a null presenter is stored as is.
   */
  public static void injectPresenter(BolsListFragment instance, BolsListMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterUserBols(BolsListFragment instance,
      ItemFilterListAdapter adapterUserBols) {
    instance.adapterUserBols = adapterUserBols;
  }

  public static void injectAdapterFollowedItems(BolsListFragment instance,
      ItemFollowedListAdapter adapterFollowedItems) {
    instance.adapterFollowedItems = adapterFollowedItems;
  }

  public static void injectSpinnerAdapter(BolsListFragment instance,
      BolsListSpinnerAdapter spinnerAdapter) {
    instance.spinnerAdapter = spinnerAdapter;
  }

  /**
   * timeFormatter and dateTimeFormatter get whatever the two providers yield; nothing here checks
   * which pattern each formatter uses.
   */
  public static void injectTimeFormatter(BolsListFragment instance,
      DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectDateTimeFormatter(BolsListFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }
}
