package navbar

/**
 * The screens name the navigation bar's descriptor, NavigationState, as NavBarDescriptor.
 */
typealias NavBarDescriptor = app.ui.navigation.NavigationState
