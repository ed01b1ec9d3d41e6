/*
 * Holds the adult, child and pet counts for a guest picker, which are seeded by setupGuests,
 * changed step by step through the adjust methods and emitted as a GuestFilter by commitFilter.
 * Each count drives derived LiveData for its text, whether it sits above the default and whether
 * it may grow, all read against the per-type maxima. Apply is enabled only when the counts differ
 * from the filter passed in, or from the initial filter when none was given. A mediator re-checks
 * the adults-plus-children total against maxTotalGuests on each change.
 */
package app.guests.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.modal.ModalViewModel

import com.miterio.model.booking.GuestFilter

class GuestCountViewModel : ModalViewModel() {

    companion object {
        /**
         * Used as the fallback when setupGuests gets no filter, as the baseline for the
         * above-default checks, and for the Apply comparison when no filter was applied.
         */
        private val INITIAL_GUESTS_FILTER = GuestFilter(adults = 1, children = 0, pets = 0)

        fun getInitialFilter() = INITIAL_GUESTS_FILTER
    }

    private var appliedFilter: GuestFilter? = null

    private val adults = MutableLiveData<Int>()
    private val children = MutableLiveData<Int>()
    private val pets = MutableLiveData<Int>()

    private val maxTotalGuests = MutableLiveData<Int>()

    private val adultsMax = MutableLiveData<Int>()
    private val childrenMax = MutableLiveData<Int>()
    private val petsMax = MutableLiveData<Int>()

    private val applyEnabled = MutableLiveData<Boolean>()

    private val filterResult = MutableLiveData<GuestFilter>()
    private val validityEvent = MediatorLiveData<Boolean>()

    init {
        // Pets are not a source, so changing them never re-evaluates the total; the mediator only
        // forwards while it is observed.
        validityEvent.addSource(adults) {
            getValidityEvent().value = isWithinMaxGuests()
        }
        validityEvent.addSource(children) {
            getValidityEvent().value = isWithinMaxGuests()
        }
    }

    // True once adults plus children reach the maximum total of guests
    private fun isWithinMaxGuests() = when {
        // With no total limit this always yields false; otherwise, for a limit of 4, 3 adults plus
        // 1 child gives 4 >= 4, so true.
        maxTotalGuests.value == null -> false
        else -> (adults.value
            ?: INITIAL_GUESTS_FILTER.adults) + (children.value
            ?: INITIAL_GUESTS_FILTER.children) >= maxTotalGuests.value!!
    }

    private fun updateApplyEnabled() {
        val adults = adults.value
        val children = children.value
        val pets = pets.value

        // Returns without updating Apply while any count is still unset, such as before the values
        // posted by setupGuests have landed.
        if (adults == null || children == null || pets == null) {
            // prevent NPE
            return
        }

        val newFilter = GuestFilter(adults, children, pets)
        applyEnabled.postValue(
            when {
                // With no applied filter, counts of 1/0/0 equal the initial filter and give false,
                // while 2/0/0 gives true.
                appliedFilter != null -> appliedFilter != newFilter
                else -> newFilter != INITIAL_GUESTS_FILTER
            }
        )
    }

    fun getAdultsText(): LiveData<String> {
        return adults.map { it.toString() }
    }

    fun getChildrenText(): LiveData<String> {
        return children.map { it.toString() }
    }

    fun isAdultsAboveDefault(): LiveData<Boolean> {
        return adults.map { it > getInitialFilter().adults }
    }

    fun isChildrenAboveDefault(): LiveData<Boolean> {
        return children.map { it > getInitialFilter().children }
    }

    fun isPetsAboveDefault(): LiveData<Boolean> {
        return pets.map { it > getInitialFilter().pets }
    }

    fun canAddAdults(): LiveData<Boolean> {
        // The maximum is read only when the adult count changes, so a later change to adultsMax
        // alone does not re-emit; 25 is used while no maximum is set.
        return adults.map { it < (getAdultsMax().value ?: 25) }
    }

    fun canAddChildren(): LiveData<Boolean> {
        return children.map { it < (getChildrenMax().value ?: 25) }
    }

    fun canAddPets(): LiveData<Boolean> {
        return pets.map { it < (getPetsMax().value ?: 25) }
    }

    fun getApplyEnabled(): LiveData<Boolean> {
        return applyEnabled
    }

    fun getAdultsMax(): MutableLiveData<Int> {
        return adultsMax
    }

    fun getChildrenMax(): MutableLiveData<Int> {
        return childrenMax
    }

    fun getValidityEvent(): MediatorLiveData<Boolean> {
        return validityEvent
    }

    fun getPetsMax(): MutableLiveData<Int> {
        return petsMax
    }

    fun getPetsText(): LiveData<String> {
        return pets.map { it.toString() }
    }

    fun getFilterResult(): LiveData<GuestFilter> {
        return filterResult
    }

    fun clearFilterResult() {
        // Posting null lets observers treat the last committed result as consumed.
        filterResult.postValue(null)
    }

    fun commitFilter() {
        // Does nothing until all three counts hold values.
        if (adults.value == null || children.value == null || pets.value == null) {
            // prevent NPE
            return
        }
        filterResult.postValue(GuestFilter(adults.value!!, children.value!!, pets.value!!))
    }

    fun setupGuests(
        filter: GuestFilter?,
        adultsMax: Int,
        childrenMax: Int,
        petsMax: Int,
        maxTotalGuests: Int?
    ) {
        appliedFilter = filter
        // Counts are posted and arrive later on the main thread, whereas the maxima below are set
        // at once, so when called on the main thread the maxima are already in place when the
        // count mappings run.
        this.adults.postValue(filter?.adults ?: INITIAL_GUESTS_FILTER.adults)
        this.children.postValue(filter?.children ?: INITIAL_GUESTS_FILTER.children)
        this.pets.postValue(filter?.pets ?: INITIAL_GUESTS_FILTER.pets)

        this.adultsMax.value = adultsMax
        this.childrenMax.value = childrenMax
        this.petsMax.value = petsMax

        this.maxTotalGuests.value = maxTotalGuests

        // A freshly set up picker starts with Apply disabled, whatever counts were passed in.
        this.applyEnabled.postValue(false)
    }

    fun adjustAdults(increase: Boolean) {
        // Ignored while the count is unset. No clamping happens here; the limits are exposed to
        // callers through canAddAdults and isAdultsAboveDefault.
        adults.value?.also {
            adults.value = if (increase) it + 1 else it - 1
        }
        updateApplyEnabled()
    }

    fun adjustChildren(increase: Boolean) {
        children.value?.also {
            children.value = if (increase) it + 1 else it - 1
        }
        updateApplyEnabled()
    }

    fun adjustPets(increase: Boolean) {
        pets.value?.also {
            pets.value = if (increase) it + 1 else it - 1
        }
        updateApplyEnabled()
    }
}
