/*
 * Dagger component that injects the price-book fragment. It takes shared dependencies from
 * AppComponent and the fragment's view from PriceBookModule. Initializer.init builds it from those
 * two inputs.
 */
package com.brarimex.trackandtrace.ui.spotOffers.pricebook;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = PriceBookModule.class)
public interface PriceBookComponent {

  void inject(PriceAndBookFragment priceAndBookFragment);


  final class Initializer {
    private Initializer() {
    }

    public static PriceBookComponent init(AppComponent component, PriceBookMvp.View view) {

      return DaggerPriceBookComponent.builder()
              .appComponent(component)
              .priceBookModule(new PriceBookModule(view))
              .build();
    }
  }

}
