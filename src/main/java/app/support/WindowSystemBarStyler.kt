package app.support

import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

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
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        setStatusBarColor(color, darkIcons, transformColorForLightContent)
        setNavigationBarColor(color, darkIcons, transformColorForLightContent)
    }

    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        var navigationBarColor = color

        // The first matching branch wins. API 26 to 28 keep the given color and rely on the icon
        // flag. Below 26, the color is transformed only when darkIcons is set.
        when {
            // SDK 29 (Q)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                // From API 29 the navigation bar always gets Color.Transparent, whatever color and
                // transform are passed in.
                navigationBarColor = Color.Transparent
            }
            // SDK 26 (Android 8 - Oreo)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // Navigation bar icon colors are handled below using SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            // Below SDK 26 the navigation bar icon color can't be set, so the color is transformed instead.
            darkIcons -> {
                // light (enough) content, transform the navigation bar color so that we can use dark icons
                navigationBarColor = transformColorForLightContent(navigationBarColor)
            }
            else -> {
                // dark content, but we don't have a LIGHT APPEARANCE flag, so leave the color as is
            }
        }

        window.navigationBarColor = navigationBarColor.toArgb()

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
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        window.setStatusBarColor(color.toArgb())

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
