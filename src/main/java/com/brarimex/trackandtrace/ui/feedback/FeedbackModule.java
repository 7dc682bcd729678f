/*
 * Supplies the feedback screen's view and presenter to the component. It holds the view passed in
 * at construction and builds a FeedbackPresenter from that view plus the help and preference
 * managers the component resolves from the AppComponent.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Provides;

@dagger.Module
public class FeedbackModule {

  private final FeedbackMvp.View feedbackView;

  public FeedbackModule(FeedbackMvp.View feedbackView) {
    this.feedbackView = feedbackView;
  }

  @PerFragment
  @Provides
  FeedbackMvp.View provideFeedbackView() {
    return feedbackView;
  }

  @PerFragment
  @Provides
  FeedbackMvp.Presenter provideFeedbackPresenter(FeedbackMvp.View feedbackView, HelpManager helpManager, PreferenceManager preferenceManager) {
    return new FeedbackPresenter(feedbackView, helpManager, preferenceManager);
  }
}
