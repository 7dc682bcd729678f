/*
 * Immutable record pairing a contact form with a retry count and an id, with value equality and a
 * builder that refuses nulls and builds only once all three properties are set; toBuilder seeds a
 * builder from an existing value, so changing retryCount produces a new instance rather than
 * editing this one.
 */
package com.brarimex.trackandtrace.data.model;

final class AutoValue_ContactRetryContainer extends ContactRetryContainer {

  private final ContactForm form;
  private final int retryCount;
  private final String id;

  private AutoValue_ContactRetryContainer(
      ContactForm form,
      int retryCount,
      String id) {
    this.form = form;
    this.retryCount = retryCount;
    this.id = id;
  }

  @Override
  public ContactForm form() {
    return form;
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
    return "ContactRetryContainer{"
        + "form=" + form + ", "
        + "retryCount=" + retryCount + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactRetryContainer) {
      ContactRetryContainer that = (ContactRetryContainer) o;
      // Compares with any ContactRetryContainer through its accessors; form and id cannot be null
      // here because the builder rejects them.
      return (this.form.equals(that.form()))
           && (this.retryCount == that.retryCount())
           && (this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= form.hashCode();
    h$ *= 1000003;
    // The int count is XOR-ed in directly as its own hash; for example a retryCount of 0 leaves
    // the running value unchanged at that step.
    h$ ^= retryCount;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

  @Override
  public ContactRetryContainer.Builder toBuilder() {
    return new AutoValue_ContactRetryContainer.Builder(this);
  }

  static final class Builder extends ContactRetryContainer.Builder {
    private ContactForm form;
    /**
     * Boxed so that a count never set is null and reported by build, whereas a primitive would
     * silently default to 0.
     */
    private Integer retryCount;
    private String id;
    Builder() {
    }
    private Builder(ContactRetryContainer source) {
      this.form = source.form();
      this.retryCount = source.retryCount();
      this.id = source.id();
    }
    @Override
    public ContactRetryContainer.Builder form(ContactForm form) {
      if (form == null) {
        throw new NullPointerException("Null form");
      }
      this.form = form;
      return this;
    }
    @Override
    public ContactRetryContainer.Builder retryCount(int retryCount) {
      this.retryCount = retryCount;
      return this;
    }
    @Override
    public ContactRetryContainer.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ContactRetryContainer build() {
      // Lists every missing property in one message, e.g. "Missing required properties: form id"
      // when only retryCount was set, before failing.
      String missing = "";
      if (this.form == null) {
        missing += " form";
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
      return new AutoValue_ContactRetryContainer(
          this.form,
          this.retryCount,
          this.id);
    }
  }

}
