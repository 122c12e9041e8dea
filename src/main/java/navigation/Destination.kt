/*
 * Lets navigation code name Navigation 3's NavKey as Destination.
 */
package navigation

import androidx.navigation3.runtime.NavKey

typealias Destination = NavKey
