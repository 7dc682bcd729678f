/*
 * Declares the fragment-scoped injector for the spot-booking screen, drawing shared managers from
 * the AppComponent.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotbooking;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = SpotBookingModule.class
)
public interface SpotBookingComponent {

  void inject(SpotBookingWebView webView);

  final class Initializer {

    private Initializer() {
    } // No instances.

    /**
     * Creates a new module and component on each call, so every call yields its own scoped view
     * and presenter.
     */
    public static SpotBookingComponent init(AppComponent component, SpotBookingMVP.View view) {
      return DaggerSpotBookingComponent.builder()
              .appComponent(component)
              .spotBookingModule(new SpotBookingModule(view))
              .build();
    }
  }

}
