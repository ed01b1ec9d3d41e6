/*
 * Serves mock server resources by opening the given path from the app's Android assets.
 */
package app.mock.network

import android.content.Context
import java.io.InputStream
import mockserver.ResourceLoader

class AssetFileLoader(
    private val context: Context,
) : ResourceLoader {

    override fun openResource(path: String): InputStream = context.assets.open(path)
}
