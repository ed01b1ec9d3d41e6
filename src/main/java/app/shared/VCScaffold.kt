/*
 * Builds Material scaffolds whose top app bar is styled by a page mode. The two scaffold functions
 * pick the bar's outer padding, wrap the caller's action content in an end-padded box, and pass
 * everything to VCTopBar. The text-title scaffold calls VCTopBar directly, while the
 * resource-title scaffold goes through VCTopBarResTitle, which first resolves the string resource.
 * VCTopBar then chooses colours, typography and how the navigation icon is wrapped, based on
 * whether the mode is one of the two root modes.
 */
package app.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.typography.BrandedThemeAccessor
import androidx.compose.ui.res.stringResource

@Composable
fun VCScaffoldResTitle(
    pageMode : PageMode = PageMode.RootPageLightMode,
    containerColor: Color = Color.White,
    @StringRes titleResId:Int? = null,
    navIcon : @Composable (() -> Unit)? = null,
    topBarContent : @Composable RowScope.() -> Unit = {},
    content : @Composable (PaddingValues) -> Unit
) {
    // Only the two detail modes get an unpadded bar. Any other mode, including both root modes,
    // gets 8dp start and 14dp top padding.
    Scaffold(
        topBar = {
            VCTopBarResTitle(
                modifier =  if (pageMode == PageMode.DetailPageLightMode || pageMode == PageMode.DetailPageDarkMode)
                    Modifier else Modifier.padding(start = 8.dp, top =14.dp),
                titleResId = titleResId,
                pageMode = pageMode,
                navIcon = navIcon,
                topBarContent = row@{
                    Box(modifier = Modifier.padding(end = 24.dp)) {
                        // The labelled receiver re-enters the outer RowScope, so topBarContent, a
                        // RowScope extension, can still be called inside Box, whose own lambda
                        // scope is BoxScope.
                        this@row.topBarContent()
                    }
                },
            )
        },
        backgroundColor = containerColor,
        content = content
    )
}

@Composable
fun VCScaffoldTextTitle(
    pageMode : PageMode = PageMode.RootPageLightMode,
    containerColor: Color = Color.White,
    title:String? = null,
    navIcon : @Composable (() -> Unit)? = null,
    topBarContent : @Composable RowScope.() -> Unit = {},
    content : @Composable (PaddingValues) -> Unit
) {
    // Same structure as the resource-title scaffold, but the title is passed as plain text. A null
    // title leaves the bar's title slot empty.
    Scaffold(
        topBar = {
            VCTopBar(
                modifier =  if (pageMode == PageMode.DetailPageLightMode || pageMode == PageMode.DetailPageDarkMode)
                    Modifier else Modifier.padding(start = 8.dp, top =14.dp),
                pageMode = pageMode,
                navIcon = navIcon,
                title = title,
                topBarContent = row@{
                    Box(modifier = Modifier.padding(end = 24.dp)) {
                        this@row.topBarContent()
                    }
                },
            )
        },
        backgroundColor = containerColor,
        content = content
    )
}

@Composable
fun VCTopBar(
    modifier: Modifier = Modifier,
    pageMode: PageMode = PageMode.RootPageLightMode,
    title:String? = null,
    navIcon: (@Composable (() -> Unit))? = null,
    topBarContent: @Composable RowScope.() -> Unit = {},
) {
    // Only the two root modes count as root. Every other mode takes the detail styling.
    val rootMode = when (pageMode) {
        PageMode.RootPageLightMode ->true
        PageMode.RootPageDarkMode ->true
        else -> false
    }
    // Root bars use onSurface text on white, and detail bars use white text on the theme's primary
    // colour.
    val titleTextColor = if (rootMode)
        BrandedThemeAccessor.colors().onSurface
    else
        Color.White
    val containerColor = if (rootMode)
        Color.White
    else
        BrandedThemeAccessor.colors().primary

    // Detail pages show the navigation icon inside a padded box
    val navigationIcon: (@Composable () -> Unit)? = if (rootMode) navIcon else {
        {
            // On detail pages a null navIcon still yields a non-null slot holding an empty padded
            // box. Root pages pass navIcon through unchanged, so null there means no icon slot.
            Box(modifier = Modifier.padding(start = 6.dp, top = 4.dp)) {
                navIcon?.invoke()
            }
        }
    }

    // Elevation is zero, so the bar casts no shadow over the content.
    TopAppBar(
        title = {
            title?.let { titleIn ->
                val textStyle = if (rootMode)
                    BrandedThemeAccessor.typography.titleLarge
                else
                    BrandedThemeAccessor.typography.bodyLarge
                Text(
                    text = titleIn,
                    color = titleTextColor,
                    style = textStyle
                )
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = topBarContent,
        backgroundColor = containerColor,
        elevation = 0.dp
    )
}

@Composable
fun VCTopBarResTitle(
    modifier: Modifier = Modifier,
    @StringRes titleResId:Int? = null,
    pageMode: PageMode = PageMode.RootPageLightMode,
    navIcon: (@Composable (() -> Unit))? = null,
    topBarContent: @Composable RowScope.() -> Unit = {},
) {
    // With a null titleResId, stringResource is never called and the title stays null, so no title
    // text is drawn.
    VCTopBar(
        modifier = modifier,
        pageMode = pageMode,
        navIcon = navIcon,
        title = titleResId?.let { stringResource(id = it)},
        topBarContent = topBarContent
    )
}
