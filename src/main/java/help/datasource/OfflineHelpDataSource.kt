/*
 * Serves FAQ sections from the local DAO cache that the network source fills. Feedback is always
 * refused with a failure, because sending it requires a connection.
 */
package help.datasource

import com.miterio.model.FeedbackParameter
import com.miterio.model.dao.HelpDao
import com.miterio.model.help.FaqSection
import com.miterio.shared.datalayer.result.MiterioException
import result.Result

internal class OfflineHelpDataSource(private val helpDao: HelpDao) : HelpDataSource {
    override suspend fun getFaqs(): Result<List<FaqSection>> {
        val faqSections = helpDao.loadFaqSections()
        // Never reports a failure: whatever the DAO returns is copied into a list, so an empty
        // cache gives an empty Success.
        return Result.Success(faqSections.toList())
    }

    override suspend fun sendFeedback(feedback: FeedbackParameter): Result<Unit> {
        return Result.Failure(MiterioException("Send  Feedback", "Offline operation not allowed", -1009))
    }
}
