/*
 * Declares the Dagger Android injector for MainActivity, with a nested factory interface that
 * creates it.
 */
package app.di2;

import com.miterio.app.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivityModule extends AndroidInjector<MainActivity> {
  interface MainActivityBuilder extends AndroidInjector.Factory<MainActivity> {
  }
}
