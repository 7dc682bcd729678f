/*
 * Hands out the notifications view stored in the module. It needs no other dependencies: get goes
 * through provideInstance to the module's provider method. It fails with a NullPointerException if
 * that method returns null, as it would for a module built with a null view.
 */
package com.brarimex.trackandtrace.ui.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_ProvideNotificationsViewFactory implements Factory<NotificationsMvp.View> {
  private final NotificationsModule module;

  public NotificationsModule_ProvideNotificationsViewFactory(NotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationsMvp.View get() {
    return provideInstance(module);
  }

  public static NotificationsMvp.View provideInstance(NotificationsModule module) {
    return proxyProvideNotificationsView(module);
  }

  public static NotificationsModule_ProvideNotificationsViewFactory create(
      NotificationsModule module) {
    return new NotificationsModule_ProvideNotificationsViewFactory(module);
  }

  public static NotificationsMvp.View proxyProvideNotificationsView(
      NotificationsModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
