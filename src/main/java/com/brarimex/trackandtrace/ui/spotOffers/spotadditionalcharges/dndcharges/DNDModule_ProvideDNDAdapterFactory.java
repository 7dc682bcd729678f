/*
 * Supplies a DNDAdapter to Dagger by asking DNDModule.provideDNDAdapter for one, feeding it a
 * Context, the DND presenter and the DND view taken from their providers. get() hands off to the
 * static provideInstance, which resolves the three providers and passes the values to
 * proxyProvideDNDAdapter, where the null check lives. create is the entry point used when a
 * component wires this factory.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotadditionalcharges.dndcharges;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DNDModule_ProvideDNDAdapterFactory implements Factory<DNDAdapter> {
  private final DNDModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DNDMvp.Presenter> presenterProvider;

  private final Provider<DNDMvp.View> viewProvider;

  public DNDModule_ProvideDNDAdapterFactory(
      DNDModule module,
      Provider<Context> contextProvider,
      Provider<DNDMvp.Presenter> presenterProvider,
      Provider<DNDMvp.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DNDAdapter get() {
    return provideInstance(module, contextProvider, presenterProvider, viewProvider);
  }

  public static DNDAdapter provideInstance(
      DNDModule module,
      Provider<Context> contextProvider,
      Provider<DNDMvp.Presenter> presenterProvider,
      Provider<DNDMvp.View> viewProvider) {
    // Each call resolves all three providers anew, so whether the adapter shares a presenter or
    // view with other consumers depends only on how the caller scopes those providers.
    return proxyProvideDNDAdapter(module, contextProvider.get(), presenterProvider.get(), viewProvider.get());
  }

  public static DNDModule_ProvideDNDAdapterFactory create(
      DNDModule module,
      Provider<Context> contextProvider,
      Provider<DNDMvp.Presenter> presenterProvider,
      Provider<DNDMvp.View> viewProvider) {
    return new DNDModule_ProvideDNDAdapterFactory(module, contextProvider, presenterProvider, viewProvider);
  }

  public static DNDAdapter proxyProvideDNDAdapter(
      DNDModule instance,
      Context context,
      DNDMvp.Presenter presenter,
      DNDMvp.View view) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideDNDAdapter(context, presenter, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
