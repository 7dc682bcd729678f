/*
 * Supplies the fragment-scoped bindings for the forgot-password screen. These are the view passed
 * in at construction and a ForgotPasswordPresenter built from that view plus analytics and login
 * managers that come from elsewhere in the graph.
 */
package com.brarimex.trackandtrace.ui.login.forgotpassword;

import com.brarimex.trackandtrace.data.LoginManager;
import com.brarimex.trackandtrace.data.analytics.AnalyticsManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
  private final ForgotPasswordMvp.View view;

  public ForgotPasswordModule(ForgotPasswordMvp.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  ForgotPasswordMvp.View provideForgotPasswordView() {
    return view;
  }

  @PerFragment
  @Provides
  ForgotPasswordMvp.Presenter provideForgotPasswordPresenter(ForgotPasswordMvp.View view,
      AnalyticsManager analyticsManager, LoginManager loginManager) {
    return new ForgotPasswordPresenter(view, analyticsManager, loginManager);
  }
}
