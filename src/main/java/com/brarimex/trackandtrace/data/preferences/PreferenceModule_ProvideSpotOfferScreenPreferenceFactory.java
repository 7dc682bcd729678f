/*
 * Supplies a Preference<Boolean> to Dagger by handing off to
 * PreferenceModule.provideSpotOfferScreenPreference. get() runs provideInstance, which obtains
 * RxSharedPreferences from the held provider. It passes that to the static proxy, where the module
 * is called and its result is null-checked. Because nothing is cached, each get() asks the
 * provider and the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSpotOfferScreenPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Not resolved at construction; looked up once for each get() call.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideSpotOfferScreenPreferenceFactory(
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
    // RxSharedPreferences is resolved first, so the module only ever receives the value the
    // provider returned.
    return proxyProvideSpotOfferScreenPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Does the same as the public constructor and resolves nothing.
   */
  public static PreferenceModule_ProvideSpotOfferScreenPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideSpotOfferScreenPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static route for a caller that already holds RxSharedPreferences. A null from the module is
   * turned into a NullPointerException carrying the message shown.
   */
  public static Preference<Boolean> proxyProvideSpotOfferScreenPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSpotOfferScreenPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
