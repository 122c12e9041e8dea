package app.productsearch2

/**
 * One-off events of the product search for its screen.
 */
sealed interface ProductSearchEvent

/**
 * The listing funnel opens in the app (its second version) instead of on the web.
 */
data object OpenNorbeNiaFunnel : ProductSearchEvent
