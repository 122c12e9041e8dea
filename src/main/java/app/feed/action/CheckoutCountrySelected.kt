/*
 * Holds the selected country code string as an OfferAction, with no format check.
 */
package app.feed.action

data class CheckoutCountrySelected(val countryCode: String) : OfferAction
