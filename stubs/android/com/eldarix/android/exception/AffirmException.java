// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.exception;

/** An SDK error, as reported to a promo listener. */
public class AffirmException extends Exception {
}
