// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

/**
 * A promo request. {@link #a()} reports no message (listener.a(null, false)) unless a test has set an approval with
 * {@link b_2#setApproved}; after {@link #cancel()} it reports nothing.
 */
public final class p_2 {
    private final h0_2 listener;
    private volatile boolean cancelled;

    p_2(h0_2 listener) {
        this.listener = listener;
    }

    public void a() {
        if (cancelled) {
            return;
        }
        android.text.SpannableString message = b_2.approvedMessage();
        if (message != null) {
            listener.a(message, b_2.approvedShowPrequal());
        } else {
            listener.a(null, false);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
