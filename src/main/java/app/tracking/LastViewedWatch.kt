/*
 * Navigation destination for one watch tapped in the last viewed list.
 */
package app.tracking

import com.branerix.mobile.model.api.shared.Watch

data class LastViewedWatch(val watch: Watch) : NavDestination
