/*
 * Offers one static NavDirections for moving to the checkout overview destination, carrying only
 * an action id and no arguments.
 */
package checkout;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.miterio.guests.R;

public class CheckoutNavigation {
  public CheckoutNavigation() {
  }

  public static NavDirections navigateToCheckoutOverview() {
    return new ActionOnlyNavDirections(R.id.actionNavigateToCheckoutOverview);
  }
}
