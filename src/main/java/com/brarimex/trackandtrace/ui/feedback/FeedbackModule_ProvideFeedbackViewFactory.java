/*
 * Returns the view stored in a FeedbackModule through the static provideInstance and
 * proxyProvideFeedbackView, throwing NullPointerException if the module holds null. Nothing is
 * cached here; every get() reads the module again.
 */
package com.brarimex.trackandtrace.ui.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackMvp.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackMvp.View get() {
    return provideInstance(module);
  }

  public static FeedbackMvp.View provideInstance(FeedbackModule module) {
    return proxyProvideFeedbackView(module);
  }

  public static FeedbackModule_ProvideFeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module);
  }

  public static FeedbackMvp.View proxyProvideFeedbackView(FeedbackModule instance) {
    // A module built with a null view fails here, on first use, not when the module was
    // constructed.
    return Preconditions.checkNotNull(instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
