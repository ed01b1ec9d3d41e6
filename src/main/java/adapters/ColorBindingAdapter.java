package adapters;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Shows a review rating, either as the stars of a RatingBar or as a number in a TextView.
 */
public final class ColorBindingAdapter {

    private ColorBindingAdapter() {
    }

    /** Sets the stars; an unchanged rating is not set again, so no change event fires. */
    @BindingAdapter("rating")
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }

    /** Shows a whole rating, e.g. 4 as "4"; 0 or less (no rating) shows an empty text. */
    @BindingAdapter("rating")
    public static void setRating(TextView view, int rating) {
        view.setText(rating > 0 ? String.valueOf(rating) : "");
    }
}
