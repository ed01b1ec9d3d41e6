/*
 * Dagger subcomponent that injects a QaSettingsFragment and is created through its nested
 * @Subcomponent.Factory.
 */
package app.di.qa;

import com.miterio.app.ui.qaSetting.QaSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface QaSettingsFragmentSubcomponent extends AndroidInjector<QaSettingsFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<QaSettingsFragment> {
  }
}
