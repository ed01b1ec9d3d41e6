package reservation2

import app.core.NetworkMonitor
import com.miterio.model.fsc.FSCItem
import com.miterio.shared.datalayer.result.MiterioException
import logging.Logger
import result.Result
import retrofit2.Retrofit
import java.io.IOException

/**
 * Fetches the signed-in user's future stay credits. Like the other network data sources it checks
 * connectivity first (offline: Failure with code -1009), turns a non-2xx reply into a Failure with
 * the HTTP message and code, and an IOException into a Failure with no code.
 */
class ReservationRepository(
    private val networkUtils: NetworkMonitor,
    private val retrofit: Retrofit
) {
    private val fscService: FutureStayCreditApi by lazy {
        retrofit.create(FutureStayCreditApi::class.java)
    }

    suspend fun fetchFscItems(): Result<List<FSCItem>> {
        return if (networkUtils.isConnected()) {
            try {
                val response = fscService.getFscItems()
                if (response.isSuccessful) {
                    Result.Success(response.body()?.data?.map { it.attributes } ?: emptyList())
                } else {
                    Result.Failure(MiterioException("Get Future Stay Credits", "${response.message()}", response.code()))
                }
            } catch (e: IOException) {
                Result.Failure(MiterioException("Get Future Stay Credits", "IOException: ${e.message}"))
            }
        } else {
            Logger.log("Network not connected")
            Result.Failure(MiterioException("Get Future Stay Credits", "Network error", -1009))
        }
    }
}
