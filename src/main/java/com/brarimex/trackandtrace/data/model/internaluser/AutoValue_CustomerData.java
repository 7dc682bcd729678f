/*
 * Concrete immutable CustomerData with three nullable strings, value equality and a hash code,
 * built only through its nested Builder. equals and hashCode both handle null fields, so instances
 * work as map keys and set members whatever is filled in.
 */
package com.brarimex.trackandtrace.data.model.internaluser;

import javax.annotation.Nullable;

 final class AutoValue_CustomerData extends CustomerData {

  private final String countryCode;
  private final String office;
  private final String customerCode;

  /**
   * Private, so instances come only from Builder.build. It stores the values without checks, and
   * any of them may be null.
   */
  private AutoValue_CustomerData(
      @Nullable String countryCode,
      @Nullable String office,
      @Nullable String customerCode) {
    this.countryCode = countryCode;
    this.office = office;
    this.customerCode = customerCode;
  }

  @Nullable
  @Override
  public String countryCode() {
    return countryCode;
  }

  @Nullable
  @Override
  public String office() {
    return office;
  }

  @Nullable
  @Override
  public String customerCode() {
    return customerCode;
  }

  @Override
  public String toString() {
    return "CustomerData{"
        + "countryCode=" + countryCode + ", "
        + "office=" + office + ", "
        + "customerCode=" + customerCode
        + "}";
  }

  /**
   * Matches any CustomerData through its accessors, not only this class. Two null fields count as
   * equal, while a null and a non-null never do.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CustomerData) {
      CustomerData that = (CustomerData) o;
      return ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.office == null) ? (that.office() == null) : this.office.equals(that.office()))
           && ((this.customerCode == null) ? (that.customerCode() == null) : this.customerCode.equals(that.customerCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order with the multiplier 1000003, and a null field adds 0. Objects that
    // are equal get the same hash; for example, two all-null instances both hash to 1000003 cubed
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (office == null) ? 0 : this.office.hashCode();
    h *= 1000003;
    h ^= (customerCode == null) ? 0 : this.customerCode.hashCode();
    return h;
  }

  /**
   * Fields start null, so build with nothing set gives an all-null CustomerData. Setters return
   * the builder for chaining, and each build call makes a new object, so later setter calls do not
   * change objects already built.
   */
  static final class Builder extends CustomerData.Builder {
    private String countryCode;
    private String office;
    private String customerCode;

    @Override
    public CustomerData.Builder countryCode(@Nullable String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public CustomerData.Builder office(@Nullable String office) {
      this.office = office;
      return this;
    }

    @Override
    public CustomerData.Builder customerCode(@Nullable String customerCode) {
      this.customerCode = customerCode;
      return this;
    }

    @Override
    public CustomerData build() {
      return new AutoValue_CustomerData(
          this.countryCode,
          this.office,
          this.customerCode);
    }
  }

}
