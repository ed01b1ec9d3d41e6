package app.support

import android.os.Build
import android.view.View
import android.view.Window
import b1.e2_2
import b1.g2_2

/**
 * Implementation of [SystemBarStyle] that styles the bars of a [Window].
 *
 * @param window The window to style.
 */
internal class WindowSystemBarStyler(private val window: Window) : SystemBarStyle {

    /**
     * Status and navigation bars are styled in turn. Each changes only its own light flag, so they
     * do not undo each other.
     */
    override fun setSystemBarsColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (e2_2) -> e2_2,
    ) {
        setStatusBarColor(color, darkIcons, transformColorForLightContent)
        setNavigationBarColor(color, darkIcons, transformColorForLightContent)
    }

    fun setNavigationBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (e2_2) -> e2_2,
    ) {
        var navigationBarColor = color

        // The first matching branch wins. API 26 to 28 keep the given color and rely on the icon
        // flag. Below 26, the color is transformed only when darkIcons is set.
        when {
            // SDK 29 (Q)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // From API 29 the navigation bar always gets e2_2.b.d(), whatever color and
                // transform are passed in.
                navigationBarColor = e2_2.b.d()
            }
            // SDK 26 (Android 8 - Oreo)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Navigation bar icon colors are handled below using SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            // Below SDK 26 the navigation bar icon color can't be set, so the color is transformed instead.
            darkIcons -> {
                // light (enough) content, transform the navigation bar color so that we can use dark icons
                navigationBarColor = transformColorForLightContent(e2_2.g(navigationBarColor)).u()
            }
            else -> {
                // dark content, but we don't have a LIGHT APPEARANCE flag, so leave the color as is
            }
        }

        window.navigationBarColor = g2_2.i(navigationBarColor)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API 26+, set the navigation bar icon color
            if (darkIcons) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Only the light navigation flag is cleared. Other visibility bits stay as they
                // were.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    fun setStatusBarColor(
        color: Long,
        darkIcons: Boolean,
        transformColorForLightContent: (e2_2) -> e2_2,
    ) {
        window.setStatusBarColor(g2_2.i(color))

        // The flag is set or cleared by masking, so other systemUiVisibility bits survive.
        if (darkIcons) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
