/*
 * Supplies a Preference<String> by delegating to PreferenceModule.provideAzureJWT. Each get() asks
 * the held provider for an RxSharedPreferences, passes it to the module method and rejects a null
 * result. Nothing here caches the preference, so each get() makes a fresh module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideAzureJWTFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideAzureJWTFactory(PreferenceModule module,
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
    // The provider is queried on every call, so the module method sees whatever
    // RxSharedPreferences the provider yields at that moment.
    return proxyProvideAzureJWT(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideAzureJWTFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideAzureJWTFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideAzureJWT(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // checkNotNull throws a NullPointerException with this message when provideAzureJWT returns
    // null; otherwise the result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideAzureJWT(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
