/*
 * Static member injection for EditProfileFragment: each method writes one dependency straight into
 * a field of the target, so the target must not be null.
 */
package app.di.editprofile;

import com.miterio.app.ui.account.editaccount.EditProfileFragment;

import auth.AuthStateManager;
import data.vacasa.VacasaEnvironment;

public final class EditProfileFragmentInjector {

    public static void injectViewModel(EditProfileFragment target, AuthStateManager viewModel) {
        target.fragmentFactory = viewModel;
    }

    public static void injectNavigator(EditProfileFragment target, VacasaEnvironment navigator) {
        target.navigationHelper = navigator;
    }
}
