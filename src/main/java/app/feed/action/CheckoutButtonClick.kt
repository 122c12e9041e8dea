/*
 * Carries an ObdaLia.ActionButton as an OfferAction; data class equality compares buttons.
 */
package app.feed.action

import com.branerix.mobile.model.api.response.ObdaLia

data class CheckoutButtonClick(val button: ObdaLia.ActionButton) : OfferAction
