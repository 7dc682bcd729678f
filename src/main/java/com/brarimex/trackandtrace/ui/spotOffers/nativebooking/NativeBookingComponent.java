/*
 * Per-fragment component that injects NativeBookingFragment from NativeBookingModule, with
 * AppComponent as its dependency; Initializer is the shorthand for building it.
 */
package com.brarimex.trackandtrace.ui.spotOffers.nativebooking;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(modules = NativeBookingModule.class, dependencies = AppComponent.class)
public interface NativeBookingComponent {

  void inject(NativeBookingFragment fragment);

  final class Initializer {
    /**
     * Wraps the given view in a new NativeBookingModule, so each call creates a separate component
     * with its own cached presenter and adapter.
     */
    public static NativeBookingComponent init(AppComponent appComponent,
                                              NativeBookingMVP.View videosView) {
      return DaggerNativeBookingComponent.builder()
          .appComponent(appComponent)
          .nativeBookingModule(new NativeBookingModule(videosView))
          .build();
    }

    private Initializer() {
    }
  }

}
