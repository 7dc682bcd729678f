/*
 * Provides the mobile-pin String Preference by passing a store from its provider into
 * PreferenceModule.provideMobilePinPreference and returning the non-null result. The static
 * provideInstance and proxy methods let callers reach the same result with or without a factory
 * object.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideMobilePinPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Queried on every request; the factory keeps no reference to a resolved store.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideMobilePinPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // No caching: two calls give whatever two module calls return.
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideMobilePinPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideMobilePinPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideMobilePinPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideMobilePinPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // The module's return is checked, and a NullPointerException with this text is thrown if it is
    // null, so null never reaches the caller.
    return Preconditions.checkNotNull(instance.provideMobilePinPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
