/*
 * Holds eight start-up flags in an immutable object that is compared by value. Instances come only
 * from Builder: each setter records one flag, and build checks that all eight were given before it
 * calls the private constructor. The accessors return the stored flags. equals, hashCode and
 * toString all read the same eight fields in the same order, so two models with the same flags
 * compare equal and hash alike.
 */
package com.brarimex.trackandtrace.ui.main.splash;

final class AutoValue_StartModel extends StartModel {

  private final boolean updateNeeded;

  private final boolean syncSuccessful;

  private final boolean onboardingSeen;

  private final boolean termsAccepted;

  private final boolean languageSet;

  private final boolean showSurvey;

  private final boolean showRoleScreen;

  private final boolean isInterstitialSeen;

  /**
   * Private, so within this class only Builder.build creates instances; every flag is a primitive
   * and cannot change once assigned.
   */
  private AutoValue_StartModel(
      boolean updateNeeded,
      boolean syncSuccessful,
      boolean onboardingSeen,
      boolean termsAccepted,
      boolean languageSet,
      boolean showSurvey,
      boolean showRoleScreen,
      boolean isInterstitialSeen) {
    this.updateNeeded = updateNeeded;
    this.syncSuccessful = syncSuccessful;
    this.onboardingSeen = onboardingSeen;
    this.termsAccepted = termsAccepted;
    this.languageSet = languageSet;
    this.showSurvey = showSurvey;
    this.showRoleScreen = showRoleScreen;
    this.isInterstitialSeen = isInterstitialSeen;
  }

  @Override
  public boolean updateNeeded() {
    return updateNeeded;
  }

  @Override
  public boolean syncSuccessful() {
    return syncSuccessful;
  }

  @Override
  public boolean onboardingSeen() {
    return onboardingSeen;
  }

  @Override
  public boolean termsAccepted() {
    return termsAccepted;
  }

  @Override
  public boolean languageSet() {
    return languageSet;
  }

  @Override
  public boolean showSurvey() {
    return showSurvey;
  }

  @Override
  public boolean showRoleScreen() {
    return showRoleScreen;
  }

  @Override
  public boolean isInterstitialSeen() {
    return isInterstitialSeen;
  }

  @Override
  public String toString() {
    // Prints every flag by name in declaration order, for example StartModel{updateNeeded=true,
    // syncSuccessful=false, ...}, so a model can be read in logs.
    return "StartModel{"
        + "updateNeeded=" + updateNeeded + ", "
        + "syncSuccessful=" + syncSuccessful + ", "
        + "onboardingSeen=" + onboardingSeen + ", "
        + "termsAccepted=" + termsAccepted + ", "
        + "languageSet=" + languageSet + ", "
        + "showSurvey=" + showSurvey + ", "
        + "showRoleScreen=" + showRoleScreen + ", "
        + "isInterstitialSeen=" + isInterstitialSeen
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any StartModel, not only this class, and compares through the accessors, so another
    // StartModel implementation holding the same eight values is equal to this one; null and other
    // types fall through to false.
    if (o instanceof StartModel) {
      StartModel that = (StartModel) o;
      return (this.updateNeeded == that.updateNeeded())
           && (this.syncSuccessful == that.syncSuccessful())
           && (this.onboardingSeen == that.onboardingSeen())
           && (this.termsAccepted == that.termsAccepted())
           && (this.languageSet == that.languageSet())
           && (this.showSurvey == that.showSurvey())
           && (this.showRoleScreen == that.showRoleScreen())
           && (this.isInterstitialSeen == that.isInterstitialSeen());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in the flags in declaration order: multiply by 1000003, then XOR in 1231 for true or
    // 1237 for false, the same pair Boolean.hashCode uses. For the first flag, 1 * 1000003 =
    // 1000003, then 1000003 ^ 1231 = 1001100 when updateNeeded is true, or 1000003 ^ 1237 =
    // 1001110 when it is false. Overflow in later steps wraps, as int arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= updateNeeded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= syncSuccessful ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= onboardingSeen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= termsAccepted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= languageSet ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showSurvey ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= showRoleScreen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isInterstitialSeen ? 1231 : 1237;
    return h$;
  }

  /**
   * Keeps the flags in boxed Boolean fields so that null means the flag was never set. Setters can
   * be called in any order and repeated, and the last value wins; each setter returns this for
   * chaining.
   */
  static final class Builder extends StartModel.Builder {
    private Boolean updateNeeded;
    private Boolean syncSuccessful;
    private Boolean onboardingSeen;
    private Boolean termsAccepted;
    private Boolean languageSet;
    private Boolean showSurvey;
    private Boolean showRoleScreen;
    private Boolean isInterstitialSeen;
    @Override
    public StartModel.Builder updateNeeded(boolean updateNeeded) {
      this.updateNeeded = updateNeeded;
      return this;
    }
    @Override
    public StartModel.Builder syncSuccessful(boolean syncSuccessful) {
      this.syncSuccessful = syncSuccessful;
      return this;
    }
    @Override
    public StartModel.Builder onboardingSeen(boolean onboardingSeen) {
      this.onboardingSeen = onboardingSeen;
      return this;
    }
    @Override
    public StartModel.Builder termsAccepted(boolean termsAccepted) {
      this.termsAccepted = termsAccepted;
      return this;
    }
    @Override
    public StartModel.Builder languageSet(boolean languageSet) {
      this.languageSet = languageSet;
      return this;
    }
    @Override
    public StartModel.Builder showSurvey(boolean showSurvey) {
      this.showSurvey = showSurvey;
      return this;
    }
    @Override
    public StartModel.Builder showRoleScreen(boolean showRoleScreen) {
      this.showRoleScreen = showRoleScreen;
      return this;
    }
    @Override
    public StartModel.Builder isInterstitialSeen(boolean isInterstitialSeen) {
      this.isInterstitialSeen = isInterstitialSeen;
      return this;
    }
    @Override
    public StartModel build() {
      // Collects the name of every unset flag, in check order, before failing, so one exception
      // reports all of them. If only languageSet and showSurvey were never set, the message is
      // "Missing required properties: languageSet showSurvey". The builder keeps its values after
      // build, so a second call returns another model with the same flags.
      String missing = "";
      if (updateNeeded == null) {
        missing += " updateNeeded";
      }
      if (syncSuccessful == null) {
        missing += " syncSuccessful";
      }
      if (onboardingSeen == null) {
        missing += " onboardingSeen";
      }
      if (termsAccepted == null) {
        missing += " termsAccepted";
      }
      if (languageSet == null) {
        missing += " languageSet";
      }
      if (showSurvey == null) {
        missing += " showSurvey";
      }
      if (showRoleScreen == null) {
        missing += " showRoleScreen";
      }
      if (isInterstitialSeen == null) {
        missing += " isInterstitialSeen";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Every field is non-null at this point, so unboxing into the constructor's primitives
      // cannot throw.
      return new AutoValue_StartModel(
          this.updateNeeded,
          this.syncSuccessful,
          this.onboardingSeen,
          this.termsAccepted,
          this.languageSet,
          this.showSurvey,
          this.showRoleScreen,
          this.isInterstitialSeen);
    }
  }

}
