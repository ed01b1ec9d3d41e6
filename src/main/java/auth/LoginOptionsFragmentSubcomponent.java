/*
 * Dagger Android injector for LoginOptionsFragment, with a nested Builder that serves as its
 * AndroidInjector factory.
 */
package auth;

import com.miterio.app.ui.login.LoginOptionsFragment;

import dagger.android.AndroidInjector;

public interface LoginOptionsFragmentSubcomponent extends AndroidInjector<LoginOptionsFragment> {
    interface Builder extends AndroidInjector.Factory<LoginOptionsFragment> {}
}
