/*
 * Holds an immutable product-tracking record of eight fields, with value equality, hashing, a
 * string form and a builder for assembling it. Only productId is required: the builder setter and
 * the constructor both reject null for it, and build reports it when it was never set. The other
 * seven fields may be null. build passes all eight values to AffirmTrackProductImpl, and equals
 * and hashCode cover the same eight fields, which keeps them consistent.
 */
package com.eldarix.android.model;

import com.google.gson.annotations.SerializedName;

abstract class AffirmTrackProductValue extends AffirmTrackProduct {
  private final String productId;
  private final String brand;
  private final String category;
  private final String coupon;
  private final String name;
  private final Integer price;
  private final Integer quantity;
  private final String variant;

  /**
   * Only productId is checked; the other seven arguments are stored unchanged, null included.
   */
  AffirmTrackProductValue(String productId, String brand, String category, String coupon, String name, Integer price, Integer quantity, String variant) {
    if (productId == null) {
      throw new NullPointerException("Null productId");
    } else {
      this.productId = productId;
      this.brand = brand;
      this.category = category;
      this.coupon = coupon;
      this.name = name;
      this.price = price;
      this.quantity = quantity;
      this.variant = variant;
    }
  }

  @Override
  @SerializedName("brand")
  public String getBrand() {
    return this.brand;
  }

  @Override
  @SerializedName("category")
  public String getCategory() {
    return this.category;
  }

  @Override
  @SerializedName("coupon")
  public String getCoupon() {
    return this.coupon;
  }

  @Override
  @SerializedName("name")
  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof AffirmTrackProduct)) {
      return false;
    } else {
      AffirmTrackProduct other = (AffirmTrackProduct)o;
      if (this.productId.equals(other.getProductId())) {
        mismatch: {
          if (this.brand == null) {
            if (other.getBrand() != null) {
              break mismatch;
            }
          } else if (!this.brand.equals(other.getBrand())) {
            break mismatch;
          }

          if (this.category == null) {
            if (other.getCategory() != null) {
              break mismatch;
            }
          } else if (!this.category.equals(other.getCategory())) {
            break mismatch;
          }

          if (this.coupon == null) {
            if (other.getCoupon() != null) {
              break mismatch;
            }
          } else if (!this.coupon.equals(other.getCoupon())) {
            break mismatch;
          }

          if (this.name == null) {
            if (other.getName() != null) {
              break mismatch;
            }
          } else if (!this.name.equals(other.getName())) {
            break mismatch;
          }

          if (this.price == null) {
            if (other.getPrice() != null) {
              break mismatch;
            }
          } else if (!this.price.equals(other.getPrice())) {
            break mismatch;
          }

          if (this.quantity == null) {
            if (other.getQuantity() != null) {
              break mismatch;
            }
          } else if (!this.quantity.equals(other.getQuantity())) {
            break mismatch;
          }

          // variant is checked last, so a true return here means all eight fields matched.
          if (this.variant == null) {
            if (other.getVariant() == null) {
              return true;
            }
          } else if (this.variant.equals(other.getVariant())) {
            return true;
          }
        }
      }

      return false;
    }
  }

  @Override
  @SerializedName("price")
  public Integer getPrice() {
    return this.price;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.productId.hashCode();
    h *= 1000003;
    h ^= this.brand == null ? 0 : this.brand.hashCode();
    h *= 1000003;
    h ^= this.category == null ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= this.coupon == null ? 0 : this.coupon.hashCode();
    h *= 1000003;
    h ^= this.name == null ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.price == null ? 0 : this.price.hashCode();
    h *= 1000003;
    h ^= this.quantity == null ? 0 : this.quantity.hashCode();
    h *= 1000003;
    h ^= this.variant == null ? 0 : this.variant.hashCode();
    return h;
  }

  @Override
  @SerializedName("productId")
  public String getProductId() {
    return this.productId;
  }

  @Override
  @SerializedName("quantity")
  public Integer getQuantity() {
    return this.quantity;
  }

  @Override
  @SerializedName("variant")
  public String getVariant() {
    return this.variant;
  }

  @Override
  public String toString() {
    String productId = this.productId;
    return "AffirmTrackProduct{productId=" + productId + ", brand=" + this.brand + ", category=" + this.category + ", coupon=" + this.coupon + ", name=" + this.name + ", price=" + this.price + ", quantity=" + this.quantity + ", variant=" + this.variant + "}";
  }

  /**
   * Holds values until build; setters return this for chaining and can be called repeatedly, the
   * last value winning.
   */
  static class Builder extends com.eldarix.android.model.AffirmTrackProduct.Builder {
    private String productId;
    private String brand;
    private String category;
    private String coupon;
    private String name;
    private Integer price;
    private Integer quantity;
    private String variant;

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setProductId(String setProductId) {
      if (setProductId == null) {
        throw new NullPointerException("Null productId");
      } else {
        this.productId = setProductId;
        return this;
      }
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setBrand(String setBrand) {
      this.brand = setBrand;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setCategory(String setCategory) {
      this.category = setCategory;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setCoupon(String setCoupon) {
      this.coupon = setCoupon;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setName(String setName) {
      this.name = setName;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setPrice(Integer setPrice) {
      this.price = setPrice;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setQuantity(Integer setQuantity) {
      this.quantity = setQuantity;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct.Builder setVariant(String setVariant) {
      this.variant = setVariant;
      return this;
    }

    @Override
    public com.eldarix.android.model.AffirmTrackProduct build() {
      String missing = "";
      if (this.productId == null) {
        missing = missing + " productId";
      }

      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      } else {
        return new AffirmTrackProductImpl(this.productId, this.brand, this.category, this.coupon, this.name, this.price, this.quantity, this.variant);
      }
    }
  }
}
