/*
 * Builds the seller imprint view state from each request state and writes it to the view model.
 * Loading yields the empty phone number source, and an error yields an error contact with
 * translated error data. Success yields seller info assembled from the dealer imprint response.
 * Every branch assigns result once before the single write at the end.
 */
package app.ui.bridge

import com.branerix.mobile.feature.seller.imprint.SellerImprintViewModel
import com.branerix.mobile.model.api.response.DealerImprintResponse
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState
import app.contact2.EmptyPhoneNumberSource
import app.contact2.ErrorContact
import app.contact2.SellerInfo

// Maps each imprint request state to the seller imprint view state
fun SellerImprintLoadCoroutine(
    viewModel: SellerImprintViewModel,
): suspend (RequestState) -> Unit = { imprint ->
    val result: Any?
    when (imprint) {
        LoadingState -> result = EmptyPhoneNumberSource
        is ErrorResult -> result = ErrorContact(imprint.toErrorData(viewModel.getTranslations()))
        is SuccessResult -> {
            val id = viewModel.dealerId
            val response = imprint.data
            // This cast throws if the success payload is not a dealer imprint response.
            val dealer = response as DealerImprintResponse
            val registration = dealer.companyRegister?.let {
                val translations = viewModel.getTranslations()
                translations.translate("dealer.company.companyRegister") + ": " +
                    it.court + ", " + it.registerNumber
            }
            val vatLine = dealer.vatNumber?.let {
                val translations = viewModel.getTranslations()
                translations.translate("dealer.company.vatin") + ": " + it
            }
            val companyName = dealer.companyRepresentative?.let {
                val translations = viewModel.getTranslations()
                translations.translate("dealer.company.representative") + ": " + it
            }
            // Keeps only the register, VAT and representative lines that are present, one per
            // line. When all three are null, the description is null rather than an empty string.
            val description = listOfNotNull(registration, vatLine, companyName)
                .takeIf { it.isNotEmpty() }
                ?.joinToString("\n")
            // Two languages give the translated prefix, a space, then "German, English". An empty
            // list yields an empty string, not null.
            val languages = dealer.languages
                .takeIf { it.isNotEmpty() }
                ?.let { spokenLanguages ->
                    val translations = viewModel.getTranslations()
                    val prefix = translations.translate("details.seller.weSpeak") + " "
                    spokenLanguages.joinToString(", ", prefix = prefix)
                }
                ?: ""
            // With zip "10115" and no city this is "10115". With neither it is null and drops out
            // of the address below.
            val postalLine = listOfNotNull(dealer.address.zipCode, dealer.address.city)
                .takeIf { it.isNotEmpty() }
                ?.joinToString(" ")
            // Missing parts are skipped instead of leaving blank lines. If all of them are absent,
            // the address is an empty string.
            val address = listOfNotNull(
                dealer.address.street1,
                dealer.address.street2,
                postalLine,
                dealer.address.region,
                dealer.address.country,
            ).joinToString("\n")
            result = SellerInfo(
                dealerId = id,
                dealer = dealer,
                formattedAddress = address,
                languageInfo = languages,
                description = description,
            )
        }
        else -> throw NoWhenBranchMatchedException()
    }
    viewModel._viewState.value = result
}
