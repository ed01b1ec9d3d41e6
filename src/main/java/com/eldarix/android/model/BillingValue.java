/*
 * Holds an immutable billing record of address, name, phone number and email, any of which may be
 * null, with value equality, hashing, a string form and a builder. The builder does no checks, so
 * build always succeeds and passes the four values to BillingImpl. equals and hashCode use the
 * same four fields in the same order.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class BillingValue extends Billing {
  private final Address address;
  private final Name name;
  private final String phoneNumber;
  private final String email;

  BillingValue(Address address, Name name, String phoneNumber, String email) {
    this.address = address;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.email = email;
  }

  @Override
  public Address getAddress() {
    return this.address;
  }

  @Override
  public String getEmail() {
    return this.email;
  }

  @Override
  public Name getName() {
    return this.name;
  }

  /**
   * Only this getter carries a serialized name, phone_number; the other three getters have none.
   */
  @Override
  @SerializedName("phone_number")
  public String getPhoneNumber() {
    return this.phoneNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof Billing)) {
      return false;
    } else {
      Billing other = (Billing)o;
      if (this.address == null) {
        if (other.getAddress() != null) {
          return false;
        }
      } else if (!this.address.equals(other.getAddress())) {
        return false;
      }

      if (this.name == null) {
        if (other.getName() != null) {
          return false;
        }
      } else if (!this.name.equals(other.getName())) {
        return false;
      }

      if (this.phoneNumber == null) {
        if (other.getPhoneNumber() != null) {
          return false;
        }
      } else if (!this.phoneNumber.equals(other.getPhoneNumber())) {
        return false;
      }

      if (this.email == null) {
        if (other.getEmail() != null) {
          return false;
        }
      } else if (!this.email.equals(other.getEmail())) {
        return false;
      }

      return true;
    }
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.address == null ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= this.name == null ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
    h *= 1000003;
    h ^= this.email == null ? 0 : this.email.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Billing{address=" + this.address + ", name=" + this.name + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + "}";
  }

  static class Builder extends Billing.Builder {
    private Address address;
    private Name name;
    private String phoneNumber;
    private String email;

    @Override
    public Billing.Builder setAddress(Address setAddress) {
      this.address = setAddress;
      return this;
    }

    @Override
    public Billing.Builder setName(Name setName) {
      this.name = setName;
      return this;
    }

    @Override
    public Billing.Builder setPhoneNumber(String setPhoneNumber) {
      this.phoneNumber = setPhoneNumber;
      return this;
    }

    @Override
    public Billing.Builder setEmail(String setEmail) {
      this.email = setEmail;
      return this;
    }

    @Override
    public Billing build() {
      return new BillingImpl(this.address, this.name, this.phoneNumber, this.email);
    }
  }
}
