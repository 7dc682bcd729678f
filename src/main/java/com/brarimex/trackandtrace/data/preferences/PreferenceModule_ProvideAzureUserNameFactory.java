/*
 * Hands out a Preference<String> from PreferenceModule.provideAzureUserName. The path runs get()
 * to provideInstance, then the provider, then the module method, with a null check at the end. No
 * result is stored, so each get() repeats the lookup and the module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideAzureUserNameFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideAzureUserNameFactory(PreferenceModule module,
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
    // The RxSharedPreferences is fetched here, at get() time rather than at construction, so the
    // factory can be built before that dependency exists.
    return proxyProvideAzureUserName(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideAzureUserNameFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideAzureUserNameFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideAzureUserName(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null from provideAzureUserName fails at once with a NullPointerException carrying this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAzureUserName(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
