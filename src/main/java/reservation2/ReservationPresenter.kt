package reservation2

import com.miterio.model.fsc.FSCItem
import result.Result

/**
 * Future stay credit items for the account screen and checkout; the fetch goes to the repository.
 */
class ReservationPresenter(private val repository: ReservationRepository) {
    suspend fun fetchFscItems(): Result<List<FSCItem>> = repository.fetchFscItems()
}
