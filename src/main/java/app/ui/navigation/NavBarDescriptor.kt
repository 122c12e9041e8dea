package app.ui.navigation

/** The navigation bar's descriptor under the name the controllers give it. */
typealias NavBarDescriptor = NavigationState
