/*
 * Returns the File for fileName under datastore/ in the application context's filesDir, without
 * creating anything on disk.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.dataStoreFile(fileName: String): File {
    val dataStorePath = "datastore/"
    val targetPath = dataStorePath + fileName
    val targetFile = File(applicationContext.filesDir, targetPath)
    return targetFile
}
