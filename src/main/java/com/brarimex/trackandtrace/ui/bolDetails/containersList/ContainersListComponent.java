/*
 * Declares the per-fragment injector for the container list. It depends on AppComponent and
 * ContainersListModule. Initializer.init builds one from an AppComponent and the fragment's view,
 * and the module hands that view back wherever a ContainersListMvp.View is needed.
 */
package com.brarimex.trackandtrace.ui.bolDetails.containersList;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = {
        ContainersListModule.class
    }
)
public interface ContainersListComponent {
  void inject(ContainersListFragment fragment);

  final class Initializer {
    private Initializer() {
    }

    /**
     * A new component, and so a new presenter and adapter, is created on every call.
     */
    public static ContainersListComponent init(AppComponent appComponent,
                                               ContainersListMvp.View view) {
      return DaggerContainersListComponent.builder()
          .appComponent(appComponent)
          .containersListModule(new ContainersListModule(view))
          .build();
    }
  }
}
