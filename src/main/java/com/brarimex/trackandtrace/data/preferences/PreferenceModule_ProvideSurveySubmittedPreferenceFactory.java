/*
 * Supplies a Preference<Boolean> to Dagger by handing off to
 * PreferenceModule.provideSurveySubmittedPreference. get() calls provideInstance, which resolves
 * RxSharedPreferences from the held provider. That value goes to the static proxy, which calls the
 * module and refuses a null result. Nothing is retained here, so each get() performs a new lookup
 * and a new module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideSurveySubmittedPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Not resolved at construction; get() asks it once per invocation.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideSurveySubmittedPreferenceFactory(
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
    // RxSharedPreferences is obtained first, and only its resolved value reaches the module.
    return proxyProvideSurveySubmittedPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Same as the constructor; nothing is resolved until get().
   */
  public static PreferenceModule_ProvideSurveySubmittedPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideSurveySubmittedPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Usable without a Provider. A null returned by the module is turned into a NullPointerException
   * with the message below.
   */
  public static Preference<Boolean> proxyProvideSurveySubmittedPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideSurveySubmittedPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
