/*
 * Loads FAQs and sends feedback over HTTP through a Retrofit service that is created on first use.
 * Connectivity is checked before each request, and every outcome is turned into a Result. A
 * successful FAQ fetch also rewrites the FAQ cache through the DAO, and the offline source serves
 * that cache when there is no connection.
 */
package help.datasource

import com.miterio.model.FeedbackParameter
import com.miterio.model.dao.HelpDao
import com.miterio.model.help.FaqSection
import com.miterio.shared.datalayer.result.MiterioException
import com.miterio.shared.model.jsonapi.VCData
import com.miterio.shared.model.jsonapi.VCResource
import app.core.NetworkMonitor
import result.Result
import logging.Logger
import retrofit2.Retrofit
import java.io.IOException

internal class NetworkHelpDataSource(
    private val networkUtils: NetworkMonitor,
    private val retrofit: Retrofit,
    private val helpDao: HelpDao
) : HelpDataSource {

    /**
     * Built on first access, so the service is created at most once per data source.
     */
    private val helpService: HelpService by lazy {
        retrofit.create(HelpService::class.java)
    }

    override suspend fun getFaqs(): Result<List<FaqSection>> {
        if (!networkUtils.isConnected()) {
            Logger.log("Network not connected")
            // Fails without making a request when offline. The same -1009 code appears in every
            // offline failure in these help sources.
            return Result.Failure(MiterioException("Get Faqs", "Network error", -1009))
        } else {
            try {
                val sections = mutableListOf<FaqSection>()
                val helpResponse = helpService.getFaqs()
                // The cache is cleared only after a successful response, so an HTTP error leaves
                // previously cached FAQs in place.
                return if (helpResponse.isSuccessful) {
                    // Replace the cached FAQs with the freshly loaded ones
                    helpDao.clearFaqs()
                    helpResponse.body()!!.data.forEachIndexed { index, it ->
                        val faqSection = FaqSection(index, it.attributes.section, it.attributes.questions)
                        sections.add(faqSection)
                        helpDao.insert(faqSection)
                    }
                    Result.Success(sections)
                } else {
                    Result.Failure(MiterioException("Get Faqs", helpResponse.message(), helpResponse.code()))
                }
            } catch (e: IOException) {
                return Result.Failure(MiterioException("Get Faqs", "IOException: ${e.message}"))
            }
        }
    }

    override suspend fun sendFeedback(parameter: FeedbackParameter): Result<Unit> {
        if (!networkUtils.isConnected()) {
            Logger.log("Network not connected")
            return Result.Failure(MiterioException("Send Feedback", "Network error", -1009))
        } else {
            try {
                // The feedback is wrapped as a resource of type appFeedback inside a data envelope
                // to form the request body.
                val feedbackResource = VCResource(type = "appFeedback", attributes = parameter)
                val feedback = VCData(data = feedbackResource)
                val response = helpService.postFeedback(feedback)
                return if (response.isSuccessful) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(MiterioException("Send Feedback", response.message(), response.code()))
                }
            } catch (e: IOException) {
                return Result.Failure(MiterioException("Send Feedback", "IOException: ${e.message}"))
            }
        }
    }
}
