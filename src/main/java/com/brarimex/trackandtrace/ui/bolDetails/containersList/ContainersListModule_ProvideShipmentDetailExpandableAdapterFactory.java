/*
 * Supplies a ContainersAdapter to the injection graph by calling the module's
 * provideShipmentDetailExpandableAdapter. Both get and the static provideInstance route through
 * the proxy method.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContainersListModule_ProvideShipmentDetailExpandableAdapterFactory implements Factory<ContainersAdapter> {
  private final ContainersListModule module;

  public ContainersListModule_ProvideShipmentDetailExpandableAdapterFactory(
      ContainersListModule module) {
    this.module = module;
  }

  @Override
  public ContainersAdapter get() {
    return provideInstance(module);
  }

  public static ContainersAdapter provideInstance(ContainersListModule module) {
    return proxyProvideShipmentDetailExpandableAdapter(module);
  }

  public static ContainersListModule_ProvideShipmentDetailExpandableAdapterFactory create(
      ContainersListModule module) {
    return new ContainersListModule_ProvideShipmentDetailExpandableAdapterFactory(module);
  }

  public static ContainersAdapter proxyProvideShipmentDetailExpandableAdapter(
      ContainersListModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this fixed
    // message, so the failure shows at injection time rather than later when the adapter is used.
    return Preconditions.checkNotNull(instance.provideShipmentDetailExpandableAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
