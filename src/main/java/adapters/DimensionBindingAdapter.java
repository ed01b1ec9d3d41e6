package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * Layout spacing and conditional click handling.
 */
public final class DimensionBindingAdapter {

    private DimensionBindingAdapter() {
    }

    /**
     * Sets the space after the view (its end margin) to spacing pixels, e.g. between an icon and
     * its label. Views without margin layout params are left unchanged.
     */
    @BindingAdapter("spacing")
    public static void setSpacing(View view, float spacing) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int margin = Math.round(spacing);
        if (params.getMarginEnd() != margin) {
            params.setMarginEnd(margin);
            view.setLayoutParams(params);
        }
    }

    /** Attaches listener only while clickable is true; otherwise the view takes no clicks. */
    @BindingAdapter({"onClick", "clickable"})
    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(clickable ? listener : null);
        view.setClickable(clickable && listener != null);
    }
}
