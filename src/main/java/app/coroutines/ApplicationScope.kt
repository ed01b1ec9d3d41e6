package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Work that outlives any screen: one scope for the whole app process, off the main thread (database and network work). */
object ApplicationScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO) {
    val scope: CoroutineScope
        get() = this
}
