package app.booking;

import booking.galdetix.GaldeTixFragment;
import dagger.android.AndroidInjector;

/**
 * Injects GaldeTixFragment; its factory creates an injector per fragment instance.
 */
public interface SearchSubcomponent extends AndroidInjector<GaldeTixFragment> {

    interface SearchSubcomponentBuilder extends AndroidInjector.Factory<GaldeTixFragment> {
    }

}
