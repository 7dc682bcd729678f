/*
 * Hands the dependency graph a Boolean Preference from
 * PreferenceModule.provideInterstitialPreference. get() delegates to provideInstance, which
 * fetches RxSharedPreferences and calls the proxy method; there the module builds the preference
 * and a null result is turned into an exception. Nothing is memoized, so repeated get() calls
 * repeat the module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideInterstitialPreferenceFactory implements Factory<Preference<Boolean>> {
  /**
   * Module instance whose provideInterstitialPreference builds the value; fixed at construction.
   */
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideInterstitialPreferenceFactory(PreferenceModule module,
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
    return proxyProvideInterstitialPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor with the same two arguments.
   */
  public static PreferenceModule_ProvideInterstitialPreferenceFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideInterstitialPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideInterstitialPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // Preconditions.checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideInterstitialPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
