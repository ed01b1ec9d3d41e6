/*
 * Dagger Android injector for RecentlyViewedHomesFragment; its nested factory builds one injector
 * per fragment instance.
 */
package app.booking;

import app.ui.recentlyviewed.RecentlyViewedHomesFragment;
import dagger.android.AndroidInjector;

public interface ProfileSubcomponent extends AndroidInjector<RecentlyViewedHomesFragment> {

    interface ProfileSubcomponentBuilder extends AndroidInjector.Factory<RecentlyViewedHomesFragment> {}
}
