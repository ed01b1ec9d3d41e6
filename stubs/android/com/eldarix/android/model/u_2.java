// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.io.Serializable;

/** An address: d street 1, e street 2, b city, f region (state), g postal code, c country. */
public final class u_2 implements Serializable {
    private final String street1;
    private final String street2;
    private final String city;
    private final String region;
    private final String postalCode;
    private final String country;

    private u_2(Builder builder) {
        street1 = builder.street1;
        street2 = builder.street2;
        city = builder.city;
        region = builder.region;
        postalCode = builder.postalCode;
        country = builder.country;
    }

    public static Builder a() {
        return new Builder();
    }

    public String d() {
        return street1;
    }

    public String b() {
        return city;
    }

    public String f() {
        return region;
    }

    public String c() {
        return country;
    }

    public static final class Builder {
        private String street1;
        private String street2;
        private String city;
        private String region;
        private String postalCode;
        private String country;

        public Builder d(String street1) {
            this.street1 = street1;
            return this;
        }

        public Builder e(String street2) {
            this.street2 = street2;
            return this;
        }

        public Builder b(String city) {
            this.city = city;
            return this;
        }

        public Builder g(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Builder f(String region) {
            this.region = region;
            return this;
        }

        public Builder c(String country) {
            this.country = country;
            return this;
        }

        public u_2 a() {
            return new u_2(this);
        }
    }
}
