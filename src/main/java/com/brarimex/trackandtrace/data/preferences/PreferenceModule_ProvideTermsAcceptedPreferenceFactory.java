/*
 * Supplies a Preference<Boolean> to Dagger by handing off to
 * PreferenceModule.provideTermsAcceptedPreference. get() runs provideInstance, which takes
 * RxSharedPreferences from the stored provider. It forwards that to the static proxy, where the
 * module is invoked and its result is null-checked. No result is cached, so every get() asks the
 * provider and the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideTermsAcceptedPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Stored unresolved; each get() triggers exactly one lookup.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideTermsAcceptedPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The provider is resolved before the module runs, so a lookup failure means the module is
    // never called.
    return proxyProvideTermsAcceptedPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Has the same effect as the public constructor and performs no lookup.
   */
  public static PreferenceModule_ProvideTermsAcceptedPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideTermsAcceptedPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static route for a caller that already holds RxSharedPreferences. A null from
   * provideTermsAcceptedPreference is turned into a NullPointerException with the message shown.
   */
  public static Preference<Boolean> proxyProvideTermsAcceptedPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideTermsAcceptedPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
