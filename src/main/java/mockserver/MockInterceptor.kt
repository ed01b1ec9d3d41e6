/*
 * Serves canned HTTP responses from bundled mock files in place of real network calls when the
 * environment enables it. Each request is reduced to a trimmed path, mapped to a namespace, and
 * checked against candidate responses. Runtime candidates come first, then those in the
 * namespace's mock_config.json, and the first candidate whose body, path, header, query and method
 * conditions all hold supplies the status and body file. The body is then passed through
 * transformResponse and date-token substitution before being wrapped in an OkHttp Response.
 * Subclasses supply resource access and may override path normalisation, namespace mapping and
 * body transformation.
 */
package mockserver

import app.core.GsonFactory
import com.google.gson.reflect.TypeToken
import com.miterio.shared.model.offlinemocks.MockConditionResponse
import data.vacasa.VacasaEnvironment
import logging.Logger
import matcher.MatcherFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import app.mock.runtime.CacheInterceptor
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.Locale

/**
 * This interceptor intercepts requests and delivers the mocked response.
 */
abstract class MockInterceptor(
    private val endpoint: VacasaEnvironment,
    private val runtimeMocks: CacheInterceptor
) : Interceptor {

    /**
     * Chooses which OffsetDateTime plus-method replaceTokens applies to a token's signed offset.
     */
    enum class DateUnit {
        Years, Days, Hours
    }

    companion object {
        private const val MEDIA_TYPE = "application/vnd.api+json"
    }

    /**
     * Receives paths relative to the resource root, such as
     * mockresources/<namespace>/mock_config.json, and must return an open stream; callers close
     * it.
     */
    abstract fun openMockResource(trimmedPath: String): InputStream

    /**
     * Allows to remove a prefix or dynamic parts from the path
     * before it is used to look up the mocks.
     */
    open fun normalizePath(path: String) = path

    /**
     * Transform a responseString from a file before the date tokens are replaced.
     */
    open fun transformResponse(path: String, request: Request, responseString: String): String {
        // Default leaves the file content unchanged; date tokens are still replaced afterwards in
        // intercept.
        return responseString
    }

    /**
     * Parsed again on every intercepted request; keys are request paths, possibly with {name}
     * placeholder segments, and values are the candidate responses tried in list order.
     */
    private fun loadMockConfig(namespace: String): HashMap<String, ArrayList<MockConditionResponse>> {
        val stream = openMockResource(String.format("mockresources/%s/mock_config.json", namespace))
        val responseToken = object : TypeToken<HashMap<String, ArrayList<MockConditionResponse>>?>() {}.type
        val gson = GsonFactory().createGsonForDateTime()
        return BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
            gson.fromJson(
                    reader,
                    responseToken
            ) as HashMap<String, ArrayList<MockConditionResponse>>
        }
    }

    private fun getRuntimeResponses(trimmedPath: String): List<MockConditionResponse> {
        return runtimeMocks.responsesFor(trimmedPath)
    }

    private fun isEnabled(): Boolean {
        return endpoint.isEnabled()
    }

    /**
     * Function to identifying the namespace upon which the mocks should be applied. We expect
     * a valid namespace to identify the std mocks within mockresources/[namespace]/mocks/...
     */
    open fun requireModuleName(path: String): String {
        // The default always throws, so every subclass that handles requests must override this to
        // map paths to namespaces.
        throw IllegalArgumentException("API endpoint \"${path.toLowerCase(Locale.ROOT)}\" couldn't be mapped to a module - you might need to add it to com.miterio.shared.datalayer.offlinemocks.networking.MockInterceptor.moduleName()")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // When mocking is disabled the request goes to the real chain and no mock resource is
        // opened.
        if (!isEnabled()) return chain.proceed(chain.request())

        val request = chain.request()
        val url = request.url.toUri()
        // URI paths start with "/", so dropping the first character gives keys like "users/42"
        // that line up with mock_config keys.
        val path = url.path.substring(1) // remove leading /
        val trimmedPath = normalizePath(path)

        val query = url.query
        // The namespace selects both the config file and the folder the response bodies are read
        // from.
        val namespace = requireModuleName(trimmedPath)
        val mockConfig = loadMockConfig(namespace)

        // Runtime responses are placed ahead of file-based ones, so they win whenever both would
        // match.
        val responses: MutableList<MockConditionResponse> = getRuntimeResponses(trimmedPath).toMutableList()
        findResponses(mockConfig, trimmedPath)?.let {
            responses += it
        }
        for (response in responses) {
            val matchingBody = matchesBody(chain, response)
            val matchingPath = matchesPath(trimmedPath, mockConfig, response)
            val matchingHeaders = matchesHeaders(chain, response)
            val matchingQuery = matchesQuery(query, response)
            val matchingMethod = matchesMethod(request, response)

            // The first candidate meeting all five conditions is returned; a missing condition
            // counts as met.
            if (matchingBody && matchingHeaders && matchingPath && matchingMethod && matchingQuery) {
                val mock = String.format("mockresources/%s/mocks/%s", namespace, response.response.body)
                val status = response.response.status
                val responseBody = openMockResource(mock).use { it.readBytes() }
                // Decoded with the platform default charset, not explicitly UTF-8.
                var responseString = String(responseBody, charset = Charset.defaultCharset())
                responseString = transformResponse(trimmedPath, request, responseString)
                responseString = replaceDateTokens(responseString)
                Logger.log(responseString)

                return buildResponse(request, status, responseString)
            }
        }

        // No candidate matched (or the path had no config entry): a 501 with an empty body is
        // returned instead of calling the network.
        return buildResponse(chain.request(), 501, "")
    }

    /**
     * Replaces the tokens %(today), %(dateUsingHour), %(timeUsingHour), %(dateTimeUsingHour),
     * %(yearString) and "%(yearNumber)", each optionally shifted by [+-]n units.
     */
    private fun replaceDateTokens(response: String): String {
        // Each pass only touches its own token name, e.g. "%(today+2)" becomes the date two days
        // from now.
        var replacedResponse = response
        replacedResponse = replaceTodayTokens(replacedResponse)
        replacedResponse = replaceDateHourTokens(replacedResponse)
        replacedResponse = replaceTimeTokens(replacedResponse)
        replacedResponse = replaceDateTimeTokens(replacedResponse)
        replacedResponse = replaceYearStringTokens(replacedResponse)
        replacedResponse = replaceYearNumberTokens(replacedResponse)

        return replacedResponse
    }

    private fun replaceTodayTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            return@value dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Days,
                serializerType,
                Regex("%\\(today([+-](\\d{1,2}))?\\)")
        )
    }

    private fun replaceDateTimeTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            return@value dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Hours,
                serializerType,
                Regex("%\\(dateTimeUsingHour([+-](\\d{1,2}))?\\)")
        )
    }

    private fun replaceDateHourTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            return@value dateTime.format(DateTimeFormatter.ISO_LOCAL_DATE)
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Hours,
                serializerType,
                Regex("%\\(dateUsingHour([+-](\\d{1,2}))?\\)")
        )
    }

    private fun replaceTimeTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            return@value dateTime
                .plusHours(0)
                .truncatedTo(ChronoUnit.SECONDS)
                .format(DateTimeFormatter.ISO_LOCAL_TIME)
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Hours,
                serializerType,
                Regex("%\\(timeUsingHour([+-](\\d{1,2}))?\\)")
        )
    }

    /**
     * Unlike the other patterns this one includes the surrounding double quotes, so
     * "\"%(yearNumber-1)\"" becomes a bare number such as 2023 in the JSON.
     */
    private fun replaceYearNumberTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            dateTime.run {
                return@value format(DateTimeFormatter.ofPattern("u"))
            }
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Years,
                serializerType,
                Regex("\"%\\(yearNumber([+-](\\d{1,2}))?\\)\"")
        )
    }

    private fun replaceYearStringTokens(replacedResponse: String): String {
        val serializerType = value@{ dateTime: OffsetDateTime ->
            dateTime.run {
                return@value format(DateTimeFormatter.ofPattern("u"))
            }
        }
        return replaceTokens(
                replacedResponse,
                DateUnit.Years,
                serializerType,
                Regex("%\\(yearString([+-](\\d{1,2}))?\\)")
        )
    }

    private fun replaceTokens(
            replacedResponse: String,
            dateUnit: DateUnit,
            serializerType: (OffsetDateTime) -> String,
            pattern: Regex
    ): String {
        // Group 1 holds the signed offset: "+3" parses to 3, "-2" to -2, and a token with no
        // offset uses 0, i.e. the current time.
        return pattern.replace(replacedResponse) { match ->
            val value = if (match.groupValues[1].isNotEmpty()) match.groupValues[1].toLong() else 0L
            val date = when (dateUnit) {
                DateUnit.Days -> OffsetDateTime.now().plusDays(value)
                DateUnit.Hours -> OffsetDateTime.now().plusHours(value)
                DateUnit.Years -> OffsetDateTime.now().plusYears(value)
            }
            serializerType(date)
        }
    }

    /**
     * Every mock response uses HTTP/1.0, an empty status message and the JSON:API media type
     * regardless of the file content.
     */
    private fun buildResponse(request: Request, code: Int, body: String): Response {
        return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_0)
                .code(code)
                .message("")
                .body(body.toResponseBody(MEDIA_TYPE.toMediaTypeOrNull()))
                .header("content-type", MEDIA_TYPE)
                .build()
    }

    /**
     * Returns the placeholder values of the first config key whose segment count and fixed
     * segments fit the request, e.g. key "users/{id}" with "users/42" gives {id=42}; null when no
     * key fits.
     */
    private fun extractPathParams(mocks: Map<String, List<MockConditionResponse>>, requestUrl: String): HashMap<String, String>? {
        for (mockKey in mocks.keys) {
            val mockKeySegments = mockKey.split("/")
            val requestUrlSegments = requestUrl.split("/")
            // Segment counts must be equal before pathSegmentsMatch indexes the request segments
            // by the key's indices.
            if (requestUrlSegments.size != mockKeySegments.size || !pathSegmentsMatch(mockKeySegments, requestUrlSegments)) continue

            val pathParams = HashMap<String, String>()

            for (i in requestUrlSegments.indices) {
                val urlSegment = requestUrlSegments[i]
                val mockSegment = mockKeySegments[i]
                // Only segments that differ are captured, so a placeholder whose literal text
                // equals the request segment adds no entry.
                if (urlSegment != mockSegment) {
                    val pathVar = urlSegment
                    val varName = mockSegment.replace("{", "").replace("}", "")
                    pathParams[varName] = pathVar
                }
            }
            return pathParams
        }

        return null
    }

    private fun pathSegmentsMatch(mockKeySegments: List<String>, requestUrlSegments: List<String>): Boolean {
        for (i in mockKeySegments.indices) {
            // Any segment containing both braces acts as a wildcard; other segments must be equal
            // exactly.
            if ((mockKeySegments[i].contains("{") && mockKeySegments[i].contains("}")) || mockKeySegments[i] == requestUrlSegments[i]) continue
            return false
        }
        return true
    }

    /**
     * Substitutes the extracted parameters into each key and returns the list of the first key
     * that then equals the request path, e.g. "users/{id}" becomes "users/42".
     */
    private fun findResponses(mocks: Map<String, List<MockConditionResponse>>, requestUrl: String): List<MockConditionResponse>? {
        val pathParams = extractPathParams(mocks, requestUrl)

        for (mockKey in mocks.keys) {
            var actualKey = mockKey
            pathParams?.keys?.forEach { paramName ->
                if (actualKey.contains(paramName)) {
                    val replace = "{$paramName}"
                    // Replacement ignores case, and the !! holds because paramName comes from the
                    // same map's keys.
                    actualKey = actualKey.replace(replace, pathParams[paramName]!!, true)
                }
            }

            if (actualKey == requestUrl) {
                return mocks[mockKey]
            }
        }

        return null
    }

    private fun matchesBody(chain: Interceptor.Chain, response: MockConditionResponse): Boolean {
        var foundMatch = true

        if (response.condition?.body != null) {
            val body = response.condition?.body
            val bodyString = bodyToString(chain.request().body)
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            val gson = GsonFactory().createGsonForDateTime()

            // The request body is read as a JSON object into a map so the compiled condition can
            // be evaluated against its fields.
            val map = gson.fromJson<HashMap<String, Any>>(bodyString, type)
            // Conditions are written with single quotes in config; they are turned into double
            // quotes before compiling.
            val bodyConditionMatcher = MatcherFactory.compile(body!!.replace("'", "\""))

            foundMatch = bodyConditionMatcher.matches(map)
        }
        return foundMatch
    }

    private fun matchesHeaders(chain: Interceptor.Chain, response: MockConditionResponse): Boolean {
        var foundMatch = true

        if (response.condition?.headers != null) {
            val headers = response.condition?.headers!!
            val headerMap = chain.request().headers

            // e.g. X-Request-Id -> XRequestId
            val headersMap = hashMapOf<String, String>()
            // Hyphens are stripped so conditions can name headers as identifiers; with repeated
            // headers OkHttp's get yields the last value.
            for (headerName in headerMap.names()) {
                headersMap.put(headerName.replace("-", ""), headerMap[headerName]!!)
            }

            val headersConditionMatcher = MatcherFactory.compile(headers.replace("'", "\""))
            foundMatch = headersConditionMatcher.matches(headersMap)
        }
        return foundMatch
    }

    private fun matchesPath(trimmedPath: String, mocks: Map<String, List<MockConditionResponse>>, response: MockConditionResponse): Boolean {
        var foundMatch = true

        if (response.condition?.path != null) {
            val path = response.condition?.path!!
            val paramMap = extractPathParams(mocks, trimmedPath)

            val pathMatcher = MatcherFactory.compile(path.replace("'", "\""))
            // A path condition fails when no config key fits the request, since there are then no
            // parameters to test.
            foundMatch = paramMap != null && pathMatcher.matches(paramMap)
        }
        return foundMatch
    }

    private fun matchesQuery(requestQuery: String?, response: MockConditionResponse): Boolean {
        var foundMatch = true

        // A request without a query string passes any query condition.
        if (requestQuery != null && response.condition?.query != null) {
            val query = response.condition?.query!!

            // Turns a condition such as "page == '2' && size == '10'" into "page=2&size=10"; date
            // tokens inside it are resolved first.
            val mockQuery2 = replaceDateTokens(query)
                    .replace("'", "")
                    .replace("(", "")
                    .replace(")", "")
                    .replace(" == ", "=")
                    .replace(" && ", "&")

            // A plain substring test, so "page=2&size=10" matches the query
            // "page=2&size=10&sort=asc".
            foundMatch = requestQuery.contains(mockQuery2)
        }
        return foundMatch
    }

    private fun matchesMethod(request: Request, response: MockConditionResponse): Boolean {
        var foundMatch = true

        if (response.condition?.method != null) {
            val methodName = response.condition?.method
            // Compared case-sensitively with OkHttp's method string, e.g. "POST".
            foundMatch = methodName == request.method
        }
        return foundMatch
    }

    private fun bodyToString(request: RequestBody?): String {
        val buffer = Buffer()
        if (request != null)
            request.writeTo(buffer)
        // A null body yields an empty string because nothing is written to the buffer.
        return buffer.readUtf8()
    }
}
