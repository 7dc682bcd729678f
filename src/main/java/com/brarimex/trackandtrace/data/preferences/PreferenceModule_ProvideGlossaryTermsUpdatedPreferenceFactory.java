/*
 * Supplies a DateTime-typed Preference from
 * PreferenceModule.provideGlossaryTermsUpdatedPreference, which unlike the other preferences here
 * needs two inputs. get() passes the module and both providers to provideInstance, which resolves
 * the RxSharedPreferences and the DateTimeAdapter, in that order, and forwards them to the proxy
 * method. The proxy rejects a null result. No instance is cached, so each get() resolves both
 * providers and calls the module again.
 */
package com.brarimex.trackandtrace.data.preferences;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory implements Factory<Preference<DateTime>> {
  private final PreferenceModule module;

  private final Provider<RxSharedPreferences> rxSharedPreferencesProvider;

  /**
   * Second dependency; its value is passed to the module together with the RxSharedPreferences.
   */
  private final Provider<DateTimeAdapter> dateTimeAdapterProvider;

  public PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    this.module = module;
    this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
    this.dateTimeAdapterProvider = dateTimeAdapterProvider;
  }

  @Override
  public Preference<DateTime> get() {
    return provideInstance(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> provideInstance(PreferenceModule module,
      Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    // The RxSharedPreferences comes before the DateTimeAdapter, matching the order of the module
    // method's parameters.
    return proxyProvideGlossaryTermsUpdatedPreference(module, rxSharedPreferencesProvider.get(), dateTimeAdapterProvider.get());
  }

  public static PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory create(
      PreferenceModule module, Provider<RxSharedPreferences> rxSharedPreferencesProvider,
      Provider<DateTimeAdapter> dateTimeAdapterProvider) {
    return new PreferenceModule_ProvideGlossaryTermsUpdatedPreferenceFactory(module, rxSharedPreferencesProvider, dateTimeAdapterProvider);
  }

  public static Preference<DateTime> proxyProvideGlossaryTermsUpdatedPreference(
      PreferenceModule instance, RxSharedPreferences rxSharedPreferences,
      DateTimeAdapter dateTimeAdapter) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGlossaryTermsUpdatedPreference(rxSharedPreferences, dateTimeAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
