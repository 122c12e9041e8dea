/*
 * Sends a seller contact request as a dealer message through dealerApi.
 */
package app.analytics

import com.branerix.mobile.model.api.request.SellerContactRequest

suspend fun State.sendSellerContact(request: SellerContactRequest) = dealerApi.sendDealerMessage(request)
