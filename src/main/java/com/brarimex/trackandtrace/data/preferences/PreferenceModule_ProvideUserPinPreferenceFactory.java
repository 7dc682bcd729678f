package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideUserPinPreferenceFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideUserPinPreferenceFactory(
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
    return proxyProvideUserPinPreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Same result as the constructor; the arguments are stored as given and are not checked here.
   */
  public static PreferenceModule_ProvideUserPinPreferenceFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideUserPinPreferenceFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * NullPointerException with the message is thrown if the module returns null, keeping get()
   * non-null.
   */
  public static Preference<String> proxyProvideUserPinPreference(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideUserPinPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
