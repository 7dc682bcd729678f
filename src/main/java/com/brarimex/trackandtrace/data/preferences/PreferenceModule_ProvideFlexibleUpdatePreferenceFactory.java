/*
 * Hands out a Boolean Preference from PreferenceModule.provideFlexibleUpdatePreference. get()
 * forwards to the static provideInstance, which pulls an RxSharedPreferences from its Provider and
 * passes it to the proxy method; the proxy checks the module's result for null before returning
 * it. The static entry points let callers build the value without an instance of this factory.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideFlexibleUpdatePreferenceFactory implements Factory<Preference<Boolean>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideFlexibleUpdatePreferenceFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return proxyProvideFlexibleUpdatePreference(module, rxSharedPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor; both just store the two references.
   */
  public static PreferenceModule_ProvideFlexibleUpdatePreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideFlexibleUpdatePreferenceFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Boolean> proxyProvideFlexibleUpdatePreference(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // A null return from the module ends in a NullPointerException carrying this message instead
    // of flowing on to the caller.
    return Preconditions.checkNotNull(instance.provideFlexibleUpdatePreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
