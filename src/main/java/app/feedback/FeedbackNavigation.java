/*
 * Returns an argument-free navigation direction for the app feedback action ID.
 */
package app.feedback;

import com.miterio.guests.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FeedbackNavigation {
    public static NavDirections appFeedbackAction(){
        return new ActionOnlyNavDirections(R.id.actionAppFeedback);
    }

}
