package unnamed

import androidx.navigation3.runtime.NavKey

/**
 * Keys of the Nav3 back stacks: each route, destination and argument holder of the nav graph is a
 * NavKey.
 */
typealias NavRoute = NavKey

typealias Destination = NavKey

typealias NavArgs = NavKey

typealias NavData = NavKey

typealias NavigationKey = NavKey
