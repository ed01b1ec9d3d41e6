// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Currency of the checkout and tracking value classes. */
public enum Currency implements Currency2 {
    USD
}
