/*
 * Supplies a Preference<Integer> from PreferenceModule.provideCounterSI. Each get() fetches an
 * RxSharedPreferences from the held provider, calls the module method with it, and rejects a null
 * return. Because nothing is cached, repeated get() calls each invoke provideCounterSI again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideCounterSIFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideCounterSIFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The provider is resolved before the module call, and a fresh value is requested on each
    // invocation.
    return proxyProvideCounterSI(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideCounterSIFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideCounterSIFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideCounterSI(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from provideCounterSI raises a NullPointerException with this message. Any non-null
    // Preference<Integer> is passed through as is.
    return Preconditions.checkNotNull(instance.provideCounterSI(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
