/*
 * Renders a text bubble, or any custom view, into a Bitmap for a map marker. The constructor
 * inflates a container holding a RotationLayout and a TextView, gives it an IconBackgroundDrawable
 * and applies style 1. The setters change that one reused view tree, so settings persist between
 * calls; makeIcon or makeBitmap then measures, lays out and draws it onto a fresh transparent
 * bitmap, turned according to rotation.
 */
package app.maps.icon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

import com.google.maps.android.R;

/**
 * Utility class for generating bitmaps for Markers.
 * Allows for a variety of icon styles as well as custom icons. Typical styles include setting a
 * color.
 */
public class MarkerIconGenerator {
    private final Context context;

    private IconBackgroundDrawable backgroundDrawable;
    private ViewGroup container;
    private RotationLayout rotationLayout;

    private int rotation;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    private View contentView;
    /**
     * The amu_text TextView inside the current content, or null when custom content has none; text
     * and text-appearance calls then do nothing.
     */
    private TextView textView;

    // Styles 3 to 7 get a colored background, any other style a white one.
    private static int colorForStyle(int style) {
        switch (style) {
            case 3:
                return -3407872;
            case 4:
                return -16737844;
            case 5:
                return -10053376;
            case 6:
                return -6736948;
            case 7:
                return -30720;
            default:
                return Color.WHITE;
        }
    }

    private static int textAppearanceForStyle(int style) {
        return style == 3 || style == 4
                || style == 5 || style == 6
                || style == 7
                ? R.style.amu_Bubble_TextAppearance_Light
                : R.style.amu_Bubble_TextAppearance_Dark;
    }

    public MarkerIconGenerator(Context context) {
        this.context = context;
        this.backgroundDrawable = new IconBackgroundDrawable(context);

        // Inflated with no parent, so this code measures, lays out and draws the container by hand
        // in makeBitmap.
        container = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
        rotationLayout = (RotationLayout) container.getChildAt(0);
        TextView textView = rotationLayout.findViewById(R.id.amu_text);
        contentView = this.textView = textView;

        setStyle(1);
    }

    public Bitmap makeBitmap() {
        // UNSPECIFIED lets the container take whatever size its content wants.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(measureSpec, measureSpec);

        int measureWidth = container.getMeasuredWidth();
        int measureHeight = container.getMeasuredHeight();
        container.layout(0, 0, measureWidth, measureHeight);
        int bw = measureWidth;
        int bh = measureHeight;
        // Rotations 1 and 3 are quarter turns, so width and height swap: a 100x40 container gives
        // a 40x100 bitmap.
        if (rotation == 1 || rotation == 3) {
            bh = container.getMeasuredWidth();
            bw = container.getMeasuredHeight();
        }

        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(bitmap);
        switch (rotation) {
            case 1:
                // Translating by the bitmap width before turning 90 degrees maps container point
                // (0,0) to (40,0) and (100,40) to (0,100), keeping the drawing inside.
                canvas.translate(bw, 0);
                canvas.rotate(90);
                break;
            case 2:
                canvas.rotate(180, bw / 2, bh / 2);
                break;
            case 3:
                canvas.translate(0, bh);
                canvas.rotate(270);
            default:
                break;
        }
        container.draw(canvas);
        return bitmap;
    }

    public Bitmap makeIcon(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return makeBitmap();
    }

    public void setBackground(Drawable background) {
        container.setBackgroundDrawable(background);
        // The drawable's own padding becomes the container's padding, so content sits inside the
        // bubble area; null clears both background and padding.
        if (background != null) {
            Rect rect = new Rect();
            background.getPadding(rect);
            container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }

    public void setColor(int color) {
        backgroundDrawable.setTintColor(color);
        setBackground(backgroundDrawable);
    }

    public void setContentView(View contentView) {
        rotationLayout.removeAllViews();
        rotationLayout.addView(contentView);
        this.contentView = contentView;
        View textView = rotationLayout.findViewById(R.id.amu_text);
        // Custom content without an amu_text view leaves textView null, so makeIcon then ignores
        // its text argument.
        this.textView = textView instanceof TextView ? (TextView) textView : null;
    }

    /**
     * For example, style 4 gives a colored fill with light text, while style 1 gives white with
     * dark text.
     */
    public void setStyle(int style) {
        setColor(colorForStyle(style));
        setTextAppearance(context, textAppearanceForStyle(style));
    }

    public void setTextAppearanceId(int resId) {
        setTextAppearance(context, resId);
    }

    public void setTextAppearance(Context context, int resId) {
        if (textView != null) {
            textView.setTextAppearance(context, resId);
        }
    }
}
