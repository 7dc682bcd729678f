/*
 * Returns the multifactor auth id String Preference that PreferenceModule makes from an
 * RxSharedPreferences store. Data moves one way: from the provider to the store, from the store to
 * the module method, and from the module result through a null check to the caller. Both inputs
 * are fixed in final fields at construction.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Stores both dependencies without checks, and they cannot be replaced afterwards.
   */
  public PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory(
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
    // One store lookup and one module call for each request.
    return proxyProvideMultifactorAuthIdPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideMultifactorAuthIdPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideMultifactorAuthIdPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // Null results are refused with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMultifactorAuthIdPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
