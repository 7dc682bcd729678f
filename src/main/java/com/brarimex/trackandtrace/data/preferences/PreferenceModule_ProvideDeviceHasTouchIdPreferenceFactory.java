/*
 * Yields a Preference<Boolean> from PreferenceModule.provideDeviceHasTouchIdPreference. Each get()
 * resolves an RxSharedPreferences from the held provider, passes it to the module method, and
 * checks the return for null. Nothing is memoised, so repeated get() calls each invoke the module
 * again with whatever the provider then returns.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory(PreferenceModule module,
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
    // The provider is read here on every call rather than in the constructor, keeping construction
    // free of any preferences lookup.
    return proxyProvideDeviceHasTouchIdPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideDeviceHasTouchIdPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideDeviceHasTouchIdPreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // If provideDeviceHasTouchIdPreference returns null, checkNotNull throws a
    // NullPointerException with this message. Otherwise the Preference<Boolean> is returned as is.
    return Preconditions.checkNotNull(instance.provideDeviceHasTouchIdPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
