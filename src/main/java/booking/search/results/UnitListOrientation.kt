/*
 * Layout choices for unit lists; the results fragment passes VERTICAL to its adapter.
 */
package booking.search.results

enum class UnitListOrientation {
    VERTICAL,
    HORIZONTAL_FIXED_WIDTH,
    HORIZONTAL
}
