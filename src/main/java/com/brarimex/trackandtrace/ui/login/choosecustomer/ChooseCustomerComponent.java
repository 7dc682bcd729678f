/*
 * Dagger component for the customer-choice fragment, scoped per fragment, that combines
 * AppComponent bindings with ChooseCustomerModule to inject the fragment.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = ChooseCustomerModule.class)
public interface ChooseCustomerComponent {

  void inject(ChooseCustomerFragment fragment);

  final class Initializer {
    private Initializer() {
    }

    /**
     * Builds a new component on each call, wrapping the given view in a new module; the fragment
     * calls this from onAttach.
     */
    public static ChooseCustomerComponent init(AppComponent parentComponent, ChooseCustomerMvp.View view) {
      return DaggerChooseCustomerComponent.builder()
              .appComponent(parentComponent)
              .chooseCustomerModule(new ChooseCustomerModule(view))
              .build();
    }
  }

}
