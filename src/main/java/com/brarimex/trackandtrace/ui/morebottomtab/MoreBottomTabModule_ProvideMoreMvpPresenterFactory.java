/*
 * Creates the more tab presenter by resolving the view from its provider and passing it to the
 * module. get delegates to provideInstance, which calls the proxy; the proxy rejects a null
 * presenter.
 */
package com.brarimex.trackandtrace.ui.morebottomtab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreBottomTabModule_ProvideMoreMvpPresenterFactory implements Factory<MoreBottomTabMvp.Presenter> {
  private final MoreBottomTabModule module;

  private final Provider<MoreBottomTabMvp.View> viewProvider;

  public MoreBottomTabModule_ProvideMoreMvpPresenterFactory(MoreBottomTabModule module,
      Provider<MoreBottomTabMvp.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MoreBottomTabMvp.Presenter get() {
    return provideInstance(module, viewProvider);
  }

  public static MoreBottomTabMvp.Presenter provideInstance(MoreBottomTabModule module,
      Provider<MoreBottomTabMvp.View> viewProvider) {
    // The view is resolved before the module is called, so the view provider must be usable before
    // the first presenter request.
    return proxyProvideMoreMvpPresenter(module, viewProvider.get());
  }

  public static MoreBottomTabModule_ProvideMoreMvpPresenterFactory create(
      MoreBottomTabModule module, Provider<MoreBottomTabMvp.View> viewProvider) {
    return new MoreBottomTabModule_ProvideMoreMvpPresenterFactory(module, viewProvider);
  }

  public static MoreBottomTabMvp.Presenter proxyProvideMoreMvpPresenter(MoreBottomTabModule instance,
      MoreBottomTabMvp.View view) {
    // The module's method builds a new presenter on each call. A null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoreMvpPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
