// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

/** The SDK's attribute ids: a is the default style of its text fields (the edit-text style they extend). */
public final class i0_2 {
    public static final int a = androidx.appcompat.R.attr.editTextStyle;

    private i0_2() {
    }
}
