package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideVersionCodePreferenceFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideVersionCodePreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  /**
   * The provider's get() runs on every call, so scoping of the RxSharedPreferences binding decides
   * whether instances repeat.
   */
  public static Preference<Integer> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideVersionCodePreference(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideVersionCodePreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideVersionCodePreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the given message when the module yields null.
   */
  public static Preference<Integer> proxyProvideVersionCodePreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideVersionCodePreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
