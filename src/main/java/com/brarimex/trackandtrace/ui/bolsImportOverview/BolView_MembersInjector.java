/*
 * Fills five fields of a BolView from providers: four DateTimeFormatters and a ConfigManager.
 * injectMembers resolves each provider once per call, in a fixed order, and assigns each result
 * straight to its field, so those fields must be visible from this package. The static inject
 * methods let a caller set a single field without a provider. Since the four formatters share one
 * type, only their constructor position decides which field each one fills.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview;

import com.brarimex.trackandtrace.data.ConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BolView_MembersInjector implements MembersInjector<BolView> {
  private final Provider<DateTimeFormatter> shorterDateTimeProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<DateTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> bolCardTimeFormatterProvider;

  private final Provider<ConfigManager> configManagerProvider;

  // Argument order must match the intended field; swapping two formatter providers still compiles
  // but assigns the wrong formatter.
  public BolView_MembersInjector(Provider<DateTimeFormatter> shorterDateTimeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> bolCardTimeFormatterProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.shorterDateTimeProvider = shorterDateTimeProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.bolCardTimeFormatterProvider = bolCardTimeFormatterProvider;
    this.configManagerProvider = configManagerProvider;
  }

  // create only forwards to the constructor; the providers are stored here and not resolved until
  // injectMembers runs.
  public static MembersInjector<BolView> create(
      Provider<DateTimeFormatter> shorterDateTimeProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DateTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> bolCardTimeFormatterProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new BolView_MembersInjector(shorterDateTimeProvider, dateTimeFormatterProvider, timeFormatterProvider, bolCardTimeFormatterProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(BolView instance) {
    // There are no null checks here: whatever a provider returns, including null, is written to
    // the field.
    injectShorterDateTime(instance, shorterDateTimeProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectBolCardTimeFormatter(instance, bolCardTimeFormatterProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  // Plain assignment that overwrites any earlier value in the field.
  public static void injectShorterDateTime(BolView instance, DateTimeFormatter shorterDateTime) {
    instance.shorterDateTime = shorterDateTime;
  }

  public static void injectDateTimeFormatter(BolView instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectTimeFormatter(BolView instance, DateTimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectBolCardTimeFormatter(BolView instance,
      DateTimeFormatter bolCardTimeFormatter) {
    instance.bolCardTimeFormatter = bolCardTimeFormatter;
  }

  public static void injectConfigManager(BolView instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
