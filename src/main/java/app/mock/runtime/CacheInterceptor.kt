package app.mock.runtime

import com.miterio.shared.model.offlinemocks.MockConditionResponse

/**
 * Offline-mock responses held in memory for the app's run, looked up by request path before the
 * bundled mock files; a path with none held gets an empty list.
 */
class CacheInterceptor {

    private val responses = mutableMapOf<String, List<MockConditionResponse>>()

    fun responsesFor(path: String): List<MockConditionResponse> = responses[path].orEmpty()
}
