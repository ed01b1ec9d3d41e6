/*
 * Declares the Dagger Android injector for ErrorActivity, with a nested factory interface that
 * creates it.
 */
package app.di2;

import com.miterio.app.ui.common.ErrorActivity;

import dagger.android.AndroidInjector;

public interface ErrorActivityModule extends AndroidInjector<ErrorActivity> {
  interface ErrorActivityBuilder extends AndroidInjector.Factory<ErrorActivity> {
  }
}
