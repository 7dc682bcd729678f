/*
 * Produces the extra-charges adapter on demand. get pulls a context, presenter and view from their
 * providers and passes them to the module's adapter method, which must return a non-null adapter.
 * The static create and provideInstance methods let callers build the factory, or an instance,
 * without holding one. Each get call repeats the lookups, so whether instances are reused depends
 * on what the providers themselves return.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.extracharges;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtraChargesModule_ProvideExtraChargesAdapterFactory implements Factory<ExtraChargesAdapter> {
  private final ExtraChargesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExtraChargesMvp.Presenter> presenterProvider;

  private final Provider<ExtraChargesMvp.View> viewProvider;

  public ExtraChargesModule_ProvideExtraChargesAdapterFactory(ExtraChargesModule module,
      Provider<Context> contextProvider,
      Provider<ExtraChargesMvp.Presenter> presenterProvider, Provider<ExtraChargesMvp.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExtraChargesAdapter get() {
    return provideInstance(module, contextProvider, presenterProvider, viewProvider);
  }

  public static ExtraChargesAdapter provideInstance(ExtraChargesModule module,
      Provider<Context> contextProvider,
      Provider<ExtraChargesMvp.Presenter> presenterProvider,
      Provider<ExtraChargesMvp.View> viewProvider) {
    // The three providers are resolved in argument order, context first, before the module is
    // called; a failure in any of them aborts before the adapter is built.
    return proxyProvideExtraChargesAdapter(module, contextProvider.get(), presenterProvider.get(), viewProvider.get());
  }

  public static ExtraChargesModule_ProvideExtraChargesAdapterFactory create(ExtraChargesModule module,
      Provider<Context> contextProvider, Provider<ExtraChargesMvp.Presenter> presenterProvider,
      Provider<ExtraChargesMvp.View> viewProvider) {
    return new ExtraChargesModule_ProvideExtraChargesAdapterFactory(module, contextProvider, presenterProvider, viewProvider);
  }

  public static ExtraChargesAdapter proxyProvideExtraChargesAdapter(ExtraChargesModule instance,
      Context context, ExtraChargesMvp.Presenter presenter,
      ExtraChargesMvp.View view) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideExtraChargesAdapter(context, presenter, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
