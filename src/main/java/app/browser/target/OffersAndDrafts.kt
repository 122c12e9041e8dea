/*
 * Load state holding offer and draft lists, printed as Data(...).
 */
package app.browser.target

data class OffersAndDrafts(val offers: List<Any>, val drafts: List<Any>) : LoadState {
    override fun toString(): String = "Data(offers=$offers, drafts=$drafts)"
}
