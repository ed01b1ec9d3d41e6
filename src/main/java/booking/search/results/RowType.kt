/*
 * Maps list row kinds to RecyclerView view-type ints, with header 0 and unit 1.
 */
package booking.search.results

enum class RowType(val viewType: Int) {
    UNIT(1),
    HEADER(0)
}
