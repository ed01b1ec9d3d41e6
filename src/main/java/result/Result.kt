package result

/** The outcome of a data call. */
sealed class Result<out T> {
    /** The value of a success, else null. */
    open val data: T?
        get() = null

    data class Success<out T>(override val data: T) : Result<T>()
    data class Failure(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
    object Idle : Result<Nothing>()
}
