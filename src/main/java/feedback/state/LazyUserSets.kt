package feedback.state

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: a changed provided value recomposes the whole subtree below it, not only its
 * readers.
 */
object LazyUserSets {
    // Holds no set unless one is provided further up the composition.
    val cachedSets: ProvidableCompositionLocal<Set<FeedbackSet>?> = staticCompositionLocalOf { null }
}
