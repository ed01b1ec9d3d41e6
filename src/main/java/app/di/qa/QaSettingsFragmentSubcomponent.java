package app.di.qa;

import com.miterio.app.ui.qaSetting.QaSettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that injects members into QaSettingsFragment instances.
 */
public interface QaSettingsFragmentSubcomponent extends AndroidInjector<QaSettingsFragment> {
  /**
   * Dagger uses this factory to create one subcomponent per fragment instance.
   */
  interface Factory extends AndroidInjector.Factory<QaSettingsFragment> {
  }
}
