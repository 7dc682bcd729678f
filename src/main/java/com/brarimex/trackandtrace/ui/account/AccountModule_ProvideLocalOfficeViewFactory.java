/*
 * Supplies the account view binding by asking AccountModule for the view it was built with. The
 * same module instance answers every call, so all consumers get the fragment passed to the module,
 * and a null view fails the non-null check.
 */
package com.brarimex.trackandtrace.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideLocalOfficeViewFactory implements Factory<AccountMvp.View> {
  private final AccountModule module;

  public AccountModule_ProvideLocalOfficeViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountMvp.View get() {
    return provideInstance(module);
  }

  public static AccountMvp.View provideInstance(AccountModule module) {
    return proxyProvideLocalOfficeView(module);
  }

  public static AccountModule_ProvideLocalOfficeViewFactory create(AccountModule module) {
    return new AccountModule_ProvideLocalOfficeViewFactory(module);
  }

  public static AccountMvp.View proxyProvideLocalOfficeView(AccountModule instance) {
    // Throws a NullPointerException with this message if the module holds null.
    return Preconditions.checkNotNull(instance.provideLocalOfficeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
