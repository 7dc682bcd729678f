/*
 * Builds a notifications list adapter on each get call. It pulls a context and a display date
 * formatter from their providers and passes them to the module's provider method. The static
 * create and provideInstance methods let the graph build the factory, and an instance, directly.
 * proxyProvideNotificationListAdapter rejects a null result from the module.
 */
package com.brarimex.trackandtrace.ui.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class NotificationsModule_ProvideNotificationListAdapterFactory implements Factory<NotificationsListAdapter> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  public NotificationsModule_ProvideNotificationListAdapterFactory(NotificationsModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NotificationsListAdapter get() {
    return provideInstance(module, contextProvider, dateFormatterProvider);
  }

  public static NotificationsListAdapter provideInstance(NotificationsModule module,
      Provider<Context> contextProvider, Provider<DateTimeFormatter> dateFormatterProvider) {
    // Both providers are queried on every call and nothing is cached here, so each get builds a
    // new adapter.
    return proxyProvideNotificationListAdapter(module, contextProvider.get(), dateFormatterProvider.get());
  }

  /**
   * Static entry point that wires the factory to the module and the two providers.
   */
  public static NotificationsModule_ProvideNotificationListAdapterFactory create(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateFormatterProvider) {
    return new NotificationsModule_ProvideNotificationListAdapterFactory(module, contextProvider, dateFormatterProvider);
  }

  public static NotificationsListAdapter proxyProvideNotificationListAdapter(
      NotificationsModule instance, Context context, DateTimeFormatter dateFormatter) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNotificationListAdapter(context, dateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
