/*
 * Dagger Android injector for SearchResultsFragment; its nested factory interface creates one
 * injector per fragment instance.
 */
package app.booking;

import booking.search.results.SearchResultsFragment;
import dagger.android.AndroidInjector;

public interface BookingSearchResultSubcomponent extends AndroidInjector<SearchResultsFragment> {

    interface BookingSearchResultSubcomponentBuilder extends AndroidInjector.Factory<SearchResultsFragment> {

    }

}
