package com.brarimex.trackandtrace.ui.login.entercustomer;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

/**
 * The scope binds the single view and presenter to one component instance, so every new component
 * gets its own pair.
 */
@PerFragment
@Component(modules = EnterCustomerModule.class,
  dependencies = AppComponent.class)
public interface EnterCustomerComponent {

  void inject(EnterCustomerFragment enterCustomerFragment);

  /**
   * Convenience class that builds the component from the app-level {@link AppComponent}
   * and an {@link EnterCustomerModule} wrapping the given view.
   */
  final class Initializer {

    private Initializer() {
    }

    /**
     * Each call builds a new component and therefore a new presenter bound to the given view.
     */
    public static EnterCustomerComponent init(AppComponent appComponent, EnterCustomerMvp.View view) {

      return DaggerEnterCustomerComponent.builder()
          .appComponent(appComponent)
          .enterCustomerModule(new EnterCustomerModule(view))
          .build();
    }
  }
}
