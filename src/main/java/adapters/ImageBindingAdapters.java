package adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Images from drawables and from URLs (loaded with Glide).
 */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    /** Shows drawable; null clears the image. */
    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    /**
     * Loads url into the view, showing placeholder while it loads and when it fails. A null or
     * blank url cancels any pending load and shows the placeholder.
     */
    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        if (url == null || url.trim().isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(placeholder);
            return;
        }
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
