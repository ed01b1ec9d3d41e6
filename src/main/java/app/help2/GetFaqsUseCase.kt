/*
 * Supplies the help screen's FAQ sections as a flow. A fixed list built from string resources is
 * emitted at once, and the repository's list follows only when the fetch succeeds with at least
 * one section. The class keeps only the Resources taken from the Context at construction, so the
 * local list is built on each collection of the flow using whatever locale those resources resolve
 * to. getFaqsFromResources is a builder in the companion object that takes Resources as a
 * parameter, so it touches no instance state.
 */
package app.help2

import android.content.Context
import android.content.res.Resources
import com.miterio.guests.R
import com.miterio.model.help.Faq
import com.miterio.model.help.FaqSection
import help.datasource.HelpRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import result.Result

class GetFaqsUseCase(
    context: Context,
    private val helpDataRepository: HelpRepository
) {
    /**
     * Only Resources is kept, not the Context itself, and each collection of observeFaqs reads its
     * strings through it.
     */
    private val resources: Resources = context.resources

    /**
     * Returns a [Flow] of [List] of [FaqSection]s.
     * [Flow] emits FAQ data with resources first and then with data from the
     * repository.
     */
    suspend fun observeFaqs(): Flow<List<FaqSection>> = flow {
        // This runs inside the flow block, so nothing is read from resources until a collector
        // starts, and each new collector rebuilds the list.
        val resourcesData = getFaqsFromResources(resources)
        emit(resourcesData)
        // This runs after the first emit, so a collector already holds the resource sections while
        // the repository call is pending; the call is made on the collector's coroutine.
        val result = helpDataRepository.getFaqs()
        // A failed result or an empty list emits nothing more, which leaves the resource sections
        // as the last value. For example, Success with zero sections gives one emission in total,
        // while Success with two sections gives two emissions.
        if (result is Result.Success && result.data.isNotEmpty()) {
            emit(result.data)
        }
    }

    companion object {
        /**
         * Builds faq data from resources.
         */
        private fun getFaqsFromResources(resources: Resources): List<FaqSection> {
            val faqList = mutableListOf<FaqSection>()

            // Six question/answer pairs, read in resource order, form the first section.
            val appFaqs =
                listOf(
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion1),
                        answer = resources.getString(R.string.AppFaqAnswer1)
                    ),
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion2),
                        answer = resources.getString(R.string.AppFaqAnswer2)
                    ),
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion3),
                        answer = resources.getString(R.string.AppFaqAnswer3)
                    ),
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion4),
                        answer = resources.getString(R.string.AppFaqAnswer4)
                    ),
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion5),
                        answer = resources.getString(R.string.AppFaqAnswer5)
                    ),
                    Faq(
                        question = resources.getString(R.string.AppFaqQuestion6),
                        answer = resources.getString(R.string.AppFaqAnswer6)
                    )
                )

            // id 0 marks the app section and the reservation section below uses 1, so the two ids
            // stay distinct within the returned list.
            val appFaqSection =
                FaqSection(
                    section = resources.getString(R.string.AppFaqSectionTitleLabel),
                    id = 0,
                    questions = appFaqs
                )

            // The order of adds sets the order of sections: app first, reservations second.
            faqList.add(appFaqSection)

            // Nine reservation pairs follow, and each question and answer come from the same
            // index.
            val reservationFaqSection =
                FaqSection(
                    section = resources.getString(R.string.ReservationsFaqSectionTitleLabel),
                    id = 1,
                    questions =
                    listOf(
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion1),
                            answer = resources.getString(R.string.ReservationsFaqAnswer1)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion2),
                            answer = resources.getString(R.string.ReservationsFaqAnswer2)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion3),
                            answer = resources.getString(R.string.ReservationsFaqAnswer3)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion4),
                            answer = resources.getString(R.string.ReservationsFaqAnswer4)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion5),
                            answer = resources.getString(R.string.ReservationsFaqAnswer5)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion6),
                            answer = resources.getString(R.string.ReservationsFaqAnswer6)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion7),
                            answer = resources.getString(R.string.ReservationsFaqAnswer7)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion8),
                            answer = resources.getString(R.string.ReservationsFaqAnswer8)
                        ),
                        Faq(
                            question = resources.getString(R.string.ReservationsFaqQuestion9),
                            answer = resources.getString(R.string.ReservationsFaqAnswer9)
                        )
                    )
                )

            faqList.add(reservationFaqSection)

            // The result always holds exactly two sections.
            return faqList
        }
    }
}
