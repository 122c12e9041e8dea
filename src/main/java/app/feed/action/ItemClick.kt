/*
 * Banner action that holds a recommendation kind and the watch it concerns.
 */
package app.feed.action

import com.branerix.mobile.model.api.shared.Watch

data class ItemClick(val type: RecommendKind, val watch: Watch) : BannerAction
