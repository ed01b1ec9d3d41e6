/*
 * Static shortcuts into BookingDirections: a default direction toward login, and a direction that
 * opens unit details for a given unit id.
 */
package app.booking;

import app.injection.BookingDirections;

public class BookingNavigationActions {
    public static androidx.navigation.NavDirections getDefaultDirections(){
        return BookingDirections.toLogin();
    }

    public static BookingDirections.ActionNavigateToBookingUnitDetails getDirectionsFor(String unitId){
        return BookingDirections.toUnitDetails(unitId);
    }
}
