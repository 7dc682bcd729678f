package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideUserNumberFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Keeps both references unchanged for the factory's lifetime; get() relies on them being set.
   */
  public PreferenceModule_ProvideUserNumberFactory(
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
    return proxyProvideUserNumber(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideUserNumberFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideUserNumberFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Throws NullPointerException with the given message when provideUserNumber yields null, so the
   * preference handed out is never null.
   */
  public static Preference<String> proxyProvideUserNumber(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideUserNumber(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
