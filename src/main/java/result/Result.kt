package result

/** The outcome of a data call. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure<out T>(val exception: Exception) : Result<T>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
    object Idle : Result<Nothing>()
}
