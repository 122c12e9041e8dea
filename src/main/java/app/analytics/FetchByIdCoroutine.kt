/*
 * Defers a dealer homepage request for watchId until invoked on a State.
 */
package app.analytics

class FetchByIdCoroutine(private val watchId: Long) {
	suspend operator fun State.invoke() = dealerApi.getDealerHomepage(watchId)
}
