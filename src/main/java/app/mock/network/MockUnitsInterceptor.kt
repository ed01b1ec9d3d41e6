/*
 * Serves mock network responses from bundled resources by extending MockInterceptor. Resources are
 * opened through the injected ResourceLoader, and the second path segment chooses a module name.
 * The units listing response is narrowed to the unit ids named in the request before it is
 * returned. Every other path is left to the base class's behavior.
 */
package app.mock.network

import com.google.gson.reflect.TypeToken
import com.miterio.model.booking.UnitOverview
import com.miterio.shared.model.jsonapi.VCArrayData
import data.vacasa.VacasaEnvironment
import java.io.InputStream
import app.core.GsonFactory
import app.mock.runtime.CacheInterceptor
import mockserver.MockInterceptor
import mockserver.ResourceLoader
import okhttp3.Request

class MockUnitsInterceptor(
    endpoint: VacasaEnvironment,
    private val fileLoader: ResourceLoader,
    runtimeMocks: CacheInterceptor,
) : MockInterceptor(
    endpoint = endpoint,
    runtimeMocks = runtimeMocks,
) {

    override fun openMockResource(path: String): InputStream = fileLoader.openResource(path)

    override fun requireModuleName(path: String): String {
        // Takes the segment after the first one, so "v2/trips/5" yields "trips" and maps to
        // "tripmanager". A path without a slash throws here.
        val domain = path.lowercase().split("/")[1]
        return when (domain) {
            "public" -> "tripbooking"
            "affirm-checkout" -> "tripbooking"
            "quote" -> "tripbooking"
            "checkout" -> "tripbooking"
            "push-device-tokens" -> "login"
            "content" -> "help"
            "credits" -> "shared"
            "future-stay-credits" -> "shared"
            "feedback" -> "help"
            "hello" -> "login"
            "login" -> "login"
            "user-notification-preferences" -> "login"
            "trip" -> "tripmanager"
            "trips" -> "tripmanager"
            "favorite-units" -> "tripbooking"
            "similar-units" -> "tripbooking"
            else -> super.requireModuleName(path)
        }
    }

    override fun transformResponse(path: String, request: Request, responseString: String): String {
        if (path == "v2/public/units") {
            // With no unit_ids parameter the list is empty, so every unit is filtered out; "1,2"
            // keeps only units with id 1 or 2.
            val ids = request.url.queryParameter("unit_ids")?.split(",").orEmpty()

            val units = GsonFactory().createGsonForDateTime().fromJson<VCArrayData<UnitOverview>>(responseString, UnitOverviewListToken().type)
                .data
                .filter { ids.contains(it.id) }

            return GsonFactory().createGsonForDateTime().toJson(VCArrayData(units))
        }

        return super.transformResponse(path, request, responseString)
    }

    private class UnitOverviewListToken: TypeToken<VCArrayData<UnitOverview>>()
}
