// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Page type of a promo request. */
public enum a1_2 {
    PRODUCT
}
