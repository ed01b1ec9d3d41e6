/*
 * Dagger Android injector for InviteGuestFragment; the nested Builder is the
 * AndroidInjector.Factory that produces it.
 */
package app.injection.reservations;

import com.miterio.app.ui.reservations.guests.InviteGuestFragment;

import dagger.android.AndroidInjector;

public interface InviteGuestFragmentSubcomponent extends AndroidInjector<InviteGuestFragment> {

    interface Builder extends AndroidInjector.Factory<InviteGuestFragment> {

    }
}
