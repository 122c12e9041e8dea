/*
 * Internal ProductAction carrying a Watch; it has the same shape as FavoriteClick.
 */
package app.feed.action

import com.branerix.mobile.model.api.shared.Watch

internal data class SimilarWatchClick(val watch: Watch) : ProductAction
