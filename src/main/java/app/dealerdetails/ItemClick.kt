/*
 * Carousel action value holding a watch, compared and hashed by it.
 */
package app.dealerdetails

import com.branerix.mobile.model.api.shared.Watch

data class ItemClick(
    val watch: Watch
) : CarouselAction
