package base

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * An androidx fragment whose injected fields are set when it attaches, and which injects the
 * fragments it hosts. The open members below are the screen's settings for the bottom
 * navigation, the back button and back handling; each subclass overrides the ones it changes.
 */
abstract class BaseScreenFragment : Fragment(), HasAndroidInjector {

    /** Set by the fragment's injector; injects the child fragments. */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /** True when the screen keeps the bottom navigation out of view. */
    open fun hidesBottomNavigation(): Boolean = false

    /** True when the bottom navigation is hidden on this screen. */
    open fun isBottomNavHidden(): Boolean = false

    /** True when the bottom navigation is shown on this screen. */
    open fun shouldShowBottomNav(): Boolean = true

    /** True when the screen's option (menu) action is enabled. */
    open fun isOptionEnabled(): Boolean = true

    /** True when the back action is enabled on this screen. */
    open fun isBackEnabled(): Boolean = true

    /** True when the screen handles the back press itself. */
    open fun isBackHandled(): Boolean = false

    /** True when the screen's own back handling is turned on. */
    open fun isBackHandlingEnabled(): Boolean = false

    /** True while the screen blocks leaving it, e.g. while work is in progress. */
    open fun isBlocking(): Boolean = false

    /** Whether the toolbar shows a back button on this screen. */
    open val showBackButton: Boolean = true
}
