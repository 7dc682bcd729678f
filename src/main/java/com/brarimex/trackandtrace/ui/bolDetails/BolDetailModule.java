package com.brarimex.trackandtrace.ui.bolDetails;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.NotificationManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * The type Bol detail module.
 */
@Module
public class BolDetailModule {

  /**
   * Dagger cannot construct the view, because it is the fragment itself, so the module supplies
   * it.
   */
  private final BolDetailMvp.View view;

  /**
   * Instantiates a new Bol detail module.
   *
   * @param view the view
   */
  public BolDetailModule(BolDetailMvp.View view) {
    this.view = view;
  }

  /**
   * Provide bol detail view bol detail mvp . view.
   *
   * @return the bol detail mvp . view
   */
  @Provides
  @PerFragment
  BolDetailMvp.View provideBolDetailView() {
    // Returns the same instance passed to the constructor.
    return view;
  }

  /**
   * Provide bol detail presenter bol detail mvp . presenter.
   *
   * @param context             the context
   * @param view                the view
   * @param trackingManager     the tracking manager
   * @param analyticsManager    the analytics manager
   * @param loginManager        the login manager
   * @param preferenceManager   the preference manager
   * @param loginStateObservable the login state observable
   * @param notificationManager the notification manager
   * @return the bol detail mvp . presenter
   */
  @Provides
  @PerFragment
  BolDetailMvp.Presenter provideBolDetailPresenter(Context context,
                                                                                    BolDetailMvp.View view,
                                                             TrackingManager trackingManager, AnalyticsManager analyticsManager,
                                                             LoginManager loginManager,
                                                             PreferenceManager preferenceManager,
                                                             Observable<Boolean> loginStateObservable,
                                                             NotificationManager notificationManager) {
    // Context, the managers and the login observable come from AppComponent. With PerFragment
    // scope there is one presenter per component. Since a new component is built on every
    // onAttach, a reattached fragment gets a new presenter.
    return new BolDetailPresenter(context, view, trackingManager, analyticsManager, loginManager,
            preferenceManager, loginStateObservable, notificationManager);
  }
}
