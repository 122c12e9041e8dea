/*
 * Carries a tapped ObdaLia.ActionButton as an OfferAction event value.
 */
package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

data class BuyButtonClick(val button: ObdaLia.ActionButton) : OfferAction
