/*
 * Provides the String Preference returned by PreferenceModule.provideLanguageCode. get() passes
 * the module and provider into provideInstance, which resolves RxSharedPreferences and calls
 * proxyProvideLanguageCode; that proxy calls the module and checks the result against null. With
 * nothing cached, every get() asks both the provider and the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideLanguageCodeFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Provider rather than a direct RxSharedPreferences, so resolution waits until get().
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideLanguageCodeFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideLanguageCode(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideLanguageCodeFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLanguageCodeFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Usable directly when an RxSharedPreferences is already in hand.
   */
  public static Preference<String> proxyProvideLanguageCode(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from provideLanguageCode throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLanguageCode(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
