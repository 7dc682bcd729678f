/*
 * Declares the feedback screen's fragment-scoped component, taking app-wide objects from an
 * AppComponent and screen objects from a FeedbackModule.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.ui.PerFragment;

import dagger.Component;

@PerFragment
@Component(
    dependencies = AppComponent.class,
    modules = {FeedbackModule.class}
)
public interface FeedbackComponent {
  void inject(FeedbackFragment fragment);

  final class Initializer {
    private Initializer(){}

    /**
     * Each call builds a fresh component and therefore its own presenter bound to the given view;
     * a null appComponent fails in the builder.
     */
    public static FeedbackComponent init(AppComponent appComponent, FeedbackMvp.View view) {
      return DaggerFeedbackComponent.builder()
          .appComponent(appComponent)
          .feedbackModule(new FeedbackModule(view))
          .build();
    }
  }

}
