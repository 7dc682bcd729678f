/*
 * Immutable holder for a user's name, last name, email, phone, number, password and pin, built
 * only through the nested Builder. Builder setters store one field each and return the same
 * builder for chaining. build() copies the current fields into a new instance, so later setter
 * calls don't change users already built. equals and hashCode cover all seven fields, treat two
 * nulls as equal, and accept any User implementation, not only this class.
 */
package com.brarimex.trackandtrace.data.model;

final class AutoValue_User extends User {

  private final String name;
  private final String lastName;
  private final String email;
  private final String phone;
  private final String number;
  private final String password;
  private final String pin;

  /**
   * Private, so instances come only from Builder.build(). There are no null checks, so any field
   * may be null.
   */
  private AutoValue_User(
      String name,
      String lastName,
      String email,
      String phone,
      String number,
      String password,
      String pin) {
    this.name = name;
    this.lastName = lastName;
    this.email = email;
    this.phone = phone;
    this.number = number;
    this.password = password;
    this.pin = pin;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String number() {
    return number;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String pin() {
    return pin;
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order; a null field prints as "null".
    return "User{"
        + "name=" + name + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "number=" + number + ", "
        + "password=" + password + ", "
        + "pin=" + pin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the User accessors rather than the fields, so another User subclass holding
    // the same values counts as equal.
    if (o instanceof User) {
      User that = (User) o;
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
          && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
          && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
          && ((this.number == null) ? (that.number() == null) : this.number.equals(that.number()))
          && ((this.password == null) ? (that.password() == null) : this.password.equals(that.password()))
          && ((this.pin == null) ? (that.pin() == null) : this.pin.equals(that.pin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with null counting
    // as 0. With every field null, h is 1 multiplied by 1000003 seven times, wrapping on int
    // overflow. Reordering the steps would change every hash, though equal users still hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (number == null) ? 0 : number.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : password.hashCode();
    h *= 1000003;
    h ^= (pin == null) ? 0 : pin.hashCode();
    return h;
  }

  /**
   * Mutable builder. Unset fields stay null and build() passes them through unchecked. The same
   * builder can be reused to build further users.
   */
  static final class Builder extends User.Builder {
    private String name;
    private String lastName;
    private String email;
    private String phone;
    private String number;
    private String password;
    private String pin;

    @Override
    public User.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public User.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public User.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public User.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public User.Builder number(String number) {
      this.number = number;
      return this;
    }

    @Override
    public User.Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public User.Builder pin(String pin) {
      this.pin = pin;
      return this;
    }

    @Override
    public User build() {
      return new AutoValue_User(
          this.name,
          this.lastName,
          this.email,
          this.phone,
          this.number,
          this.password,
          this.pin);
    }
  }
}
