/*
 * Builds the editable form model from an existing purchase-info request and sends the edited form
 * back through the edit repository. The companion converts the request into the form request that
 * FormViewModel starts from. mapState later turns the form back into a request with toRequest,
 * calls updatePurchaseInfo, and maps the outcome to form states against the submitted form.
 */
package app.normevio.purchasedata

import api.request.NormeVioUpdatePurchaseInfoRequest
import app.analytics.LocalizationRepositoryImpl
import app.di.LocalizationRepository
import app.di.NormeVioEditRepository
import app.di.updatePurchaseInfo
import listing.form.FormViewModel
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import java.time.YearMonth

class PurchaseDataViewModel(
    initialRequestModel: NormeVioUpdatePurchaseInfoRequest,
    localizationRepository: LocalizationRepository,
    val normeVioEditRepository: NormeVioEditRepository
) : FormViewModel(Companion.createFormRequest(initialRequestModel, localizationRepository)) {

    val localizationRepository: LocalizationRepository = localizationRepository

    override suspend fun mapState(requestModel: Any?) = (requestModel as NormeVioUpdatePurchaseInfoFormRequest).toRequest().let {
        normeVioEditRepository.updatePurchaseInfo(it).asFormStates(requestModel)
    }

    companion object {

        /**
         * The localization repository must be a LocalizationRepositoryImpl, or the cast below
         * throws ClassCastException. Its currency value is read once here, so later preference
         * changes do not reach an already built form.
         */
        fun createFormRequest(
            initialRequestModel: NormeVioUpdatePurchaseInfoRequest,
            localizationRepository: LocalizationRepository
        ): NormeVioUpdatePurchaseInfoFormRequest {
            // Used when the initial price carries no currency of its own
            val currency = (localizationRepository as LocalizationRepositoryImpl).localizationPreferencesDatasource.currency.value
            return NormeVioUpdatePurchaseInfoFormRequest(
                initialRequestModel.placeOfPurchase,
                initialRequestModel.purchaseDate?.let { YearMonth.of(it.year, it.monthNumber) },
                MoneyInput(
                    null,
                    initialRequestModel.purchasePrice?.amount,
                    initialRequestModel.purchasePrice?.currency ?: currency
                ),
                initialRequestModel.scopeOfDelivery,
                initialRequestModel.serialNumber ?: "",
                initialRequestModel.normeVioItemId
            )
        }
    }
}
