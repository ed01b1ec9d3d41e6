// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

/** Display type of the promo message. */
public enum m_2 {
    AFFIRM_DISPLAY_TYPE_LOGO
}
