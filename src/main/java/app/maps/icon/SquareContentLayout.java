/*
 * Text view that measures itself as a square of its larger side and shifts its drawing by half the
 * extra space, keeping the text centered.
 */
package app.maps.icon;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

public class SquareContentLayout extends AppCompatTextView {

    public SquareContentLayout(Context context) {
        super(context);
    }

    private int offsetY = 0;
    private int offsetX = 0;

    @Override
    public void draw(Canvas canvas) {
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int maxSize = Math.max(width, height);

        // For 80x30 text, offsetY becomes 50 and draw shifts down 25; an odd difference loses a
        // pixel to integer halving.
        if (width > height) {
            offsetY = width - height;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = height - width;
        }

        setMeasuredDimension(maxSize, maxSize);
    }
}
