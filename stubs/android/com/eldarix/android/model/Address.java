// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android.model;

import java.io.Serializable;

/** The address type of Billing; no caller builds one or reads its fields. */
public class Address implements Serializable {
}
