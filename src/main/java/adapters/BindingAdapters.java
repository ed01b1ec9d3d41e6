package adapters;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * General adapters used by the home guide and vehicle layouts. Visibility, text and touch target
 * behave exactly as the ViewBindingAdapters methods of the same name.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** true shows the view, false removes it from the layout (GONE). */
    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapters.setVisible(view, visible);
    }

    /** Shows the view only when value is non-null and not blank, e.g. a Matterport URL. */
    @BindingAdapter("isVisibleIfPresent")
    public static void setVisibleIfPresent(View view, String value) {
        ViewBindingAdapters.setVisibleIfPresent(view, value);
    }

    /** Sets the text; null shows an empty text. */
    @BindingAdapter("textValue")
    public static void bindText(TextView view, String text) {
        ViewBindingAdapters.bindText(view, text);
    }

    /** Enlarges the view's touch area to at least minSize pixels in each direction. */
    @BindingAdapter("minTouchTargetSize")
    public static void setMinTouchTarget(View view, float minSize) {
        ViewBindingAdapters.setMinTouchTarget(view, minSize);
    }

    /** A null value unchecks the view; an unchanged value is not set again. */
    @BindingAdapter("checkedState")
    public static void setChecked(CompoundButton view, Boolean checked) {
        boolean value = Boolean.TRUE.equals(checked);
        if (view.isChecked() != value) {
            view.setChecked(value);
        }
    }
}
