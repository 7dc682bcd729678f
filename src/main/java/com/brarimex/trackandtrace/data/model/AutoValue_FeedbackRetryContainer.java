/*
 * Holds a FeedbackForm together with a retry count and an id, as an immutable value built through
 * a Builder. The builder rejects nulls as each property is set, and build() refuses to finish
 * until all three properties have been set. Because of this, the equals and hashCode methods can
 * dereference the fields without null checks. toBuilder copies an existing instance into a new
 * builder, so a changed copy can be made.
 */
package com.brarimex.trackandtrace.data.model;

final class AutoValue_FeedbackRetryContainer extends FeedbackRetryContainer {

  /**
   * Never null once built, because the Builder rejects null feedback and id.
   */
  private final FeedbackForm feedback;
  private final int retryCount;
  private final String id;

  private AutoValue_FeedbackRetryContainer(
      FeedbackForm feedback,
      int retryCount,
      String id) {
    this.feedback = feedback;
    this.retryCount = retryCount;
    this.id = id;
  }

  @Override
  public FeedbackForm feedback() {
    return feedback;
  }

  @Override
  public int retryCount() {
    return retryCount;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "FeedbackRetryContainer{"
        + "feedback=" + feedback + ", "
        + "retryCount=" + retryCount + ", "
        + "id=" + id
        + "}";
  }

  /**
   * Any FeedbackRetryContainer with equal feedback, retry count and id is equal to this one,
   * whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackRetryContainer) {
      FeedbackRetryContainer that = (FeedbackRetryContainer) o;
      return (this.feedback.equals(that.feedback()))
           && (this.retryCount == that.retryCount())
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. For
    // example, the retryCount value is XORed in directly. Equal containers therefore get equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.feedback.hashCode();
    h *= 1000003;
    h ^= this.retryCount;
    h *= 1000003;
    h ^= this.id.hashCode();
    return h;
  }

  @Override
  public FeedbackRetryContainer.Builder toBuilder() {
    return new AutoValue_FeedbackRetryContainer.Builder(this);
  }

  static final class Builder extends FeedbackRetryContainer.Builder {
    private FeedbackForm feedback;
    /**
     * This is boxed so that build() can tell "never set" (null) apart from a count of 0.
     */
    private Integer retryCount;
    private String id;
    Builder() {
    }
    /**
     * Used by toBuilder: starts from the source's current values, so build() succeeds even if
     * nothing is changed.
     */
    private Builder(FeedbackRetryContainer source) {
      this.feedback = source.feedback();
      this.retryCount = source.retryCount();
      this.id = source.id();
    }
    @Override
    public FeedbackRetryContainer.Builder feedback(FeedbackForm feedback) {
      // Null is rejected right away at the setter rather than later in build().
      if (feedback == null) {
        throw new NullPointerException("Null feedback");
      }
      this.feedback = feedback;
      return this;
    }
    @Override
    public FeedbackRetryContainer.Builder retryCount(int retryCount) {
      this.retryCount = retryCount;
      return this;
    }
    @Override
    public FeedbackRetryContainer.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public FeedbackRetryContainer build() {
      // Names every unset property at once. If none were set, the message reads "Missing required
      // properties: feedback retryCount id".
      String missing = "";
      if (this.feedback == null) {
        missing += " feedback";
      }
      if (this.retryCount == null) {
        missing += " retryCount";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FeedbackRetryContainer(
          this.feedback,
          this.retryCount,
          this.id);
    }
  }

}
