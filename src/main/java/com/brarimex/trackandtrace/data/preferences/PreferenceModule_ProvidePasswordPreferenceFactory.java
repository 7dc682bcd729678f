/*
 * Supplies a Preference<String> to Dagger by handing off to
 * PreferenceModule.providePasswordPreference. get() calls provideInstance, which takes an
 * RxSharedPreferences from the stored provider and passes it to the static proxy, where the
 * module's result is null-checked. Nothing is cached here, so each get() consults both the
 * provider and the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePasswordPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Nothing is resolved when this is stored; the provider is only asked in provideInstance, once
   * per get().
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvidePasswordPreferenceFactory(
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
    // The provider is resolved before the module method runs, so if obtaining RxSharedPreferences
    // throws, the module is never reached.
    return proxyProvidePasswordPreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvidePasswordPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvidePasswordPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Callers that already hold a module and an RxSharedPreferences can use this without a Provider.
   * If the module returns null, checkNotNull throws a NullPointerException with the message shown.
   */
  public static Preference<String> proxyProvidePasswordPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providePasswordPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
