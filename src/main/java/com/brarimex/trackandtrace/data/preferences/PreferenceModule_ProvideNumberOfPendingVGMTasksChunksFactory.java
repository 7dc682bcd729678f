/*
 * Supplies the Integer Preference for the number of pending VGM tasks chunks from
 * PreferenceModule. The factory holds the module and a provider of RxSharedPreferences. get()
 * defers to provideInstance, which resolves the store and then calls the proxy method, which calls
 * the module and rejects null.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory implements Factory<Preference<Integer>> {
  private final PreferenceModule module;

  /**
   * Called once per request rather than at construction, so the store is not obtained until a
   * preference is needed.
   */
  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  public PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    return provideInstance(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> provideInstance(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    // The store from the provider is passed straight in without checks.
    return proxyProvideNumberOfPendingVGMTasksChunks(module, rxSharedPreferencesProvider.get());
  }

  public static PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory create(
      PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
    return new PreferenceModule_ProvideNumberOfPendingVGMTasksChunksFactory(module, rxSharedPreferencesProvider);
  }

  public static Preference<Integer> proxyProvideNumberOfPendingVGMTasksChunks(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideNumberOfPendingVGMTasksChunks(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
