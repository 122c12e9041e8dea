package com.branerix.mobile.feature.web

/**
 * The icon of a web page's navigation bar action: the back arrow, or the close icon.
 */
enum class NavigationIcon {
    Back,
    Cancel;

    companion object {
        /**
         * Some callers name the close icon Close.
         */
        val Close: NavigationIcon = Cancel
    }
}
