/*
 * Wraps suspending Retrofit calls so that subclasses get a NetworkResult instead of a raw Response
 * or an IOException. requestArray and requestData both run the given block. A successful response
 * becomes Success holding the attributes of the JSON:API data. A non-successful response becomes a
 * NetworkError carrying the HTTP message and status code, and an IOException becomes a
 * NetworkError with code -9000. The two differ only when a successful response has no body: the
 * list variant logs and returns an empty list, while the single variant logs and returns an error
 * with code 10000.
 */
package datalayer.network

import com.miterio.shared.model.jsonapi.VCArrayData
import com.miterio.shared.model.jsonapi.VCData
import data.vacasa.NetworkResult
import logging.Logger
import retrofit2.Response
import java.io.IOException

abstract class NetworkSource {

    private fun <Type> ioErrorResult(
        exception: IOException,
        requestName: String
    ): NetworkResult.NetworkError<Type> {
        return NetworkResult.NetworkError(
            requestName = requestName,
            message = "IOException: ${exception.message}",
            code = -9000
        )
    }

    /**
     * Takes the status text and code straight from the response, so a 404 reply gives a
     * NetworkError with code 404.
     */
    private fun <Type> httpErrorResult(
        response: Response<*>,
        requestName: String
    ): NetworkResult.NetworkError<Type> {
        return NetworkResult.NetworkError(
            requestName = requestName,
            message = response.message(),
            code = response.code()
        )
    }

    private fun emptyBodyMessage(requestName: String) =
        "The $requestName was success but the body was null"

    protected suspend fun <Type> requestArray(
        requestName: String,
        block: suspend () -> Response<VCArrayData<Type>>
    ): NetworkResult<List<Type>> {
        // Only IOException is caught; any other exception thrown by the block reaches the caller.
        return try {
            val response = block()
            if (response.isSuccessful) {
                val body = response.body()
                // A missing body is not reported to the caller as a failure: it gets Success with
                // no items, and only the log records it.
                if (body == null) {
                    val message = emptyBodyMessage(requestName)
                    Logger.error(message)
                    return NetworkResult.Success(emptyList())
                } else {
                    // Keeps only each element's attributes, dropping the envelope, in the order of
                    // body.data.
                    NetworkResult.Success(body.data.map { data -> data.attributes })
                }
            } else {
                httpErrorResult(response, requestName)
            }
        } catch (exception: IOException) {
            ioErrorResult(exception, requestName)
        }
    }

    protected suspend fun <Type> requestData(
        requestName: String,
        block: suspend () -> Response<VCData<Type>>
    ): NetworkResult<Type> {
        return try {
            val response = block()
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    val message = emptyBodyMessage(requestName)
                    Logger.error(message)
                    // Unlike requestArray, there is no empty value to return for a single item, so
                    // a missing body becomes an error.
                    return NetworkResult.NetworkError(requestName, message, 10000)
                } else {
                    NetworkResult.Success(body.data.attributes)
                }
            } else {
                httpErrorResult(response, requestName)
            }
        } catch (exception: IOException) {
            ioErrorResult(exception, requestName)
        }
    }
}
