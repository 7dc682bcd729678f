/*
 * Supplies a Preference<String> to Dagger by handing off to
 * PreferenceModule.provideSurveyActiveKeyPreference. get() delegates to provideInstance, which
 * fetches RxSharedPreferences from the stored provider. It hands that to the static proxy, which
 * invokes the module and null-checks the result. The factory caches nothing, so each get()
 * triggers both the lookup and the module call again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Left unresolved until get(); one lookup happens per call.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory(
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
    // The lookup happens before the module call, so a failure in it stops the chain before the
    // module is reached.
    return proxyProvideSurveyActiveKeyPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; neither provider nor module is touched.
   */
  public static PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideSurveyActiveKeyPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static route that skips the Provider. If provideSurveyActiveKeyPreference returns null, a
   * NullPointerException carrying the message shown is thrown.
   */
  public static Preference<String> proxyProvideSurveyActiveKeyPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSurveyActiveKeyPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
