/*
 * Provides the Boolean Preference from PreferenceModule.provideHasTouchIdPreference. The chain
 * runs get(), provideInstance, then proxyProvideHasTouchIdPreference: the middle step resolves
 * RxSharedPreferences, the last calls the module and checks for null. A fresh module call happens
 * on each get(), since nothing is stored between calls.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets the dependency graph request the preference through get().
 */
public final class PreferenceModule_ProvideHasTouchIdPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideHasTouchIdPreferenceFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideHasTouchIdPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideHasTouchIdPreferenceFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // Only stores the references; no dependency is resolved until get() runs.
    return new PreferenceModule_ProvideHasTouchIdPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideHasTouchIdPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null module result leads to NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHasTouchIdPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
