package app.contact

/**
 * Called with the target of the listing's contact seller button.
 */
typealias ContactSellerCallback = (String) -> Unit
