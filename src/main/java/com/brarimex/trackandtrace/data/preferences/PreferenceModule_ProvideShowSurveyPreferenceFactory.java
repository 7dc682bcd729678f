/*
 * Supplies a Preference<Boolean> to Dagger by handing off to
 * PreferenceModule.provideShowSurveyPreference. get() calls provideInstance, which fetches
 * RxSharedPreferences from the stored provider and forwards it to the static proxy. The proxy
 * calls the module and refuses a null result. This factory retains nothing between calls, so every
 * get() performs a new provider lookup and module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideShowSurveyPreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  /**
   * Kept unresolved; each get() calls it once through provideInstance.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideShowSurveyPreferenceFactory(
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
    // The provider lookup precedes the module call, so a failure in it keeps the module from
    // running.
    return proxyProvideShowSurveyPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; no dependency is resolved here.
   */
  public static PreferenceModule_ProvideShowSurveyPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideShowSurveyPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static access that skips the Provider. If provideShowSurveyPreference returns null, this
   * throws a NullPointerException with the message below.
   */
  public static Preference<Boolean> proxyProvideShowSurveyPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideShowSurveyPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
