/*
 * Button that draws a bitmap icon to the left of its centred text. The icon's start margin, its
 * size and its drawable are read from XML, and a drawable that is not already a bitmap is rendered
 * into one. At draw time the whole canvas is shifted right by half of icon size plus margin, so
 * the icon and text together stay centred. The text is then drawn by the base class and the icon
 * is placed just left of it, centred vertically.
 */
package com.miterio.app.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.miterio.guests.R

class IconButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {
    private var iconBitmap: Bitmap? = null
    private var iconSize: Int = 0
    private var iconMarginStart: Int = 0
    private var iconPaint: Paint? = null
    private var iconSourceRect: Rect? = null
    private val iconDestRect = RectF()

    init {
        readAttributes(context, attrs)
    }

    /**
     * A BitmapDrawable yields its own bitmap. Any other drawable is drawn once into a new
     * ARGB_8888 bitmap at its intrinsic size.
     */
    private fun toBitmap(drawable: Drawable?): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val vals = context.obtainStyledAttributes(attrs, R.styleable.IconButton)

        // Only attributes actually set in XML are visited, and each one's index is matched against
        // 0, 1 and 2.
        for (i in 0 until vals.indexCount) {
            val attr = vals.getIndex(i)

            when (attr) {
                0 -> iconMarginStart = vals.getDimensionPixelSize(attr, 0)
                1 -> iconSize = vals.getDimensionPixelSize(attr, 0)
                2 -> iconBitmap = toBitmap(vals.getDrawable(attr))
            }
        }

        vals.recycle()

        // The paint and the full-bitmap source rect exist only when an icon was read; onDraw
        // checks iconBitmap before using them.
        if (iconBitmap != null) {
            iconPaint = Paint()
            iconSourceRect = Rect(0, 0, iconBitmap!!.width, iconBitmap!!.height)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: iconSize 24, margin 8, width 300 and text width 100 give an offset of 16 and an
        // iconLeft of 68. The icon is drawn at 84 to 108 and the text at 116 to 216, so the pair
        // is centred on 150.
        val offset = (iconSize + iconMarginStart) / 2
        canvas.save()
        canvas.translate(offset.toFloat(), 0f)
        super.onDraw(canvas)

        if (iconBitmap != null) {
            val textWidth = paint.measureText(text.toString())

            val iconLeft = (width / 2.0f - textWidth / 2.0f - iconSize - iconMarginStart).toInt()
            val iconTop = height / 2 - iconSize / 2
            // Uses the RectF set operator form with left, top, right and bottom.
            iconDestRect[iconLeft.toFloat(), iconTop.toFloat(), (iconLeft + iconSize).toFloat()] = (iconTop + iconSize).toFloat()
            canvas.drawBitmap(iconBitmap!!, iconSourceRect, iconDestRect, iconPaint)
        }

        canvas.restore()
    }
}
