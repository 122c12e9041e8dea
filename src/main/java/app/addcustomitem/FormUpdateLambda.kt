/*
 * Applies one form edit, chosen by a kind code, to a FormState's request model and reports the
 * result through onAction. Each branch casts requestModel and the incoming value p1 to the types
 * that branch expects, so a kind paired with the wrong form or value throws ClassCastException.
 * Each branch then builds a new request with copy, wraps it with formState.copy and passes it to
 * onAction. Kinds 0 to 2 wrap that state in an UpdateEvent, while every later kind passes the
 * FormState itself. Kind 3 differs from the rest: it handles focus changes on a price field, not
 * picked values.
 */
package app.addcustomitem

import androidx.compose.ui.focus.FocusState
import app.sync.actions.UpdateEvent
import app.ui.components.FormState
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest

class FormUpdateLambda(
    private val onAction: Function1<Any, kotlin.Unit>,
    private val formState: FormState<*>,
    private val kind: Int
) : Function1<Any?, kotlin.Unit> {
    /**
     * Builds the kind 3 price focus handler. The parameter order is formState then onAction, the
     * reverse of the primary constructor.
     */
    constructor(
        formState: FormState<*>,
        onAction: Function1<Any, kotlin.Unit>
    ) : this(
        onAction,
        formState,
        3
    )

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kinds 0 to 2 edit NormeVioAddCustomItemFormRequest and store the whole picked DTO,
            // not just its value string.
            0 -> {
                val newState = formState.copy<NormeVioAddCustomItemFormRequest>(
                    (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(
                        manufacturerModel = (p1 as ManufacturerDto)
                    )
                )
                onAction.invoke(UpdateEvent<NormeVioAddCustomItemFormRequest>(newState))
                Unit
            }
            1 -> {
                val newState_2 = formState.copy<NormeVioAddCustomItemFormRequest>(
                    (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(
                        category = (p1 as LabeledValueDto)
                    )
                )
                onAction.invoke(UpdateEvent<NormeVioAddCustomItemFormRequest>(newState_2))
                Unit
            }
            2 -> {
                val newState_3 = formState.copy<NormeVioAddCustomItemFormRequest>(
                    (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(
                        condition = (p1 as LabeledValueDto)
                    )
                )
                onAction.invoke(UpdateEvent<NormeVioAddCustomItemFormRequest>(newState_3))
                Unit
            }
            3 -> {
                val state = p1 as FocusState
                // Acts only when the field has focus; losing focus sends nothing.
                if (state.hasFocus) {
                    val input = (formState.requestModel as PriceFormModel).price.input
                    // The suggestion fills in only an empty price. A null or blank input falls
                    // through, but any typed text returns without change, so the user's entry is
                    // never overwritten.
                    if (input == null) {
                    } else if (input.isBlank()) {
                    } else {
                        return
                    }
                    // With no suggestion, the handler returns and onAction is not called.
                    val suggestion =
                        (formState.requestModel as PriceFormModel).suggestion ?: return
                    // toPlainString writes the amount without an exponent. For example, an amount
                    // of 1.5E+3 becomes the input text "1500", and the numeric amount and currency
                    // are kept next to it.
                    val price =
                        MoneyInput(suggestion.amount.toPlainString(), suggestion.amount, suggestion.currency)
                    val copy = (formState.requestModel as PriceFormModel).copy(price = price)
                    val formState_2 = formState.copy<PriceFormModel>(copy)
                    // Passes the bare FormState, unlike kinds 0 to 2, which wrap it in
                    // UpdateEvent.
                    onAction.invoke(formState_2)
                }
            }
            // Kinds 4 to 7 set one bracelet field. They store only the picked option's value
            // string, not the LabeledValueDto.
            4 -> {
                val form_3 = (formState.requestModel as NormeVioUpdateBraceletInfoRequest).copy(
                    color = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateBraceletInfoRequest>(form_3))
                Unit
            }
            5 -> {
                val form_4 = (formState.requestModel as NormeVioUpdateBraceletInfoRequest).copy(
                    material = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateBraceletInfoRequest>(form_4))
                Unit
            }
            6 -> {
                val form_5 = (formState.requestModel as NormeVioUpdateBraceletInfoRequest).copy(
                    type = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateBraceletInfoRequest>(form_5))
                Unit
            }
            7 -> {
                val form_6 = (formState.requestModel as NormeVioUpdateBraceletInfoRequest).copy(
                    clasp = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateBraceletInfoRequest>(form_6))
                Unit
            }
            // Kinds 8 to 11 do the same for case fields on NormeVioUpdateCaseInfoFormRequest.
            8 -> {
                val form_7 = (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(
                    material = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateCaseInfoFormRequest>(form_7))
                Unit
            }
            9 -> {
                val form_8 = (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(
                    shape = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateCaseInfoFormRequest>(form_8))
                Unit
            }
            10 -> {
                val form_9 = (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(
                    crystal = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateCaseInfoFormRequest>(form_9))
                Unit
            }
            11 -> {
                val form_10 = (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(
                    bezel = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateCaseInfoFormRequest>(form_10))
                Unit
            }
            // Kind 12 sets the same manufacturerModel field as kind 0, but on the custom listing
            // form, and sends no UpdateEvent.
            12 -> {
                val form_11 = (formState.requestModel as NorbeNiaCreateCustomListingFormRequest).copy(
                    manufacturerModel = (p1 as ManufacturerDto)
                )
                onAction.invoke(formState.copy<NorbeNiaCreateCustomListingFormRequest>(form_11))
                Unit
            }
            13 -> {
                val form_12 = (formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(
                    caliber = (p1 as LabeledValueDto).value
                )
                onAction.invoke(formState.copy<NormeVioUpdateCaliberInfoFormRequest>(form_12))
                Unit
            }
            // The nested copy changes only the frequency's unit and keeps the rest of the
            // frequency as it was.
            14 -> {
                val v = (p1 as LabeledValueDto)
                val current = (formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).let { r ->
                    r.copy(frequency = r.frequency.copy(unit = v.value))
                }
                onAction.invoke(formState.copy<NormeVioUpdateCaliberInfoFormRequest>(current))
                Unit
            }
            15 -> {
                // Here p1 is a plain String, not a LabeledValueDto. Only the purchase price's
                // currency is replaced; the other fields of purchasePrice stay as they were.
                val v = (p1 as String)
                val current = (formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest).let { r ->
                    r.copy(purchasePrice = r.purchasePrice.copy(currency = v))
                }
                onAction.invoke(formState.copy<NormeVioUpdatePurchaseInfoFormRequest>(current))
                Unit
            }
            16 -> {
                val v = (p1 as LabeledValueDto)
                val current = (formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest).copy(purchaseLocation = v.value)
                onAction.invoke(formState.copy<NormeVioUpdatePurchaseInfoFormRequest>(current))
                Unit
            }
            else -> {
                // Any kind not matched above lands here and sets the seller. That includes 17,
                // negative numbers and anything larger.
                val v = (p1 as LabeledValueDto)
                val current = (formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest).copy(seller = v.value)
                onAction.invoke(formState.copy<NormeVioUpdatePurchaseInfoFormRequest>(current))
                Unit
            }
        }
    }
}
