package com.branerix.mobile

/**
 * Whether the tab bar is shown. Every ViewController asks for Normal when its view is attached;
 * a screen that needs the whole height asks for Hidden after that.
 */
sealed interface NavigationBarState {
    data object Normal : NavigationBarState

    data object Hidden : NavigationBarState
}
