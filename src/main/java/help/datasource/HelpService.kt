/*
 * Retrofit endpoint definitions for fetching FAQ sections and posting feedback. The paths are
 * resolved against the base URL of the Retrofit instance that creates the service.
 */
package help.datasource

import com.miterio.model.FeedbackParameter
import com.miterio.model.help.FaqSection
import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HelpService {

    @GET("v1/content/faqs")
    suspend fun getFaqs(): Response<VCArrayData<FaqSection>>

    /**
     * With Response<Void>, only the status and message are used; any response body is ignored.
     */
    @POST("v1/feedback")
    suspend fun postFeedback(@Body data: VCData<FeedbackParameter>): Response<Void>
}
