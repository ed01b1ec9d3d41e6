package host

import org.junit.Test
import org.junit.runner.RunWith

/**
 * The README's start command: `-Dlink=<deep link>` opens a deep link, `-Dextras=key=value,...` hands push extras,
 * neither starts from the launcher. Prints what the main screen shows.
 */
@RunWith(AppRunner::class)
class StartApp {
    @Test
    fun start() {
        val extras = System.getProperty("extras").orEmpty().split(",").filter { "=" in it }
            .associate { it.substringBefore("=") to it.substringAfter("=") }
        val link = System.getProperty("link")?.takeIf { it.isNotBlank() }
        val activity = Screen.start(Screen.startIntent(link, extras))
        println("---- screen ----")
        Screen.texts(activity).forEach { println(it) }
        println("----------------")
    }
}
