/*
 * Gives out a Boolean Preference built by PreferenceModule.provideHasLanguagePreference. Each
 * get() routes through the static provideInstance, which resolves RxSharedPreferences from its
 * Provider and calls the proxy method; the proxy calls the module and refuses a null result. The
 * stored fields are final and set only by the constructor, which create() calls.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideHasLanguagePreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideHasLanguagePreferenceFactory(PreferenceModule module,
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
    // The provider is asked on every call, so any scoping of RxSharedPreferences is decided by
    // that provider, not here.
    return proxyProvideHasLanguagePreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideHasLanguagePreferenceFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideHasLanguagePreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideHasLanguagePreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideHasLanguagePreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
