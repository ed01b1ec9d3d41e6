package injection

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * The app's injecting Application: on create it injects itself through [applicationInjector],
 * and it hands the same component's injectors to the activities, services and fragments.
 */
abstract class BaseDaggerApplication : DaggerApplication() {
    abstract override fun applicationInjector(): AndroidInjector<out BaseDaggerApplication?>
}
