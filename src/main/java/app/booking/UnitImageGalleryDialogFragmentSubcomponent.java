/*
 * Dagger Android injector for UnitImageGalleryDialogFragment; its nested factory interface creates
 * one injector for each dialog fragment instance.
 */
package app.booking;

import com.miterio.app.ui.booking.details.UnitImageGalleryDialogFragment;

import dagger.android.AndroidInjector;

public interface UnitImageGalleryDialogFragmentSubcomponent extends AndroidInjector<UnitImageGalleryDialogFragment> {

    interface UnitImageGalleryDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<UnitImageGalleryDialogFragment> {

    }

}
