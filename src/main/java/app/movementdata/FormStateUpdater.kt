/*
 * Builds an updated form model from a new field value, with the model type and the field chosen by
 * an integer kind fixed at construction. Each branch casts the current requestModel to the form
 * type its kind expects and returns a copy that holds the value, so formState itself is not
 * changed. A kind that does not match the model throws ClassCastException.
 */
package app.movementdata

import app.ui.components.FormState
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import java.math.BigDecimal
import java.time.YearMonth

class FormStateUpdater(private val kind: Int, private val formState: FormState) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(value: Any?): Any? {
        // Kinds 0 and 1 target caliber info, 2 targets notes, 3 targets misc info, and 4 to 6
        // target purchase info.
        when (this.kind) {
            0 -> return (this.formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(powerReserve = value as NumberInput<Int>)
            1 -> return (this.formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(jewelNumber = value as NumberInput<Int>)
            2 -> return (this.formState.requestModel as NormeVioUpdateNoteFormRequest).copy(value as String)
            3 -> return (this.formState.requestModel as NormeVioUpdateMiscInfoRequest).copy(value as List<Nothing>?)
            4 -> {
                val request = this.formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest
                // In this positional copy the first two components stay as they are, and the
                // value, such as a new MoneyInput, becomes the third constructor argument.
                return request.copy(request.component1(), request.component2(), value as MoneyInput)
            }
            5 -> {
                val request = this.formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest
                // Only the second positional argument changes. The later fields keep their current
                // values through copy's defaults.
                return request.copy(request.component1(), value as YearMonth?)
            }
            6 -> {
                val request = this.formState.requestModel as NormeVioUpdatePurchaseInfoFormRequest
                // The value replaces the fifth positional field, and the first four are passed
                // back unchanged.
                return request.copy(request.component1(), request.component2(), request.component3(), request.component4(), value as String)
            }
            7 -> {
                val res = value as String?
                return this.formState.requestModel
            }
            else -> {
                val res = value as LabeledValueDto?
                return this.formState.requestModel
            }
        }
    }
}
