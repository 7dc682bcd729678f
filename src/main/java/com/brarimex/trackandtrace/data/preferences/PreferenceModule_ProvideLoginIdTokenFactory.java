/*
 * Hands out the login id token String Preference. The factory stores the module and a provider of
 * RxSharedPreferences. On each request it resolves the store, calls provideLoginIdToken and
 * refuses a null result.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideLoginIdTokenFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Arguments are stored as given, with no null check here, so a null module or provider only
   * fails on the first request.
   */
  public PreferenceModule_ProvideLoginIdTokenFactory(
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
    return proxyProvideLoginIdToken(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory on each call.
   */
  public static PreferenceModule_ProvideLoginIdTokenFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLoginIdTokenFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideLoginIdToken(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // Throws a NullPointerException with this message if provideLoginIdToken returns null.
    return Preconditions.checkNotNull(instance.provideLoginIdToken(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
