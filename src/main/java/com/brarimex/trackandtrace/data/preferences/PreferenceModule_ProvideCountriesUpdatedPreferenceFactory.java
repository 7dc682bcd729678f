/*
 * Builds a Preference<DateTime> through PreferenceModule.provideCountriesUpdatedPreference. That
 * method needs two inputs: an RxSharedPreferences and a DateTimeAdapter, the same type that
 * PreferenceModule_ProvideDateTimeAdapterFactory yields. Each get() resolves both providers,
 * passes them to the module, and rejects a null result. Nothing is cached, so every call
 * re-resolves both dependencies.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class PreferenceModule_ProvideCountriesUpdatedPreferenceFactory implements Factory<Preference<DateTime>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * This is the second dependency, beyond the shared-preferences provider, and it is specific to
   * DateTime-valued preferences.
   */
  private final Provider<DateTimeAdapter> dateTimeAdapterProvider;

  public PreferenceModule_ProvideCountriesUpdatedPreferenceFactory(PreferenceModule module,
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

  public static Preference<DateTime> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    // Java evaluates arguments left to right, so the RxSharedPreferences provider is queried
    // before the DateTimeAdapter provider on each call.
    return proxyProvideCountriesUpdatedPreference(module, rxSharedPreferencesProvider.get(), dateTimeAdapterProvider.get());
  }

  public static PreferenceModule_ProvideCountriesUpdatedPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    return new PreferenceModule_ProvideCountriesUpdatedPreferenceFactory(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> proxyProvideCountriesUpdatedPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences,
      DateTimeAdapter dateTimeAdapter) {
    // Both resolved values go straight to the module. A null return produces a
    // NullPointerException with this message rather than an empty preference.
    return Preconditions.checkNotNull(instance.provideCountriesUpdatedPreference(rxSharedPreferences, dateTimeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
