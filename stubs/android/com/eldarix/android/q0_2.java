// Plain stand-in for the pay-later SDK, which no registry serves; only the members this app calls.
package com.eldarix.android;

/**
 * The SDK's styleable of its aspect-ratio layout (declared in res/values/attrs.xml as PayLaterAspectRatioLayout):
 * P the attribute array; S the ratio's width part, R its height part, Q whether the height follows the width.
 */
public final class q0_2 {
    public static final int[] P = com.miterio.guests.R.styleable.PayLaterAspectRatioLayout;
    public static final int Q = com.miterio.guests.R.styleable.PayLaterAspectRatioLayout_payLaterHeightFollowsWidth;
    public static final int R = com.miterio.guests.R.styleable.PayLaterAspectRatioLayout_payLaterAspectHeight;
    public static final int S = com.miterio.guests.R.styleable.PayLaterAspectRatioLayout_payLaterAspectWidth;

    private q0_2() {
    }
}
