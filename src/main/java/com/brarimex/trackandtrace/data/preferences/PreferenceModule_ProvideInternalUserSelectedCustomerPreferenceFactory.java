/*
 * Provides the String Preference created by
 * PreferenceModule.provideInternalUserSelectedCustomerPreference. Control goes from get() to the
 * static provideInstance, which resolves RxSharedPreferences from its Provider, then to the proxy
 * method, which calls the module and rejects null. The two final fields are set once in the
 * constructor, reached directly or through create(), and are read on every get().
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Read on each get(); the factory keeps the provider, not the RxSharedPreferences it yields.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  /**
   * Each call runs the whole chain again; no result is remembered.
   */
  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideInternalUserSelectedCustomerPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideInternalUserSelectedCustomerPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideInternalUserSelectedCustomerPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInternalUserSelectedCustomerPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
