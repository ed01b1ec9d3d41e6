// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

import android.text.SpannableString;

import com.eldarix.android.exception.AffirmException;

/** What a promo request reports: the message (null when there is none) and the prequal flag, or an error. */
public interface h0_2 {
    void a(SpannableString marketingMessage, boolean showPrequal);

    void c(AffirmException exception);
}
