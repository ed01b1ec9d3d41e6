/*
 * Receives a tapped unit; unit cards get it as their presenter.
 */
package booking.search.results

import com.miterio.model.booking.UnitOverview

interface UnitClickListener {
    fun onUnitClick(unitOverview: UnitOverview)
}
