/*
 * Defers a dealer imprint request for listingId until invoked on a State.
 */
package app.analytics

class ListingFetchCoroutine(private val listingId: Long) {
	suspend operator fun State.invoke() = dealerApi.getDealerImprint(listingId)
}
