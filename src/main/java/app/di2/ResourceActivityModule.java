/*
 * Declares the Dagger Android injector for PreferencesActivity, plus a nested factory interface
 * that creates that injector.
 */
package app.di2;

import app.injection.PreferencesActivity;

import dagger.android.AndroidInjector;

public interface ResourceActivityModule extends AndroidInjector<PreferencesActivity> {
  interface ResourceActivityBuilder extends AndroidInjector.Factory<PreferencesActivity> {
  }
}
