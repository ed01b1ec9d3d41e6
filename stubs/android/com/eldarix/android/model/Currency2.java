// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

/** The currency type the checkout value classes take; {@link Currency} is one. */
public interface Currency2 {
    String name();
}
