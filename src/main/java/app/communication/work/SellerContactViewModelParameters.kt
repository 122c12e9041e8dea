/*
 * Pairs a dealer id and name; DeferredAction builds it for a String target.
 */
package app.communication.work

data class SellerContactViewModelParameters(val dealerId: Long, val dealerName: String)
