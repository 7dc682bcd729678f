/*
 * Builds the object graph for the feedback screen. The Builder collects a FeedbackModule and an
 * AppComponent, build() rejects a missing one, and the constructor wires all providers once in
 * initialize. The view and presenter providers are wrapped in DoubleCheck, so each component hands
 * out a single presenter. That presenter is created on first use from the module's view plus a
 * HelpManager and PreferenceManager pulled from the AppComponent. inject fills a
 * FeedbackFragment's base fields straight from the AppComponent, then sets its presenter.
 */
package com.brarimex.trackandtrace.ui.feedback;

import com.brarimex.trackandtrace.AppComponent;
import com.brarimex.trackandtrace.data.HelpManager;
import com.brarimex.trackandtrace.data.preferences.PreferenceManager;
import com.brarimex.trackandtrace.ui.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
  // Kept so injectFeedbackFragment can read the config, analytics and preference managers on every
  // inject call.
  private AppComponent appComponent;

  private Provider<FeedbackMvp.View> provideFeedbackViewProvider;

  private AppHelpManagerProvider helpManagerProvider;

  private AppPreferenceManagerProvider preferenceManagerProvider;

  private Provider<FeedbackMvp.Presenter> provideFeedbackPresenterProvider;

  private DaggerFeedbackComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider must exist before the presenter factory is created on the last line,
    // because that factory captures it; DoubleCheck makes every get() return the same view object
    // for this component.
    this.provideFeedbackViewProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackViewFactory.create(builder.feedbackModule));
    // Neither app-level provider caches anything: each get() asks the AppComponent again and uses
    // whatever it returns, after a null check.
    this.helpManagerProvider = new AppHelpManagerProvider(builder.appComponent);
    this.preferenceManagerProvider = new AppPreferenceManagerProvider(builder.appComponent);
    // DoubleCheck memoizes the presenter: the first get() builds it, and later injects through the
    // same component reuse that instance.
    this.provideFeedbackPresenterProvider = DoubleCheck.provider(FeedbackModule_ProvideFeedbackPresenterFactory.create(builder.feedbackModule, provideFeedbackViewProvider, helpManagerProvider, preferenceManagerProvider));
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    // A null from the AppComponent fails here with NullPointerException carrying this message. The
    // three base fields are set before the presenter.
    BaseFragment_MembersInjector.injectConfigManager(instance, Preconditions.checkNotNull(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    BaseFragment_MembersInjector.injectPreferenceManager(instance, Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method"));
    FeedbackFragment_MembersInjector.injectPresenter(instance, provideFeedbackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FeedbackComponent build() {
      // Either missing part throws IllegalStateException naming the class, so no component is ever
      // built without both.
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(this);
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      // Setters reject null at once with NullPointerException; calling a setter twice keeps the
      // last value.
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent.helpManager() to the Provider the presenter factory expects, null-checking
  // each result.
  private static class AppHelpManagerProvider implements Provider<HelpManager> {
    private final AppComponent appComponent;

    AppHelpManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HelpManager get() {
      return Preconditions.checkNotNull(appComponent.helpManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Same adapter for the preference manager, asking the AppComponent again on each get().
  private static class AppPreferenceManagerProvider implements Provider<PreferenceManager> {
    private final AppComponent appComponent;

    AppPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
