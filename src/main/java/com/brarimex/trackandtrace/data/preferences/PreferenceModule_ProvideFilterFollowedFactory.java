/*
 * Supplies a Preference<Integer> from PreferenceModule.provideFilterFollowed. The flow is get(),
 * then provideInstance, which resolves the RxSharedPreferences provider, then this class's proxy,
 * which calls the module and rejects null. Only the constructor arguments are stored, so every
 * get() is a fresh lookup and module call.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideFilterFollowedFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideFilterFollowedFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The provider is consulted each time, so any reuse of the RxSharedPreferences instance comes
    // from the provider's own scoping.
    return proxyProvideFilterFollowed(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideFilterFollowedFactory create(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideFilterFollowedFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideFilterFollowed(PreferenceModule instance,
      RxSharedPreferences rxSharedPreferences) {
    // checkNotNull turns a null from provideFilterFollowed into a NullPointerException with this
    // message. A non-null value passes through untouched.
    return Preconditions.checkNotNull(instance.provideFilterFollowed(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
