/*
 * Immutable view state holding one HtmlText; equality compares that text.
 */
package app.seller.resolution

import app.model.shared.HtmlText

data class SellerResolutionInformationViewState(
    val text: HtmlText
)
