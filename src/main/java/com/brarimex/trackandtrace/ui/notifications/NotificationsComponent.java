/*
 * Declares the per-fragment notifications graph, which draws on the AppComponent and the
 * NotificationsModule to inject a NotificationsFragment. Initializer assembles it in one call.
 */
package com.brarimex.trackandtrace.ui.notifications;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    modules = NotificationsModule.class,
    dependencies = AppComponent.class
)
public interface NotificationsComponent {

  void inject(NotificationsFragment notificationsFragment);

  final class Initializer {
    private Initializer() {
    }

    /**
     * Each call creates a new module around the given view, so every component it returns has its
     * own presenter and adapter.
     */
    public static NotificationsComponent init(
        AppComponent appComponent, NotificationsMvp.View view) {
      return DaggerNotificationsComponent.builder()
          .appComponent(appComponent)
          .notificationsModule(new NotificationsModule(view))
          .build();
    }
  }
}
