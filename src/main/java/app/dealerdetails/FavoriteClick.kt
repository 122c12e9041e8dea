/*
 * Carousel action value carrying one watch; equality compares that watch.
 */
package app.dealerdetails

import com.branerix.mobile.model.api.shared.Watch

data class FavoriteClick(
    val watch: Watch
) : CarouselAction
