// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

import android.text.TextWatcher;

/** A text field's parser: b gives the text to parse, d the value parsed from it. */
public interface s0_2<T> extends TextWatcher {
    String b(CharSequence text);

    T d(String text);
}
