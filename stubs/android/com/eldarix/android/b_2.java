// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.eldarix.android.model.CardDetails;
import com.eldarix.android.model.VcnReason;
import com.eldarix.android.model.a1_2;
import com.eldarix.android.model.r0_2;

import java.math.BigDecimal;

/**
 * The SDK's entry point. Its server can't be had, so this stand-in answers "no offer": a promo request reports no
 * message, and the checkout calls open nothing. Only a test's own call to {@link #setApproved} makes a promo request
 * report a message.
 */
public final class b_2 {
    private static final int CHECKOUT_REQUEST = 8076;
    private static final int VCN_CHECKOUT_REQUEST = 8077;
    private static volatile c_2 configuration;
    private static volatile SpannableString approvedMessage;
    private static volatile boolean approvedShowPrequal;

    private b_2() {
    }

    /** Keeps the configuration; nothing is sent anywhere. */
    public static void h(c_2 configuration) {
        b_2.configuration = configuration;
    }

    /** A promo request whose {@link p_2#a()} reports to the listener; nothing is contacted. */
    public static p_2 f(f_2 requestData, float fontSize, Context context, h0_2 listener) {
        return new p_2(listener);
    }

    /**
     * Would open the checkout screen for this checkout; opens nothing. No app code dispatches a checkout result to
     * the {@link g_2} callbacks, so none is sent (the checkout simply doesn't happen).
     */
    public static void q(Activity activity, r0_2 checkout, boolean useVcn) {
    }

    /** Would open the checkout for a promo request; opens nothing and, as {@link #q}, sends no callback. */
    public static void j(Activity activity, f_2 requestData, boolean force) {
    }

    /**
     * The checkout result handler: true when the result answers the SDK's checkout request. None is ever opened
     * here, so such a result is reported to the listener as cancelled ({@link g_2#i0()}); any other result is not
     * the SDK's and gets false.
     */
    public static boolean g(g_2 listener, int requestCode, int resultCode, Intent data) {
        if (requestCode != CHECKOUT_REQUEST && requestCode != VCN_CHECKOUT_REQUEST) {
            return false;
        }
        listener.i0();
        return true;
    }

    /**
     * Only tests call this: from now on every promo request reports this message and prequal flag to its listener
     * (as an offer would). null, the default, goes back to reporting no message.
     */
    public static void setApproved(SpannableString message, boolean showPrequal) {
        approvedMessage = message;
        approvedShowPrequal = showPrequal;
    }

    static SpannableString approvedMessage() {
        return approvedMessage;
    }

    static boolean approvedShowPrequal() {
        return approvedShowPrequal;
    }

    /** The SDK's configuration: partner key, environment, merchant name and the rest, as set on its builder. */
    public static final class c_2 {
        private final String partnerKey;
        private final String environment;
        private final String merchantName;
        private final String l;
        private final int i;
        private final int f;
        private final int m;
        private final int k;
        private final e_2 location;

        private c_2(a_2 builder) {
            partnerKey = builder.partnerKey;
            environment = builder.environment;
            merchantName = builder.merchantName;
            l = builder.l;
            i = builder.i;
            f = builder.f;
            m = builder.m;
            k = builder.k;
            location = builder.location;
        }

        public static final class a_2 {
            private final String partnerKey;
            private String environment;
            private String merchantName;
            private String l;
            private int i;
            private int f;
            private int m;
            private int k;
            private e_2 location;

            public a_2(String partnerKey) {
                this.partnerKey = partnerKey;
            }

            public a_2 g(String environment) {
                this.environment = environment;
                return this;
            }

            public a_2 j(String merchantName) {
                this.merchantName = merchantName;
                return this;
            }

            public a_2 l(String value) {
                this.l = value;
                return this;
            }

            public a_2 i(int value) {
                this.i = value;
                return this;
            }

            public a_2 f(int requestCode) {
                this.f = requestCode;
                return this;
            }

            public a_2 m(int requestCode) {
                this.m = requestCode;
                return this;
            }

            public a_2 k(int requestCode) {
                this.k = requestCode;
                return this;
            }

            public a_2 h(e_2 location) {
                this.location = location;
                return this;
            }

            public c_2 e() {
                return new c_2(this);
            }
        }
    }

    /** Where the merchant sells. */
    public enum e_2 {
        US
    }

    /** The data of one promo request: amount, CTA flag, page type, promo id, display and colour type. */
    public static final class f_2 {
        private final BigDecimal amount;
        private final boolean showCta;
        private final a1_2 pageType;
        private final String promoId;
        private final m_2 displayType;
        private final com.eldarix.android.g_2 colorType;

        private f_2(a_2 builder) {
            amount = builder.amount;
            showCta = builder.showCta;
            pageType = builder.pageType;
            promoId = builder.promoId;
            displayType = builder.displayType;
            colorType = builder.colorType;
        }

        public static final class a_2 {
            private final BigDecimal amount;
            private final boolean showCta;
            private a1_2 pageType;
            private String promoId;
            private m_2 displayType;
            private com.eldarix.android.g_2 colorType;

            public a_2(BigDecimal amount, boolean showCta) {
                this.amount = amount;
                this.showCta = showCta;
            }

            public a_2 d(a1_2 pageType) {
                this.pageType = pageType;
                return this;
            }

            public a_2 e(String promoId) {
                this.promoId = promoId;
                return this;
            }

            public a_2 c(m_2 displayType) {
                this.displayType = displayType;
                return this;
            }

            public a_2 b(com.eldarix.android.g_2 colorType) {
                this.colorType = colorType;
                return this;
            }

            public f_2 a() {
                return new f_2(this);
            }
        }
    }

    /** The checkout callbacks. */
    public interface g_2 {
        void I(VcnReason vcnReason);

        void i0();

        void C(String value);

        void a0(CardDetails cardDetails);
    }
}
