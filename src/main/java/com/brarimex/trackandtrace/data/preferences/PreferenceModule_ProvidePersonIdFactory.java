/*
 * Supplies a Preference<String> to Dagger by handing off to PreferenceModule.providePersonId.
 * get() runs provideInstance, which resolves an RxSharedPreferences from the stored provider. That
 * value goes to the static proxy, which calls the module and rejects a null result. No instance is
 * kept between calls, so each get() repeats the whole chain.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePersonIdFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  /**
   * Stored unresolved; get() calls it once per invocation through provideInstance.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvidePersonIdFactory(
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
    // The dependency is fetched first, and only then is the module called with it.
    return proxyProvidePersonId(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvidePersonIdFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvidePersonIdFactory(module, rxSharedPreferencesProvider);
  }

  /**
   * Static access that skips the Provider layer. A null return from providePersonId becomes a
   * NullPointerException here rather than reaching the injected code.
   */
  public static Preference<String> proxyProvidePersonId(
      PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    return Preconditions.checkNotNull(
        instance.providePersonId(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
