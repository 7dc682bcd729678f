/*
 * Produces the String Preference returned by PreferenceModule.provideForgerockIdToken. Control
 * runs from get() to provideInstance to proxyProvideForgerockIdToken, with the RxSharedPreferences
 * fetched from its Provider in the middle step. The module's result is passed through a null
 * check, and since no result is held, every get() yields whatever the module returns on that call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideForgerockIdTokenFactory implements Factory<Preference<String>> {
  /**
   * Holds the module whose provideForgerockIdToken method builds the value; set once in the
   * constructor.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideForgerockIdTokenFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideForgerockIdToken(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideForgerockIdTokenFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideForgerockIdTokenFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideForgerockIdToken(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideForgerockIdToken(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
