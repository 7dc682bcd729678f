/*
 * Produces the Boolean Preference from PreferenceModule.provideIsInternalUserPreference. A get()
 * call passes through provideInstance, where RxSharedPreferences is resolved, into the proxy
 * method, which calls the module and stops a null result with an exception. The static methods
 * hold no state, so they can run without a factory instance when the module and dependency are at
 * hand.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideIsInternalUserPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Kept as a Provider so the RxSharedPreferences is obtained only when get() runs.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideIsInternalUserPreferenceFactory(PreferenceModule module,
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
    return proxyProvideIsInternalUserPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideIsInternalUserPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideIsInternalUserPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideIsInternalUserPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideIsInternalUserPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
