/*
 * Supplies the String Preference returned by PreferenceModule.provideIdToken. get() calls
 * provideInstance with the stored module and provider; that method resolves RxSharedPreferences
 * and passes it to proxyProvideIdToken, which calls the module and returns the result only if it
 * is not null. Because no value is kept, callers receive whatever the module produces on each
 * call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideIdTokenFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideIdTokenFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // RxSharedPreferences is resolved here, immediately before the module call.
    return proxyProvideIdToken(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideIdTokenFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideIdTokenFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideIdToken(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // NullPointerException with this message if provideIdToken returns null.
    return Preconditions.checkNotNull(instance.provideIdToken(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
