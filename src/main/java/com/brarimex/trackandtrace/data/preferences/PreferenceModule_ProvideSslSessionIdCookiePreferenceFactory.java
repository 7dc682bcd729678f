/*
 * Supplies a Preference<String> to Dagger by handing off to
 * PreferenceModule.provideSslSessionIdCookiePreference. get() goes through provideInstance, which
 * resolves RxSharedPreferences from the stored provider. The static proxy then calls the module
 * with it and rejects a null result. No value is held between calls, so every get() repeats the
 * provider lookup and the module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Stored as a Provider so the lookup is deferred until a preference is actually requested.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The provider is asked before the module, so an exception from the lookup means
    // provideSslSessionIdCookiePreference never runs.
    return proxyProvideSslSessionIdCookiePreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Same effect as the constructor; nothing is called yet.
   */
  public static PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideSslSessionIdCookiePreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Needs a resolved RxSharedPreferences. A null module result is turned into a
   * NullPointerException with the message below.
   */
  public static Preference<String> proxyProvideSslSessionIdCookiePreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSslSessionIdCookiePreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
