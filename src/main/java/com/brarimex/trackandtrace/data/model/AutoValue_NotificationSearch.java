/*
 * Immutable value holding a numeric item id, an optional notification, a match string, search
 * criteria and a search time, with a builder that creates and copies it. Only notification may be
 * null. The setters reject null for the other four, and build() names every one still unset before
 * throwing. equals and hashCode cover all five fields, with null-aware handling only for
 * notification. toBuilder seeds a new builder with the current values so that one field can change
 * without resetting the others.
 */
package com.brarimex.trackandtrace.data.model;

import org.joda.time.DateTime;

final class AutoValue_NotificationSearch extends NotificationSearch {

  private final Integer itemId;
  private final Notification notification;
  private final String match;
  private final SearchCriteria criteria;
  private final DateTime searchTime;

  /**
   * Private, so instances come through build() after it has checked the required fields.
   */
  private AutoValue_NotificationSearch(
      Integer itemId,
      Notification notification,
      String match,
      SearchCriteria criteria,
      DateTime searchTime) {
    this.itemId = itemId;
    this.notification = notification;
    this.match = match;
    this.criteria = criteria;
    this.searchTime = searchTime;
  }

  @Override
  public Integer itemId() {
    return itemId;
  }

  @Override
  public Notification notification() {
    return notification;
  }

  @Override
  public String match() {
    return match;
  }

  @Override
  public SearchCriteria criteria() {
    return criteria;
  }

  @Override
  public DateTime searchTime() {
    return searchTime;
  }

  @Override
  public String toString() {
    return "NotificationSearch{"
        + "itemId=" + itemId + ", "
        + "notification=" + notification + ", "
        + "match=" + match + ", "
        + "criteria=" + criteria + ", "
        + "searchTime=" + searchTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NotificationSearch, not only this class, and compares it through its accessors.
    if (o instanceof NotificationSearch) {
      NotificationSearch that = (NotificationSearch) o;
      // itemId, match, criteria and searchTime are dereferenced without null checks because
      // build() refuses to create an instance with any of them null.
      return this.itemId.equals(that.itemId())
          && (this.notification == null ? that.notification() == null : this.notification.equals(that.notification()))
          && this.match.equals(that.match())
          && this.criteria.equals(that.criteria())
          && this.searchTime.equals(that.searchTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so the field order
    // affects the result; a null notification contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= this.itemId.hashCode();
    h *= 1000003;
    h ^= (notification == null) ? 0 : this.notification.hashCode();
    h *= 1000003;
    h ^= this.match.hashCode();
    h *= 1000003;
    h ^= this.criteria.hashCode();
    h *= 1000003;
    h ^= this.searchTime.hashCode();
    return h;
  }

  @Override
  public NotificationSearch.Builder toBuilder() {
    // Returns a fresh builder copied from this instance; building from it creates a new object and
    // leaves this one as it is.
    return new AutoValue_NotificationSearch.Builder(this);
  }

  static final class Builder extends NotificationSearch.Builder {
    private Integer itemId;
    private Notification notification;
    private String match;
    private SearchCriteria criteria;
    private DateTime searchTime;
    /**
     * All fields start null, so each required field must be set before build().
     */
    Builder() {
    }
    /**
     * Copies every field, including a null notification, so the builder starts equal to the
     * source.
     */
    private Builder(NotificationSearch source) {
      this.itemId = source.itemId();
      this.notification = source.notification();
      this.match = source.match();
      this.criteria = source.criteria();
      this.searchTime = source.searchTime();
    }
    @Override
    public NotificationSearch.Builder itemId(Integer itemId) {
      // Fails at set time with the field named in the message, so a null required value is
      // reported where it was passed in.
      if (itemId == null) {
        throw new NullPointerException("Null itemId");
      }
      this.itemId = itemId;
      return this;
    }
    @Override
    public NotificationSearch.Builder notification(Notification notification) {
      // Accepts null, which clears any notification set earlier.
      this.notification = notification;
      return this;
    }
    @Override
    public NotificationSearch.Builder match(String match) {
      if (match == null) {
        throw new NullPointerException("Null match");
      }
      this.match = match;
      return this;
    }
    @Override
    public NotificationSearch.Builder criteria(SearchCriteria criteria) {
      if (criteria == null) {
        throw new NullPointerException("Null criteria");
      }
      this.criteria = criteria;
      return this;
    }
    @Override
    public NotificationSearch.Builder searchTime(DateTime searchTime) {
      if (searchTime == null) {
        throw new NullPointerException("Null searchTime");
      }
      this.searchTime = searchTime;
      return this;
    }
    @Override
    public NotificationSearch build() {
      // Collects every missing name before failing. For example, with only itemId and match set,
      // the message is "Missing required properties: criteria searchTime".
      String missing = "";
      if (this.itemId == null) {
        missing += " itemId";
      }
      if (this.match == null) {
        missing += " match";
      }
      if (this.criteria == null) {
        missing += " criteria";
      }
      if (this.searchTime == null) {
        missing += " searchTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NotificationSearch(
          this.itemId,
          this.notification,
          this.match,
          this.criteria,
          this.searchTime);
    }
  }

}
