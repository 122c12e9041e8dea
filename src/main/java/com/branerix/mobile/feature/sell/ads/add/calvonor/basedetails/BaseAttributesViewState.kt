/*
 * Holds the state of a form for a listing's base attributes. Content wraps a FormModel, which
 * either starts empty through its defaults or is filled from an existing listing by its secondary
 * constructor. That constructor matches each stored value against the server-supplied field
 * options, so selections point at option objects rather than raw values.
 */
package com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails

import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.api.shared.norbenia.YearType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import app.dalvovel.NorbeNiaListingResponse

/**
 * Content is the only subtype declared here, so a when over this class needs just that one branch.
 */
sealed class BaseAttributesViewState {
    @RuntimeTypeAnnotation
    data class Content(
        val formModel: FormModel,
    ) : BaseAttributesViewState() {
        /**
         * The defaults describe an empty form: unknown year type with no year, no selected
         * options, an empty serial number and blank diameter inputs.
         */
        @RuntimeTypeAnnotation
        data class FormModel(
            val yearOfManufacturing: YearOfManufactureDto = YearOfManufactureDto(YearType.Unknown, null),
            val movementType: LabeledValueDto? = null,
            val gender: LabeledValueDto? = null,
            val serialNumber: String = "",
            val braceletColor: LabeledValueDto? = null,
            val braceletMaterial: LabeledValueDto? = null,
            val dialColor: LabeledValueDto? = null,
            val caseMaterial: LabeledValueDto? = null,
            val caseDiameterX: NumberInput<Float> = NumberInput(null, null),
            val caseDiameterY: NumberInput<Float> = NumberInput(null, null),
        ) {
            // Builds the form from an existing listing, resolving each stored value to its selectable option.
            constructor(
                listing: NorbeNiaListingResponse,
                fieldOptions: NorbeNiaFieldOptionsResponse,
            ) : this(
                yearOfManufacturing =
                    YearOfManufactureDto(
                        listing.yearOfManufactureDetails?.yearType ?: YearType.Unknown,
                        listing.yearOfManufactureDetails?.year,
                    ),
                movementType =
                    fieldOptions.movementTypes.find {
                        // find returns the first option whose value equals the listing's value, or
                        // null when none does. In that case the field keeps the same null as an
                        // untouched form.
                        it.value == listing.movementType
                    },
                gender =
                    fieldOptions.genders.find {
                        // If two gender options share a value, the earlier one in the list is
                        // selected.
                        it.value == listing.gender
                    },
                serialNumber = listing.serialNumber ?: "",
                braceletColor =
                    fieldOptions.braceletColors.find {
                        // Bracelet fields are read from the nested braceletDetails object and
                        // matched the same way.
                        it.value == listing.braceletDetails.braceletColor
                    },
                braceletMaterial =
                    fieldOptions.braceletMaterials.find {
                        it.value == listing.braceletDetails.braceletMaterial
                    },
                dialColor =
                    fieldOptions.dialColors.find {
                        // Dial colour and case material both come from caseDetails, which the
                        // diameter inputs below also use.
                        it.value == listing.caseDetails.dialColor
                    },
                caseMaterial =
                    fieldOptions.caseMaterials.find {
                        it.value == listing.caseDetails.caseMaterial
                    },
                caseDiameterX = NumberInput(null, listing.caseDetails.caseDiameterX),
                caseDiameterY = NumberInput(null, listing.caseDetails.caseDiameterY),
            )
        }
    }
}
