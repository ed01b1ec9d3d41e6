/*
 * Static setters that place ready-made dependencies into fields of a TrackingActivity: an
 * analytics tracker, an auth state manager, booking and trip repositories, and favorite actions.
 * Each method writes its own field, so the five calls may run in any order. None checks for null
 * or for a value already stored, so a repeated call simply replaces the earlier one.
 */
package app.injection;

import app.booking2.BookingDataRepository;
import app.favorites.FavoriteUnitActions;
import app.tracking2.AnalyticsTracker;
import app.trip.TripReservationDataRepository;
import auth.AuthStateManager;
import com.miterio.app.TrackingActivity;

public final class AppInjector {
    public static void injectAnalytics(TrackingActivity trackingActivity, AnalyticsTracker analyticsTracker) {
        trackingActivity.analytics = analyticsTracker;
    }

    public static void injectAuthStateManager(TrackingActivity trackingActivity, AuthStateManager authStateManager) {
        trackingActivity.authStateManager = authStateManager;
    }

    public static void injectBookingRepository(TrackingActivity trackingActivity, BookingDataRepository bookingDataRepository) {
        trackingActivity.bookingRepository = bookingDataRepository;
    }

    public static void injectFavoriteActions(TrackingActivity trackingActivity, FavoriteUnitActions favoriteUnitActions) {
        trackingActivity.favoriteActions = favoriteUnitActions;
    }

    public static void injectTripRepository(TrackingActivity trackingActivity, TripReservationDataRepository tripReservationDataRepository) {
        trackingActivity.tripRepository = tripReservationDataRepository;
    }
}
