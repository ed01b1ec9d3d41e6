/*
 * Inflates every layout that the generated data-binding mapper knows and collects failures, so it
 * does not stop at the first one. A layout counts as mapped when the mapper's id for its
 * "layout/<name>_0" tag equals its R.layout id. Each mapped layout is inflated under a FrameLayout
 * without being attached, checked to be its root's binding and bound once. All failures are
 * reported together at the end, after a floor on the mapped count.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.miterio.guests.R
import host.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class LayoutBindingTest {
    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = com.miterio.app.DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            val id = field.getInt(null)
            // A layout whose tag gives a different id is skipped and not counted.
            if (mapper.getLayoutId("layout/${field.name}_0") != id) continue
            mapped++
            if (field.name == "activity_main") continue // FragmentContainerView needs a FragmentActivity: StartTest covers it
            try {
                // With attachToParent false, the FrameLayout only supplies layout params and the
                // root stays detached.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, FrameLayout(context), false)
                if (binding == null) failures += "${field.name}: no binding"
                else if (binding.javaClass.simpleName.isBlank() || DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding)
                    failures += "${field.name}: ${binding.javaClass.name} is not the root's binding"
                else binding.executePendingBindings()
            } catch (e: Throwable) {
                // Catching Throwable also catches errors thrown during inflation, so one broken
                // layout cannot hide problems in the rest.
                failures += "${field.name}: $e"
            }
        }
        // The shared module's modal, which 11 screens inflate, comes through the shared mapper.
        binding.ReservationDetailsBinding.inflate(inflater, FrameLayout(context), false).executePendingBindings()
        // Keeps the test from passing when few or no layouts were mapped, because an empty loop
        // would also leave failures empty.
        assertTrue("mapped layouts: $mapped", mapped > 90)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
