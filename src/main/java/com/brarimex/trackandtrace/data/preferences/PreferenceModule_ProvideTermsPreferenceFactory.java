/*
 * Supplies the terms Preference<String> to the injector. get() goes through provideInstance, which
 * takes an RxSharedPreferences from the held provider and passes it, with the module, to
 * proxyProvideTermsPreference. That proxy calls the module's provideTermsPreference and rejects a
 * null result. Nothing is cached here, so each get() asks the provider again and runs the module
 * method again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideTermsPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideTermsPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  /**
   * The provider is read on every call, so whether the same RxSharedPreferences comes back depends
   * on how that binding is scoped.
   */
  public static Preference<String> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideTermsPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Builds the same object as the constructor, keeping the module and provider exactly as passed,
   * without a null check.
   */
  public static PreferenceModule_ProvideTermsPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideTermsPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * A null from the module raises NullPointerException carrying the given message, so get() never
   * hands out null.
   */
  public static Preference<String> proxyProvideTermsPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideTermsPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
