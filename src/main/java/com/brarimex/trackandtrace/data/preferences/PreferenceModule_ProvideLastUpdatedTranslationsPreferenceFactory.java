/*
 * Supplies a String Preference for the last-updated-translations value by handing an
 * RxSharedPreferences store to PreferenceModule and returning what the module builds. The instance
 * get() path and the static provideInstance path both end in the null-checked module call, so
 * callers that hold only the module and a store can skip the factory object.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory implements Factory<Preference<String>> {
  /**
   * Holds the module whose provideLastUpdatedTranslationsPreference builds the value; it is fixed
   * for the factory's lifetime.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // Nothing is cached here, so each call asks the provider and the module again.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideLastUpdatedTranslationsPreference(
        module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLastUpdatedTranslationsPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideLastUpdatedTranslationsPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // A null from the module fails fast with a NullPointerException carrying this message instead
    // of reaching injection sites.
    return Preconditions.checkNotNull(instance.provideLastUpdatedTranslationsPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
