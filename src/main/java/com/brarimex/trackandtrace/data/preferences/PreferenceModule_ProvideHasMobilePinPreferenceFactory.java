/*
 * Returns the Boolean Preference produced by PreferenceModule.provideHasMobilePinPreference. get()
 * hands its stored module and provider to provideInstance, which fetches the RxSharedPreferences
 * and forwards it to the proxy method, where the module is called and a null result is rejected.
 * The static methods can be called directly with an already resolved RxSharedPreferences,
 * bypassing the Provider.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideHasMobilePinPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideHasMobilePinPreferenceFactory(PreferenceModule module,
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
    return proxyProvideHasMobilePinPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideHasMobilePinPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideHasMobilePinPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Entry point that takes the resolved RxSharedPreferences itself rather than a Provider.
   */
  public static Preference<Boolean> proxyProvideHasMobilePinPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideHasMobilePinPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
