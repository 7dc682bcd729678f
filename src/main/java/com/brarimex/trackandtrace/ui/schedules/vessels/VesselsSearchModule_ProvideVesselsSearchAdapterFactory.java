/*
 * Builds the VesselsSearchAdapter binding by pulling a Context, the presenter and a
 * DateTimeFormatter from their providers on each get(). It then passes them to the module's
 * provideVesselsSearchAdapter. The factory itself does not see the @DisplayDate qualifier, so
 * whoever calls create must supply the matching formatter provider. A null adapter from the module
 * fails checkNotNull with the given message.
 */
package com.brarimex.trackandtrace.ui.schedules.vessels;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class VesselsSearchModule_ProvideVesselsSearchAdapterFactory implements Factory<VesselsSearchAdapter> {
  private final VesselsSearchModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VesselsSearchMvp.Presenter> presenterProvider;

  /**
   * Unqualified provider type. Which formatter arrives depends on the provider passed in, not on
   * this field.
   */
  private final Provider<DateTimeFormatter> formatterProvider;

  public VesselsSearchModule_ProvideVesselsSearchAdapterFactory(VesselsSearchModule module,
      Provider<Context> contextProvider, Provider<VesselsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public VesselsSearchAdapter get() {
    // Each call fetches all three dependencies again, so any reuse depends on those providers'
    // scopes.
    return provideInstance(module, contextProvider, presenterProvider, formatterProvider);
  }

  public static VesselsSearchAdapter provideInstance(VesselsSearchModule module,
      Provider<Context> contextProvider, Provider<VesselsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    // Arguments are fetched in the order the module method declares them: context, presenter,
    // formatter.
    return proxyProvideVesselsSearchAdapter(module, contextProvider.get(), presenterProvider.get(), formatterProvider.get());
  }

  public static VesselsSearchModule_ProvideVesselsSearchAdapterFactory create(
      VesselsSearchModule module, Provider<Context> contextProvider,
      Provider<VesselsSearchMvp.Presenter> presenterProvider,
      Provider<DateTimeFormatter> formatterProvider) {
    return new VesselsSearchModule_ProvideVesselsSearchAdapterFactory(module, contextProvider, presenterProvider, formatterProvider);
  }

  public static VesselsSearchAdapter proxyProvideVesselsSearchAdapter(VesselsSearchModule instance,
      Context context, VesselsSearchMvp.Presenter presenter, DateTimeFormatter dateFormatter) {
    // Throws with this message if the module returns null; otherwise returns the module's adapter
    // unchanged.
    return Preconditions.checkNotNull(instance.provideVesselsSearchAdapter(context, presenter, dateFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
