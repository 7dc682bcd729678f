/*
 * Supplies a Joda DateTime Preference for the offices-updated value, built by
 * PreferenceModule.provideOfficesUpdatedPreference from an RxSharedPreferences store and a
 * DateTimeAdapter. Both come from providers resolved on each request, store first, and the
 * module's result is returned only after a null check. Unlike the factories that take only a
 * store, creating this one needs three arguments in the order module, store provider, adapter
 * provider.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class PreferenceModule_ProvideOfficesUpdatedPreferenceFactory implements Factory<Preference<DateTime>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Adapter provider; its get() runs only during a request, after the store provider's.
   */
  private final Provider<DateTimeAdapter> dateTimeAdapterProvider;

  public PreferenceModule_ProvideOfficesUpdatedPreferenceFactory(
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
    // Left-to-right argument evaluation fixes the order, store then adapter, so if the store
    // lookup throws, the adapter is never requested.
    return proxyProvideOfficesUpdatedPreference(module, rxSharedPreferencesProvider.get(), dateTimeAdapterProvider.get());
  }

  public static PreferenceModule_ProvideOfficesUpdatedPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    return new PreferenceModule_ProvideOfficesUpdatedPreferenceFactory(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> proxyProvideOfficesUpdatedPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences,
      DateTimeAdapter dateTimeAdapter) {
    // A null Preference from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOfficesUpdatedPreference(rxSharedPreferences, dateTimeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
