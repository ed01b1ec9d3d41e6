/*
 * Dagger Android injector for UnitsOptionsFilterFragment; its nested factory builds one injector
 * per fragment instance.
 */
package app.booking;

import app.booking.filters.UnitsOptionsFilterFragment;
import dagger.android.AndroidInjector;

public interface CheckoutSubcomponent extends AndroidInjector<UnitsOptionsFilterFragment> {

    interface CheckoutSubcomponentBuilder extends AndroidInjector.Factory<UnitsOptionsFilterFragment> {}
}
