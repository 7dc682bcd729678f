/*
 * Supplies the landing screen's view and presenter to the fragment-scoped component; the view is
 * fixed when the module is constructed.
 */
package com.brarimex.trackandtrace.ui.landing;

import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class TrackingLandingModule {

  private final TrackingLandingMvp.View view;

  public TrackingLandingModule(TrackingLandingMvp.View view) {
    this.view = view;
  }

  @Provides
  @PerFragment TrackingLandingMvp.View provideTrackingLandingView() {
    return view;
  }

  @Provides
  @PerFragment
  TrackingLandingMvp.Presenter provideTrackingLandingPresenter(TrackingManager trackingManager,
      TrackingLandingMvp.View view,
      PreferenceManager preferenceManager,
      Observable<Boolean> connectivityStatus) {
    return new TrackingLandingPresenter(trackingManager, view, preferenceManager, connectivityStatus);
  }
}
