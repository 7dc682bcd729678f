/*
 * Supplies Joda-Time formatters and two Gson deserializers as singleton dependency-injection
 * bindings, each formatter told apart by a qualifier annotation. The full, shorter and
 * even-shorter ISO-style formatters go, in that order, into both deserializers, which try them in
 * turn. The rest produce text for display.
 */
package com.brarimex.trackandtrace.data.date;

import dagger.Module;
import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

@Module
public class DateModule {

  @Provides
  @Singleton
  DateTimeDeserializer provideDateTimeDeserializer(@FullDateTime DateTimeFormatter formatter,
                                                   @ShorterDateTime DateTimeFormatter shorterFormatter,
                                                   @EvenShorterDateTime DateTimeFormatter evenShorterFormatter) {
    // Array order is the order in which parsing is tried. Text with milliseconds and a literal Z
    // matches only the first, milliseconds without Z only the second, and text ending at whole
    // seconds only the third.
    return new DateTimeDeserializer(new DateTimeFormatter[]{ formatter, shorterFormatter, evenShorterFormatter });
  }

  @Provides
  @Singleton
  LocalDateTimeDeserializer provideLocalDateTimeDeserializer(@FullDateTime DateTimeFormatter formatter,
                                                             @ShorterDateTime DateTimeFormatter shorterFormatter,
                                                             @EvenShorterDateTime DateTimeFormatter evenShorterFormatter) {
    // Same three formatters in the same order as the DateTime deserializer, so both accept the
    // same input shapes.
    return new LocalDateTimeDeserializer(new DateTimeFormatter[]{ formatter, shorterFormatter, evenShorterFormatter });
  }

  @Provides
  @FullDateTime
  @Singleton
  DateTimeFormatter provideFullDateTimeFormatter() {
    // The Z is a quoted literal, so no offset is read from it; withZoneUTC gives parsed values the
    // UTC zone instead. The Locale constructor normalizes these codes to en_US.
    return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .withZoneUTC()
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @ShorterDateTime
  @Singleton
  DateTimeFormatter provideShorterDateTimeFormatter() {
    // No zone is set, so values parsed with this pattern and the next one get the JVM default
    // zone.
    return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @EvenShorterDateTime
  @Singleton
  DateTimeFormatter provideEvenShorterDateTimeFormatter() {
    return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @ShortDateTime
  @Singleton
  DateTimeFormatter provideShortDateTimeFormatter() {
    return DateTimeFormat.forPattern("yyyy-MM-dd")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @DisplayDate
  @Singleton
  DateTimeFormatter provideDisplayDateFormatter() {
    return DateTimeFormat.forPattern("d MMM yyyy")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @ShipmentsCardDate
  @Singleton
  DateTimeFormatter provideShipmentsCardDateFormater() {
    return DateTimeFormat.forPattern("MMM d, yyyy")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @DisplayDateShort
  @Singleton
  DateTimeFormatter provideDisplayDateShortFormater() {
    return DateTimeFormat.forPattern("MMM d, yyyy")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @DisplayDateLong
  @Singleton
  DateTimeFormatter provideDisplayDateLongFormatter() {
    return DateTimeFormat.forPattern("d MMMM yyyy")
        .withLocale(new Locale("EN", "us"));
  }

  @Provides
  @DisplayTime
  @Singleton
  DateTimeFormatter provideDisplayTimeFormatter() {
    // hh is the 12-hour clock padded to two digits, and a adds the AM/PM marker.
    return DateTimeFormat.forPattern("hh:mm a");
  }

  @Provides
  @DisplayDateTime
  @Singleton
  DateTimeFormatter provideDisplayDateTimeFormatter() {
    // HH is the 24-hour clock.
    return DateTimeFormat.forPattern("d MMM yyyy, HH:mm")
        .withLocale(new Locale("EN", "us"));
  }

}
