/*
 * Internal ProductAction carrying a Watch; equal watches give equal action values.
 */
package app.feed.action

import com.branerix.mobile.model.api.shared.Watch

internal data class FavoriteClick(val watch: Watch) : ProductAction
