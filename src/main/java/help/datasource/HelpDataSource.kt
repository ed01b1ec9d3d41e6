/*
 * Contract shared by the network and offline help sources for loading FAQ sections and sending
 * feedback, each wrapped in a Result.
 */
package help.datasource

import com.miterio.model.FeedbackParameter
import com.miterio.model.help.FaqSection
import data.vacasa.VacasaDataSource
import result.Result

interface HelpDataSource : VacasaDataSource {

    suspend fun getFaqs(): Result<List<FaqSection>>

    suspend fun sendFeedback(feedback: FeedbackParameter): Result<Unit>
}
