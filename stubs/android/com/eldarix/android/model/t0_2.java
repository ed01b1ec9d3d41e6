// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** Currency of a checkout (r0_2). */
public enum t0_2 {
    USD
}
