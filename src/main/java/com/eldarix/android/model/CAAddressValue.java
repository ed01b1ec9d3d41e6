/*
 * Holds an immutable address record of six string fields, with value equality, hashing, a string
 * form and a builder. street1, city, region1Code and postalCode are required: their builder
 * setters and the constructor both reject null, and build reports any that were never set. street2
 * and countryCode may be null. build passes the six values to CAAddressImpl in constructor order.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class CAAddressValue extends CAAddress {
  private final String street1;
  private final String street2;
  private final String city;
  private final String region1Code;
  private final String postalCode;
  private final String countryCode;

  /**
   * Checks run street1, city, region1Code, postalCode in that order, so the exception names the
   * first null one; street2 and countryCode are stored between and after the checks without
   * validation.
   */
  CAAddressValue(String street1, String street2, String city, String region1Code, String postalCode, String countryCode) {
    if (street1 == null) {
      throw new NullPointerException("Null street1");
    } else {
      this.street1 = street1;
      this.street2 = street2;
      if (city == null) {
        throw new NullPointerException("Null city");
      } else {
        this.city = city;
        if (region1Code == null) {
          throw new NullPointerException("Null region1Code");
        } else {
          this.region1Code = region1Code;
          if (postalCode == null) {
            throw new NullPointerException("Null postalCode");
          } else {
            this.postalCode = postalCode;
            this.countryCode = countryCode;
          }
        }
      }
    }
  }

  @Override
  @SerializedName("city")
  public String getCity() {
    return this.city;
  }

  @Override
  @SerializedName("country_code")
  public String getCountryCode() {
    return this.countryCode;
  }

  @Override
  @SerializedName("postal_code")
  public String getPostalCode() {
    return this.postalCode;
  }

  @Override
  @SerializedName("region1_code")
  public String getRegion1Code() {
    return this.region1Code;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof CAAddress)) {
      return false;
    } else {
      CAAddress other = (CAAddress)o;
      if (this.street1.equals(other.getStreet1()) && (this.street2 == null ? other.getStreet2() == null : this.street2.equals(other.getStreet2())) && this.city.equals(other.getCity()) && this.region1Code.equals(other.getRegion1Code()) && this.postalCode.equals(other.getPostalCode())) {
        if (this.countryCode == null) {
          if (other.getCountryCode() == null) {
            return true;
          }
        } else if (this.countryCode.equals(other.getCountryCode())) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  @SerializedName("street1")
  public String getStreet1() {
    return this.street1;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.street1.hashCode();
    h *= 1000003;
    h ^= this.street2 == null ? 0 : this.street2.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.region1Code.hashCode();
    h *= 1000003;
    h ^= this.postalCode.hashCode();
    h *= 1000003;
    h ^= this.countryCode == null ? 0 : this.countryCode.hashCode();
    return h;
  }

  @Override
  @SerializedName("street2")
  public String getStreet2() {
    return this.street2;
  }

  @Override
  public String toString() {
    String street1 = this.street1;
    return "CAAddress{street1=" + street1 + ", street2=" + this.street2 + ", city=" + this.city + ", region1Code=" + this.region1Code + ", postalCode=" + this.postalCode + ", countryCode=" + this.countryCode + "}";
  }

  /**
   * Required setters throw at once on null; optional ones accept null. Values stay in place across
   * build calls.
   */
  static class Builder extends CAAddress.Builder {
    private String street1;
    private String street2;
    private String city;
    private String region1Code;
    private String postalCode;
    private String countryCode;

    @Override
    public CAAddress.Builder setStreet1(String setStreet1) {
      if (setStreet1 == null) {
        throw new NullPointerException("Null street1");
      } else {
        this.street1 = setStreet1;
        return this;
      }
    }

    @Override
    public CAAddress.Builder setStreet2(String setStreet2) {
      this.street2 = setStreet2;
      return this;
    }

    @Override
    public CAAddress.Builder setCity(String setCity) {
      if (setCity == null) {
        throw new NullPointerException("Null city");
      } else {
        this.city = setCity;
        return this;
      }
    }

    @Override
    public CAAddress.Builder setRegion1Code(String setRegion1Code) {
      if (setRegion1Code == null) {
        throw new NullPointerException("Null region1Code");
      } else {
        this.region1Code = setRegion1Code;
        return this;
      }
    }

    @Override
    public CAAddress.Builder setPostalCode(String setPostalCode) {
      if (setPostalCode == null) {
        throw new NullPointerException("Null postalCode");
      } else {
        this.postalCode = setPostalCode;
        return this;
      }
    }

    @Override
    public CAAddress.Builder setCountryCode(String setCountryCode) {
      this.countryCode = setCountryCode;
      return this;
    }

    @Override
    public CAAddress build() {
      String missing = "";
      if (this.street1 == null) {
        missing = missing + " street1";
      }

      if (this.city == null) {
        missing = missing + " city";
      }

      if (this.region1Code == null) {
        missing = missing + " region1Code";
      }

      if (this.postalCode == null) {
        missing = missing + " postalCode";
      }

      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      } else {
        String street1 = this.street1;
        String street2 = this.street2;
        // Argument order must match the constructor's parameter order: all six are Strings, so a
        // swap would not be caught at compile time.
        return new CAAddressImpl(street1, street2, this.city, this.region1Code, this.postalCode, this.countryCode);
      }
    }
  }
}
