package app.shared

/**
 * How a page's top bar is styled: root pages get the plain bar, detail pages the primary-colored one.
 */
enum class PageMode {
    RootPageLightMode,
    RootPageDarkMode,
    DetailPageLightMode,
    DetailPageDarkMode,
}
