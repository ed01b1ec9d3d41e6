package app.favorites

/**
 * Data class to hold information about a removed unit.
 */
data class RemovedUnitInfo(
  private val id: String,
  val removedIndex: Int,
  val undoActionHandler: (Boolean) -> (Unit)
)
