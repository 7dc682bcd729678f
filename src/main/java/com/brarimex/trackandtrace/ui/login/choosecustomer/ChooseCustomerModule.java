/*
 * Dagger module that carries the fragment's view and builds the per-fragment presenter and
 * customer adapter from it and from dependencies the component supplies.
 */
package com.brarimex.trackandtrace.ui.login.choosecustomer;

import android.content.Context;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.TrackingManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.data.repository.UserRepository;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChooseCustomerModule {

  private final ChooseCustomerMvp.View view;

  public ChooseCustomerModule(ChooseCustomerMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  ChooseCustomerMvp.View provideChooseCustomerView() {
    return view;
  }

  @PerFragment
  @Provides
  ChooseCustomerMvp.Presenter provideChooseCustomerPresenter(ChooseCustomerMvp.View view,
          AnalyticsManager analyticsManager, UserRepository userRepository, LoginManager loginManager, PreferenceManager preferenceManager, TrackingManager trackingManager) {
    return new ChooseCustomerPresenter(view, analyticsManager, userRepository, loginManager, preferenceManager, trackingManager);
  }

  @PerFragment
  @Provides
  CustomerListAdapter provideCustomerListAdapter(final Context context) {
    // Creates an anonymous subclass of CustomerListAdapter with the injected Context.
    return new CustomerListAdapter(context) {};
  }

}
