package data.vacasa

/** The outcome of a request to the app's API. */
sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T) : NetworkResult<T>()

    /** Every outcome that carries no data. */
    sealed class Error<out T> : NetworkResult<T>() {
        /** The same outcome as a result of another type. */
        fun <R> convert(): NetworkResult<R> = when (this) {
            is NetworkError -> retype()
            is Failure -> Failure(exception)
            Loading -> Loading
        }
    }

    /** The request failed or was refused: [code] is the HTTP status, or negative without one. */
    data class NetworkError<out T>(
        val requestName: String = "",
        val message: String? = null,
        val code: Int = 0
    ) : Error<T>() {
        fun <R> retype(): NetworkError<R> = NetworkError(requestName, message, code)
    }

    data class Failure<out T>(val exception: Exception) : Error<T>()

    /** No answer yet. */
    object Loading : Error<Nothing>()
}
