/*
 * Dagger Android injector for UnitImageFullScreenGalleryDialogFragment; its nested factory
 * interface creates an injector for each dialog fragment instance it is given.
 */
package app.booking;

import com.miterio.app.ui.booking.details.UnitImageFullScreenGalleryDialogFragment;

import dagger.android.AndroidInjector;

public interface UnitImageFullScreenGalleryDialogFragmentSubcomponent extends AndroidInjector<UnitImageFullScreenGalleryDialogFragment>{

    interface UnitImageFullScreenGalleryDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<UnitImageFullScreenGalleryDialogFragment> {

    }

}
