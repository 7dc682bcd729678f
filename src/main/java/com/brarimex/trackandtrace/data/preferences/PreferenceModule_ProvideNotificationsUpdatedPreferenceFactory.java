/*
 * Supplies a Joda DateTime Preference for the notifications-updated value, and the module method
 * takes both an RxSharedPreferences store and a DateTimeAdapter. Each request resolves the two
 * providers, store first and adapter second, then hands both to
 * PreferenceModule.provideNotificationsUpdatedPreference and null-checks what it returns. The
 * adapter is the extra input that sets this factory apart from those taking only a store.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory implements Factory<Preference<DateTime>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Provider of the DateTimeAdapter passed alongside the store; like the store provider, it is
   * resolved on every request.
   */
  private final Provider<DateTimeAdapter> dateTimeAdapterProvider;

  public PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.dateTimeAdapterProvider = dateTimeAdapterProvider;
  }

  @Override
  public Preference<DateTime> get() {
    return provideInstance(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    // Arguments are evaluated left to right, so the store provider is called before the adapter
    // provider, and an exception in the first stops the second from running.
    return proxyProvideNotificationsUpdatedPreference(module, rxSharedPreferencesProvider.get(), dateTimeAdapterProvider.get());
  }

  public static PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    // Needs all three inputs, in the same order as the constructor.
    return new PreferenceModule_ProvideNotificationsUpdatedPreferenceFactory(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> proxyProvideNotificationsUpdatedPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences,
      DateTimeAdapter dateTimeAdapter) {
    // A null Preference from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNotificationsUpdatedPreference(rxSharedPreferences, dateTimeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
