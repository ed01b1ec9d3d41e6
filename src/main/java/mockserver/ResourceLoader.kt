/*
 * Opens a stream for a resource identified by a path string.
 */
package mockserver

import java.io.InputStream

interface ResourceLoader {

    fun openResource(path: String): InputStream

}
