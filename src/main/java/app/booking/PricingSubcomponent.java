/*
 * Dagger Android injector for ResultsListSearchbarFragment; its nested factory builds one injector
 * per fragment instance.
 */
package app.booking;

import app.searchbar.ResultsListSearchbarFragment;
import dagger.android.AndroidInjector;

public interface PricingSubcomponent extends AndroidInjector<ResultsListSearchbarFragment> {

    interface PricingSubcomponentBuilder extends AndroidInjector.Factory<ResultsListSearchbarFragment> {}
}
