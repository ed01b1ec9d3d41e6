/*
 * Dagger Android injector for SearchBarGuestFilterFragment; its nested factory interface builds
 * one injector per fragment instance.
 */
package app.booking;

import app.ui.guestfilter.SearchBarGuestFilterFragment;
import dagger.android.AndroidInjector;

public interface PropertyDetailsSubcomponent extends AndroidInjector<SearchBarGuestFilterFragment> {

    interface PropertyDetailsSubcomponentBuilder extends AndroidInjector.Factory<SearchBarGuestFilterFragment> {}
}
