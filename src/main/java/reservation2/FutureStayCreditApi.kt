package reservation2

import com.miterio.model.fsc.FSCItem
import com.miterio.shared.model.jsonapi.VCArrayData
import retrofit2.Response
import retrofit2.http.GET

/**
 * Future stay credits (FSC) of the signed-in user, one JSON:API resource per credit.
 */
interface FutureStayCreditApi {
    @GET("v1/future-stay-credits")
    suspend fun getFscItems(): Response<VCArrayData<FSCItem>>
}
