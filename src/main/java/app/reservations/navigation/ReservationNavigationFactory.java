/*
 * Static builders that forward unchanged to ReservationFragmentFactory and return its Lazy;
 * createDefault passes the update argument without a navigation request.
 */
package app.reservations.navigation;

public final class ReservationNavigationFactory extends FragmentFactoryBase {

    public static Lazy create(
        ReservationNavigationRequest request,
        po.a_2 reservationUpdates) {
        return ReservationFragmentFactory.create(request, reservationUpdates);
    }

    public static Lazy createDefault(po.a_2 reservationUpdates) {
        return ReservationFragmentFactory.createDefault(reservationUpdates);
    }

}
