/*
 * Exposes the view held by a GuestFollowedBolsModule as a Factory, so other providers in the graph
 * can depend on it. Each get returns the module's stored view after a null check and creates
 * nothing new.
 */
package com.brarimex.trackandtrace.ui.bolsImportOverview.guestFollowedBols;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestFollowedBolsModule_ProvideGuestFollowedBolsViewFactory implements Factory<GuestFollowedBolsMvp.View> {
  private final GuestFollowedBolsModule module;

  public GuestFollowedBolsModule_ProvideGuestFollowedBolsViewFactory(GuestFollowedBolsModule module) {
    this.module = module;
  }

  @Override
  public GuestFollowedBolsMvp.View get() {
    return provideInstance(module);
  }

  public static GuestFollowedBolsMvp.View provideInstance(GuestFollowedBolsModule module) {
    return proxyProvideGuestFollowedBolsView(module);
  }

  public static GuestFollowedBolsModule_ProvideGuestFollowedBolsViewFactory create(
      GuestFollowedBolsModule module) {
    return new GuestFollowedBolsModule_ProvideGuestFollowedBolsViewFactory(module);
  }

  public static GuestFollowedBolsMvp.View proxyProvideGuestFollowedBolsView(
      GuestFollowedBolsModule instance) {
    // If the module was built with a null view, this throws a NullPointerException on the first
    // request rather than passing null on to the presenter or adapter.
    return Preconditions.checkNotNull(instance.provideGuestFollowedBolsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
