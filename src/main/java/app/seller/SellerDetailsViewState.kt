/*
 * Holds the seller details as a list of unspecified element type, compared by value.
 */
package app.seller

data class SellerDetailsViewState(
    val sellerDetails: List<*>,
) {
}
