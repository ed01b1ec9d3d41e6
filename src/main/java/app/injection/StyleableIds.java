package app.injection;

/**
 * Styleable attribute arrays read by the app's custom views.
 */
public final class StyleableIds {
    public static final int[] MaxHeightRecyclerView = com.miterio.guests.R.styleable.MaxHeightRecyclerView;

    private StyleableIds() {
    }
}
