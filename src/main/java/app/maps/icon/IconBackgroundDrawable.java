/*
 * Two-layer drawable used as a marker bubble background: a mask drawable from the Google Maps
 * utility library is filled with a tint color, then a shadow drawable is painted over it.
 * setTintColor changes the fill for the next draw; bounds go to both layers, and padding comes
 * from the mask.
 */
package app.maps.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

class IconBackgroundDrawable extends Drawable {
    private final Drawable background;
    private final Drawable foreground;

    private int tintColor = Color.WHITE;

    public IconBackgroundDrawable(Context context) {
        background = androidx.core.content.ContextCompat.getDrawable(context, com.google.maps.android.R.drawable.amu_bubble_mask);
        foreground = androidx.core.content.ContextCompat.getDrawable(context, com.google.maps.android.R.drawable.amu_bubble_shadow);
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    public void draw(Canvas canvas) {
        background.draw(canvas);
        // SRC_IN keeps each existing pixel's alpha and swaps its color for tintColor, so only what
        // is already on the canvas within the clip, normally just the mask, takes the tint; the
        // shadow is drawn afterwards so it stays untinted.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);
        foreground.draw(canvas);
    }

    @Override
    public void setAlpha(int i) {
        // Alpha and color filters are not supported; the only color control is setTintColor.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.background.getPadding(padding);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        this.background.setBounds(left, top, right, bottom);
        this.foreground.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        this.background.setBounds(bounds);
        this.foreground.setBounds(bounds);
    }
}
