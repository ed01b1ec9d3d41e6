/*
 * Routes help requests between sources. FAQ reads go to the remote source when the device is
 * connected and to the offline cache otherwise. Feedback always goes to the remote source, which
 * returns its own failure when there is no connection.
 */
package help.datasource

import com.miterio.model.FeedbackParameter
import com.miterio.model.help.FaqSection
import app.core.NetworkMonitor
import result.Result

class HelpRepository(
    private val remoteDataSource: HelpDataSource,
    private val offlineDataSource: HelpDataSource,
    private val networkUtils: NetworkMonitor
) {
    suspend fun getFaqs(): Result<List<FaqSection>> {
        // Fall back to the cached FAQs when there is no connection
        val dataSource = if (networkUtils.isConnected()) remoteDataSource else offlineDataSource
        return dataSource.getFaqs()
    }

    suspend fun sendFeedback(parameter: FeedbackParameter): Result<Unit> = remoteDataSource.sendFeedback(parameter)
}
