/*
 * Describes a failure as data that can also be thrown, since it extends Exception. Each secondary
 * constructor delegates to the primary one with status fixed at 10.
 */
package com.miterio.shared.datalayer.result

data class MiterioException (
    @Suppress("unused") val status: Int,
    val type: String,
    val resourceId: String? = null,
    val title: String,
    val httpStatusCode: Int?,
    val exception: Exception? = null,
    val body: String? = null
) : Exception()  {

    constructor(type: String, resourceId: String, title: String, httpStatusCode: Int) : this(10, type, resourceId, title, httpStatusCode, null, null)

    constructor(type: String, resourceId: String, title: String) : this(10, type, resourceId, title, null, null, null)

    /**
     * Constructors without a resource id store an empty string rather than null, so null checks on
     * resourceId miss these instances.
     */
    constructor(type: String, title: String, httpStatusCode: Int) : this(10, type, "", title, httpStatusCode, null, null)

    constructor(type: String, title: String, httpStatusCode: Int, body: String?) : this(10, type, "", title, httpStatusCode, null, body)

    constructor(type: String, title: String) : this(10, type, "", title, null, null, null)

    constructor(type: String, title: String, exception: Exception) : this(10, type, "", title, null, exception, null)
}
