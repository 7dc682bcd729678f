/*
 * Supplies a Preference<String> to Dagger by handing off to
 * PreferenceModule.provideTermsModifiedPreference. get() goes through provideInstance, which
 * resolves RxSharedPreferences from the stored provider. It passes that to the static proxy, which
 * calls the module and rejects a null result. This factory keeps no instance, so each get()
 * repeats both the lookup and the module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideTermsModifiedPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Kept as a Provider; the lookup is deferred until get().
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideTermsModifiedPreferenceFactory(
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
    // The lookup comes first, so the module only ever receives a value the provider produced.
    return proxyProvideTermsModifiedPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved here.
   */
  public static PreferenceModule_ProvideTermsModifiedPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideTermsModifiedPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static access that skips the Provider. A null module result is turned into a
   * NullPointerException carrying the message below.
   */
  public static Preference<String> proxyProvideTermsModifiedPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideTermsModifiedPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
