/*
 * Supplies the String Preference built by PreferenceModule.provideLastName. The path runs get(),
 * provideInstance, then proxyProvideLastName: RxSharedPreferences is resolved in the middle step
 * and the module's result is null-checked in the last. The fields are final and set in the
 * constructor, which create() wraps, so a factory always uses the module it was built with.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideLastNameFactory implements Factory<Preference<String>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideLastNameFactory(PreferenceModule module,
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
    // Resolved on each call; no value is stored between calls.
    return proxyProvideLastName(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideLastNameFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideLastNameFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<String> proxyProvideLastName(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLastName(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
