/*
 * Declares the fragment-scoped injector for the spot offer detail screen, which draws shared
 * services from AppComponent and screen objects from SpotOfferDetailModule.
 */
package com.brarimex.trackandtrace.ui.spotOffers.spotofferdetail;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = {AppComponent.class},
    modules = {SpotOfferDetailModule.class})
public interface SpotOfferDetailComponent {

  void inject(SpotOfferDetailFragment fragment);

  final class Initializer {

    private Initializer() {
    }

    /**
     * Builds the component with a new module that wraps the given view; build() fails if either
     * argument was not set.
     */
    public static SpotOfferDetailComponent init(AppComponent appComponent,
                                                SpotOfferDetailMVP.View view) {
      return DaggerSpotOfferDetailComponent.builder()
          .appComponent(appComponent)
          .spotOfferDetailModule(new SpotOfferDetailModule(view))
          .build();
    }
  }
}
