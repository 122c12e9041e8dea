/*
 * Holds the editable base-detail fields of a listing form. The form is either empty, through the
 * primary constructor's defaults, or prefilled from an existing listing through the secondary
 * constructor, which picks each selection from the offered field options.
 */
package com.branerix.mobile.feature.norbenia.add.calvonor.basedetails

import com.branerix.mobile.model.api.common.LabeledValueDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaYearOfManufactureDto
import com.branerix.mobile.model.api.norbenia.NorbeNiaYearTypeDto
import com.branerix.mobile.model.domain.NumberInput

import unnamed.ListingAttributes
import unnamed.ListingFieldOptions
import unnamed.StableMarker

/**
 * Every property has a default: null selections, NumberInput(null, null) for both diameters and an
 * empty serial number, so a no-argument instance has nothing filled in.
 */
@StableMarker
data class BaseAttributesViewStateFormModel(
    val bezelColor: LabeledValueDto? = null,
    val braceletColor: LabeledValueDto? = null,
    val braceletMaterial: LabeledValueDto? = null,
    val caseDiameterX: NumberInput<Float> = NumberInput(null, null),
    val caseDiameterY: NumberInput<Float> = NumberInput(null, null),
    val caseMaterial: LabeledValueDto? = null,
    val dialColor: LabeledValueDto? = null,
    val gender: LabeledValueDto? = null,
    val movementType: LabeledValueDto? = null,
    val serialNumber: String = "",
    val yearOfManufacturing: NorbeNiaYearOfManufactureDto? = null
) {

    /**
     * Each selection is the first option whose value equals the listing's value, or null when none
     * does. Diameters get null as their first NumberInput argument. A null serial number becomes
     * an empty string. A year of manufacture without a year type keeps its year and gets
     * NorbeNiaYearTypeDto.Unknown, and a missing year of manufacture stays null.
     */
    constructor(
        fieldOptions: ListingFieldOptions,
        listing: ListingAttributes
    ) : this(
        bezelColor = fieldOptions.bezelColors.firstOrNull { option ->
            option.value == listing.caseAttributes.bezelColor
        },
        braceletColor = fieldOptions.braceletColors.firstOrNull { option ->
            option.value == listing.bracelet.color
        },
        braceletMaterial = fieldOptions.braceletMaterials.firstOrNull { option ->
            option.value == listing.bracelet.material
        },
        caseDiameterX = NumberInput(null, listing.caseAttributes.diameterX),
        caseDiameterY = NumberInput(null, listing.caseAttributes.diameterY),
        caseMaterial = fieldOptions.caseMaterials.firstOrNull { option ->
            option.value == listing.caseAttributes.material
        },
        dialColor = fieldOptions.dialColors.firstOrNull { option ->
            option.value == listing.caseAttributes.dialColor
        },
        gender = fieldOptions.genders.firstOrNull { option ->
            option.value == listing.gender
        },
        movementType = fieldOptions.movementTypes.firstOrNull { option ->
            option.value == listing.movementType
        },
        serialNumber = listing.serialNumber.orEmpty(),
        yearOfManufacturing = listing.yearOfManufacture?.let { yearOfManufacturing ->
            NorbeNiaYearOfManufactureDto(
                yearType = yearOfManufacturing.yearType ?: NorbeNiaYearTypeDto.Unknown,
                year = yearOfManufacturing.year
            )
        }
    )
}
