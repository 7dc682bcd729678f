/*
 * Immutable bundle of startup flags that SplashPresenter builds and reads to choose the splash
 * screen's next destination. builder starts every flag at false, so callers set only the flags
 * they know, as the update-needed path does with updateNeeded alone. AutoValue implements the
 * accessors, the builder, and equality.
 */
package com.brarimex.trackandtrace.ui.main.splash;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class StartModel {

    public abstract boolean updateNeeded();

    public abstract boolean syncSuccessful();

    public abstract boolean onboardingSeen();

    public abstract boolean termsAccepted();

    public abstract boolean languageSet();

    public abstract boolean showRoleScreen();

    public abstract boolean showSurvey();

    public abstract boolean isInterstitialSeen();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder updateNeeded(boolean value);

        public abstract Builder syncSuccessful(boolean value);

        public abstract Builder onboardingSeen(boolean value);

        public abstract Builder termsAccepted(boolean value);

        public abstract Builder languageSet(boolean value);

        public abstract Builder showRoleScreen(boolean value);

        public abstract Builder showSurvey(boolean value);

        public abstract Builder isInterstitialSeen(boolean value);

        public abstract StartModel build();
    }

    /**
     * Every flag is preset here, so build never fails on an unset property, even when a caller
     * sets only one flag.
     */
    public static Builder builder() {
        return new AutoValue_StartModel.Builder()
                .updateNeeded(false)
                .syncSuccessful(false)
                .onboardingSeen(false)
                .termsAccepted(false)
                .languageSet(false)
                .showRoleScreen(false)
                .showSurvey(false)
                .isInterstitialSeen(false);
    }
}
