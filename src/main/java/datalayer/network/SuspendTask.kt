/*
 * Declares one suspending action that can be run with execute.
 */
package datalayer.network

interface SuspendTask {
    suspend fun execute()
}
