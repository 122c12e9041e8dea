/*
 * Applies one edited form value to a form's request model by returning a copy with that field
 * replaced. Each instance is fixed to one field by caseIndex and exposes itself as an (Any?) ->
 * Any function, so every field can use the same callback type. It only reads formState, so the
 * caller must store the returned copy. Both the model type and the value type are checked only at
 * runtime by casts, so pairing a caseIndex with the wrong kind of model throws ClassCastException.
 */
package app.collection.add

import app.ui.components.FormState
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState.Content.FormModel
import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.feature.sell.ads.add.calvonor.title.TitleEditViewState
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaliberInfoFormRequest
import com.branerix.mobile.model.form.NormeVioUpdateCaseInfoFormRequest

// Copies the form's request model with one field replaced; caseIndex selects the field.
class FormStateUpdater(
    val formState: FormState,
    val caseIndex: Int,
) : (Any?) -> Any {
    /**
     * Reads formState.requestModel on every call, so the copy starts from the model as it is now,
     * not as it was when the updater was built. Nullable casts such as Boolean? let null through.
     * Non-null casts such as String or NumberInput throw on null.
     */
    override fun invoke(value: Any?): Any =
        when (caseIndex) {
            // Index 0 is the only case using NormeVioAddItemFormRequest; indexes 1 to 4 share the
            // custom-item request.
            0 -> (formState.requestModel as NormeVioAddItemFormRequest).copy(isOwned = value as Boolean?)
            1 -> (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(name = value as String)
            2 -> (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(referenceNumber = value as String)
            3 -> (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(hasBox = value as Boolean?)
            4 -> (formState.requestModel as NormeVioAddCustomItemFormRequest).copy(hasWarranty = value as Boolean?)
            // Indexes 5 to 14 all edit the base-attribute FormModel. Year and weight require
            // non-null values, while the LabeledValueDto picks accept null.
            5 -> (formState.requestModel as FormModel).copy(yearOfManufacture = value as YearOfManufactureDto)
            6 -> (formState.requestModel as FormModel).copy(weight = value as NumberInput)
            7 -> (formState.requestModel as FormModel).copy(caseMaterial = value as LabeledValueDto?)
            8 -> (formState.requestModel as FormModel).copy(dialColor = value as LabeledValueDto?)
            9 -> (formState.requestModel as FormModel).copy(bezelMaterial = value as LabeledValueDto?)
            10 -> (formState.requestModel as FormModel).copy(braceletMaterial = value as LabeledValueDto?)
            11 -> (formState.requestModel as FormModel).copy(movement = value as LabeledValueDto?)
            12 -> (formState.requestModel as FormModel).copy(modelName = value as String)
            13 -> (formState.requestModel as FormModel).copy(caliber = value as LabeledValueDto?)
            14 -> (formState.requestModel as FormModel).copy(waterResistance = value as NumberInput)
            // Indexes 15, 16 and 19 copy view-state or form models rather than API requests, so
            // screen state goes through the same path.
            15 -> (formState.requestModel as DescriptionEditViewState.Content).copy(description = value as String)
            16 -> (formState.requestModel as PriceFormModel).copy(price = value as MoneyInput)
            // Indexes 17 and 18 cast to Boolean, not Boolean?, so null throws here, unlike the
            // owned, box and warranty toggles.
            17 -> (formState.requestModel as NormeVioUpdateObdaLiaRequest).copy(isPrivate = value as Boolean)
            18 -> (formState.requestModel as NormeVioUpdateObdaLiaRequest).copy(isPreOwned = value as Boolean)
            19 -> (formState.requestModel as TitleEditViewState.Content).copy(title = value as String)
            // Indexes 20 to 22 edit case dimensions, each as a non-null NumberInput.
            20 -> (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(lugWidth = value as NumberInput)
            21 -> (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(caseWidth = value as NumberInput)
            22 -> (formState.requestModel as NormeVioUpdateCaseInfoFormRequest).copy(caseHeight = value as NumberInput)
            23 -> (formState.requestModel as NorbeNiaCreateCustomListingFormRequest).copy(listingTitle = value as String)
            24 -> (formState.requestModel as NorbeNiaCreateCustomListingFormRequest).copy(listingDescription = value as String)
            // Any list or null passes this cast, since element types are not checked at runtime.
            25 -> (formState.requestModel as NormeVioUpdateFunctionsRequest).copy(functions = value as List<Any?>?)
            26 -> (formState.requestModel as NormeVioUpdateGenderRequest).copy(gender = value as String?)
            // Indexes 27 and 28 and the else branch all edit the caliber info request.
            27 -> (formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(frequency = value as FrequencyInput)
            // Any index above 28, or below 0, reaches the else branch and sets caliberType instead
            // of failing; for example, caseIndex 40 updates caliberType.
            28 -> (formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(caliberName = value as String)
            else -> (formState.requestModel as NormeVioUpdateCaliberInfoFormRequest).copy(caliberType = value as String)
        }
}
