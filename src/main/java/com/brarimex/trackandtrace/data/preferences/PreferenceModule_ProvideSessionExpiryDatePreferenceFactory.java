/*
 * Supplies a Preference<DateTime> to Dagger by handing off to
 * PreferenceModule.provideSessionExpiryDatePreference, the only factory among these that needs two
 * dependencies. get() runs provideInstance, which resolves an RxSharedPreferences and a
 * DateTimeAdapter from the two stored providers. It then hands both to the static proxy, which
 * calls the module and null-checks the result. Nothing is cached, so every get() resolves both
 * providers and calls the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class PreferenceModule_ProvideSessionExpiryDatePreferenceFactory implements Factory<Preference<DateTime>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Second dependency, also kept unresolved until get(); the module receives the adapter together
   * with RxSharedPreferences.
   */
  private final Provider<DateTimeAdapter> dateTimeAdapterProvider;

  public PreferenceModule_ProvideSessionExpiryDatePreferenceFactory(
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
    // Java evaluates arguments left to right, so RxSharedPreferences is resolved before the
    // DateTimeAdapter. If the first lookup throws, the adapter provider is never asked, and if
    // either throws, the module is not called.
    return proxyProvideSessionExpiryDatePreference(module, rxSharedPreferencesProvider.get(), dateTimeAdapterProvider.get());
  }

  /**
   * Same as the constructor; neither provider is touched until get().
   */
  public static PreferenceModule_ProvideSessionExpiryDatePreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    return new PreferenceModule_ProvideSessionExpiryDatePreferenceFactory(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  /**
   * Static route for callers holding both resolved values. A null returned by
   * provideSessionExpiryDatePreference is turned into a NullPointerException carrying the message
   * below.
   */
  public static Preference<DateTime> proxyProvideSessionExpiryDatePreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences,
      DateTimeAdapter adapter) {
    return Preconditions.checkNotNull(
        instance.provideSessionExpiryDatePreference(rxSharedPreferences, adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
