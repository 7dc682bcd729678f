/*
 * Delivers the Integer Preference for the number of bols chunks, built by
 * PreferenceModule.provideNumberOfBolsChunks from a store drawn fresh from its provider on each
 * request. get(), provideInstance and the proxy method form one chain, and the last is where the
 * module result is checked for null.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances hold only the module and the store provider, so one factory can serve many requests.
 */
public final class PreferenceModule_ProvideNumberOfBolsChunksFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideNumberOfBolsChunksFactory(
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
    // The store lookup happens here, outside the proxy, so the proxy can be called directly with
    // an existing store.
    return proxyProvideNumberOfBolsChunks(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideNumberOfBolsChunksFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideNumberOfBolsChunksFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideNumberOfBolsChunks(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // Throws a NullPointerException when provideNumberOfBolsChunks returns null.
    return Preconditions.checkNotNull(instance.provideNumberOfBolsChunks(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
