/*
 * A single callback through which help screens receive HelpEvent instances.
 */
package help.events

interface HelpEventHandler {
    fun onEvent(event: HelpEvent)
}
