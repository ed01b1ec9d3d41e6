package extensions;

import android.view.View;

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
}
