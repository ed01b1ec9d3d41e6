// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

/** Colour type of the promo message. */
public enum g_2 {
    AFFIRM_COLOR_TYPE_BLUE_BLACK
}
