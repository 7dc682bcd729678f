/*
 * Yields the legacy-token String Preference by passing the RxSharedPreferences store from the
 * provider to PreferenceModule.provideLegacyTokenPreference and returning the non-null result.
 * get(), provideInstance and the proxy method form one chain, each adding one step, so any of them
 * can be the entry point.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideLegacyTokenPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Resolved lazily: get() is called on it only when a preference is requested, not at
   * construction.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideLegacyTokenPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The store is fetched before the module runs, once per request.
    return proxyProvideLegacyTokenPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideLegacyTokenPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLegacyTokenPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideLegacyTokenPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLegacyTokenPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
