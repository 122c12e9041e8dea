package com.branerix.mobile

/**
 * The tab a deep link opens in; None leaves the link to the controller above the tabs.
 */
enum class DeeplinkTab {
    None,
    Explore,
    Favorites,
    NormeVio,
    MyChrono,
}
