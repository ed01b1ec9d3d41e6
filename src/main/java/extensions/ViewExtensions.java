package extensions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View helpers called from bindings.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view when show is true, otherwise removes it from the layout (GONE). */
    public static void showIf(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs onClick when the view is clicked; a null onClick removes the click listener.
     */
    public static void setOnClick(View view, Function0<Unit> onClick) {
        if (onClick == null) {
            view.setOnClickListener(null);
        } else {
            view.setOnClickListener(v -> onClick.invoke());
        }
    }
}
