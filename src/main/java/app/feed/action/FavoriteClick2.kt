/*
 * Banner action that holds a recommendation kind and the watch it concerns.
 */
package app.feed.action

import com.branerix.mobile.model.api.shared.Watch

data class FavoriteClick2(val type: RecommendKind, val watch: Watch) : BannerAction
