/*
 * Supplies the Integer Preference for max bols number through
 * PreferenceModule.provideMaxBolsNumber, fed with an RxSharedPreferences store drawn from its
 * provider. Each get() walks through provideInstance and then the proxy method, so the store
 * lookup and the module call repeat for every request.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Integer-typed, so the module method must return a Preference of Integer.
 */
public final class PreferenceModule_ProvideMaxBolsNumberFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideMaxBolsNumberFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The store is resolved before the module call, so a provider failure stops the request before
    // the module runs.
    return proxyProvideMaxBolsNumber(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideMaxBolsNumberFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideMaxBolsNumberFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideMaxBolsNumber(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMaxBolsNumber(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
