package app.model.shared

/**
 * How a listing is bought, as communications and listings carry it.
 */
typealias CheckoutType = com.branerix.mobile.model.api.common.WatchCheckoutTypeDto
