/*
 * Holds an immutable order-tracking record of twelve fields, with value-based equality, hashing
 * and a readable string form, plus a builder that collects the fields one by one. Store name,
 * order id and payment method are required: both the builder setters and the constructor reject
 * null for them, while every other field may be null. The builder's build method checks the
 * required fields and hands all twelve values to AffirmTrackOrderImpl. equals and hashCode read
 * the same twelve fields, so two records that compare equal also hash alike.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class AffirmTrackOrderValue extends AffirmTrackOrder {
  /**
   * Required; non-null for any constructed object.
   */
  private final String storeName;
  private final String orderId;
  private final String paymentMethod;
  /**
   * Optional from here on; may be null.
   */
  private final String checkoutId;
  private final String coupon;
  private final Currency currency;
  private final Integer discount;
  private final Integer revenue;
  private final Integer shipping;
  private final String shippingMethod;
  private final Integer tax;
  private final Integer total;

  /**
   * Null checks run in the order storeName, orderId, paymentMethod, so the exception message names
   * the first null one. A field may already be assigned when a later check throws, but that
   * half-built object is never returned. The nine other arguments are stored as given, null
   * included.
   */
  AffirmTrackOrderValue(String storeName, String orderId, String paymentMethod, String checkoutId, String coupon, Currency currency, Integer discount, Integer revenue, Integer shipping, String shippingMethod, Integer tax, Integer total) {
    if (storeName == null) {
      throw new NullPointerException("Null storeName");
    } else {
      this.storeName = storeName;
      if (orderId == null) {
        throw new NullPointerException("Null orderId");
      } else {
        this.orderId = orderId;
        if (paymentMethod == null) {
          throw new NullPointerException("Null paymentMethod");
        } else {
          this.paymentMethod = paymentMethod;
          this.checkoutId = checkoutId;
          this.coupon = coupon;
          this.currency = currency;
          this.discount = discount;
          this.revenue = revenue;
          this.shipping = shipping;
          this.shippingMethod = shippingMethod;
          this.tax = tax;
          this.total = total;
        }
      }
    }
  }

  @Override
  @SerializedName("checkoutId")
  public String getCheckoutId() {
    return this.checkoutId;
  }

  @Override
  @SerializedName("coupon")
  public String getCoupon() {
    return this.coupon;
  }

  @Override
  @SerializedName("currency")
  public Currency getCurrency() {
    return this.currency;
  }

  @Override
  @SerializedName("discount")
  public Integer getDiscount() {
    return this.discount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof AffirmTrackOrder)) {
      return false;
    } else {
      AffirmTrackOrder other = (AffirmTrackOrder)o;
      if (this.storeName.equals(other.getStoreName()) && this.orderId.equals(other.getOrderId()) && this.paymentMethod.equals(other.getPaymentMethod())) {
        // Any break out of this labelled block skips the return true below and falls through to
        // return false.
        mismatch: {
          if (this.checkoutId == null) {
            if (other.getCheckoutId() != null) {
              break mismatch;
            }
          } else if (!this.checkoutId.equals(other.getCheckoutId())) {
            break mismatch;
          }

          if (this.coupon == null) {
            if (other.getCoupon() != null) {
              break mismatch;
            }
          } else if (!this.coupon.equals(other.getCoupon())) {
            break mismatch;
          }

          if (this.currency == null) {
            if (other.getCurrency() != null) {
              break mismatch;
            }
          } else if (!this.currency.equals(other.getCurrency())) {
            break mismatch;
          }

          if (this.discount == null) {
            if (other.getDiscount() != null) {
              break mismatch;
            }
          } else if (!this.discount.equals(other.getDiscount())) {
            break mismatch;
          }

          if (this.revenue == null) {
            if (other.getRevenue() != null) {
              break mismatch;
            }
          } else if (!this.revenue.equals(other.getRevenue())) {
            break mismatch;
          }

          if (this.shipping == null) {
            if (other.getShipping() != null) {
              break mismatch;
            }
          } else if (!this.shipping.equals(other.getShipping())) {
            break mismatch;
          }

          if (this.shippingMethod == null) {
            if (other.getShippingMethod() != null) {
              break mismatch;
            }
          } else if (!this.shippingMethod.equals(other.getShippingMethod())) {
            break mismatch;
          }

          if (this.tax == null) {
            if (other.getTax() != null) {
              break mismatch;
            }
          } else if (!this.tax.equals(other.getTax())) {
            break mismatch;
          }

          if (this.total == null) {
            if (other.getTotal() != null) {
              break mismatch;
            }
          } else if (!this.total.equals(other.getTotal())) {
            break mismatch;
          }

          // Reached only when all nine optional fields matched.
          return true;
        }
      }

      return false;
    }
  }

  @Override
  @SerializedName("orderId")
  public String getOrderId() {
    return this.orderId;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.storeName.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.paymentMethod.hashCode();
    h *= 1000003;
    h ^= this.checkoutId == null ? 0 : this.checkoutId.hashCode();
    h *= 1000003;
    h ^= this.coupon == null ? 0 : this.coupon.hashCode();
    h *= 1000003;
    h ^= this.currency == null ? 0 : this.currency.hashCode();
    h *= 1000003;
    h ^= this.discount == null ? 0 : this.discount.hashCode();
    h *= 1000003;
    h ^= this.revenue == null ? 0 : this.revenue.hashCode();
    h *= 1000003;
    h ^= this.shipping == null ? 0 : this.shipping.hashCode();
    h *= 1000003;
    h ^= this.shippingMethod == null ? 0 : this.shippingMethod.hashCode();
    h *= 1000003;
    h ^= this.tax == null ? 0 : this.tax.hashCode();
    h *= 1000003;
    h ^= this.total == null ? 0 : this.total.hashCode();
    return h;
  }

  @Override
  @SerializedName("paymentMethod")
  public String getPaymentMethod() {
    return this.paymentMethod;
  }

  @Override
  @SerializedName("revenue")
  public Integer getRevenue() {
    return this.revenue;
  }

  @Override
  @SerializedName("shipping")
  public Integer getShipping() {
    return this.shipping;
  }

  @Override
  @SerializedName("shippingMethod")
  public String getShippingMethod() {
    return this.shippingMethod;
  }

  @Override
  @SerializedName("storeName")
  public String getStoreName() {
    return this.storeName;
  }

  @Override
  @SerializedName("tax")
  public Integer getTax() {
    return this.tax;
  }

  @Override
  @SerializedName("total")
  public Integer getTotal() {
    return this.total;
  }

  @Override
  public String toString() {
    String storeName = this.storeName;
    return "AffirmTrackOrder{storeName=" + storeName + ", orderId=" + this.orderId + ", paymentMethod=" + this.paymentMethod + ", checkoutId=" + this.checkoutId + ", coupon=" + this.coupon + ", currency=" + this.currency + ", discount=" + this.discount + ", revenue=" + this.revenue + ", shipping=" + this.shipping + ", shippingMethod=" + this.shippingMethod + ", tax=" + this.tax + ", total=" + this.total + "}";
  }

  /**
   * Mutable collector whose only checks before build are the null checks in the three required
   * setters. Every setter returns this builder so calls can be chained, and build can be called
   * more than once, each time making a new object from the current values.
   */
  static class Builder extends com.eldarix.android.model.AffirmTrackOrder.Builder {
    private String storeName;
    private String orderId;
    private String paymentMethod;
    private String checkoutId;
    private String coupon;
    private Currency currency;
    private Integer discount;
    private Integer revenue;
    private Integer shipping;
    private String shippingMethod;
    private Integer tax;
    private Integer total;

    /**
     * Rejects null at once, so once set, a required field can never be cleared back to null
     * through this builder.
     */
    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setStoreName(String setStoreName) {
      if (setStoreName == null) {
        throw new NullPointerException("Null storeName");
      } else {
        this.storeName = setStoreName;
        return this;
      }
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setOrderId(String setOrderId) {
      if (setOrderId == null) {
        throw new NullPointerException("Null orderId");
      } else {
        this.orderId = setOrderId;
        return this;
      }
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setPaymentMethod(String setPaymentMethod) {
      if (setPaymentMethod == null) {
        throw new NullPointerException("Null paymentMethod");
      } else {
        this.paymentMethod = setPaymentMethod;
        return this;
      }
    }

    /**
     * Optional setters accept null, which puts the field back to unset.
     */
    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setCheckoutId(String setCheckoutId) {
      this.checkoutId = setCheckoutId;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setCoupon(String setCoupon) {
      this.coupon = setCoupon;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setCurrency(Currency setCurrency) {
      this.currency = setCurrency;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setDiscount(Integer setDiscount) {
      this.discount = setDiscount;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setRevenue(Integer setRevenue) {
      this.revenue = setRevenue;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setShipping(Integer setShipping) {
      this.shipping = setShipping;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setShippingMethod(String setShippingMethod) {
      this.shippingMethod = setShippingMethod;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setTax(Integer setTax) {
      this.tax = setTax;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder.Builder setTotal(Integer setTotal) {
      this.total = setTotal;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackOrder build() {
      String missing = "";
      if (this.storeName == null) {
        missing = missing + " storeName";
      }

      if (this.orderId == null) {
        missing = missing + " orderId";
      }

      if (this.paymentMethod == null) {
        missing = missing + " paymentMethod";
      }

      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      } else {
        String storeName = this.storeName;
        String orderId = this.orderId;
        String paymentMethod = this.paymentMethod;
        // The constructor repeats the null checks, but they cannot fail here because of the test
        // above.
        return new AffirmTrackOrderImpl(storeName, orderId, paymentMethod, this.checkoutId, this.coupon, this.currency, this.discount, this.revenue, this.shipping, this.shippingMethod, this.tax, this.total);
      }
    }
  }
}
