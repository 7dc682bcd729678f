/*
 * Builds the BolsPageAdapter from a Context provider and the view provider, calling the module's
 * method through a null-checking proxy. get resolves both dependencies on every call and yields a
 * new adapter, because the module method always constructs one.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import android.content.Context;

import com.brarimex.trackandtrace.ui.bolsImportOverview.BolsPageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestFollowedBolsModule_ProvideTrackingPagerAdapterFactory implements Factory<BolsPageAdapter> {
  private final GuestFollowedBolsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GuestFollowedBolsMvp.View> viewProvider;

  public GuestFollowedBolsModule_ProvideTrackingPagerAdapterFactory(
      GuestFollowedBolsModule module, Provider<Context> contextProvider,
      Provider<GuestFollowedBolsMvp.View> viewProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BolsPageAdapter get() {
    return provideInstance(module, contextProvider, viewProvider);
  }

  public static BolsPageAdapter provideInstance(GuestFollowedBolsModule module,
      Provider<Context> contextProvider, Provider<GuestFollowedBolsMvp.View> viewProvider) {
    // The context is resolved before the view. The module then reads the child fragment manager
    // from the resolved view.
    return proxyProvideTrackingPagerAdapter(module, contextProvider.get(), viewProvider.get());
  }

  public static GuestFollowedBolsModule_ProvideTrackingPagerAdapterFactory create(
      GuestFollowedBolsModule module, Provider<Context> contextProvider,
      Provider<GuestFollowedBolsMvp.View> viewProvider) {
    return new GuestFollowedBolsModule_ProvideTrackingPagerAdapterFactory(module, contextProvider, viewProvider);
  }

  public static BolsPageAdapter proxyProvideTrackingPagerAdapter(
      GuestFollowedBolsModule instance, Context context, GuestFollowedBolsMvp.View view) {
    // A null adapter from the module would raise a NullPointerException with this message; the
    // module method as written always returns a new object.
    return Preconditions.checkNotNull(instance.provideTrackingPagerAdapter(context, view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
