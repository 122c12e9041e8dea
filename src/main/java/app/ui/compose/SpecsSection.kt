/*
 * Turns item detail objects into six titled groups of rows and draws them in one vertically
 * scrolling column. The first four groups pair a translated label with a field from the case,
 * bracelet or caliber data or with a plain argument. The last two groups each show a single joined
 * line. Rendering walks the groups in list order, placing a spacer, a heading and the rows for
 * each, and shows "-" for any missing value.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.DimensHolder
import app.theme2.PaletteHolder
import app.ui.compose7.rememberFormattedNumber
import app.ui2.UiHelpers
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.domain.commonCaseLabel
import com.branerix.mobile.model.domain.commonCaseMaterialLabel
import com.branerix.mobile.model.domain.commonDiameterLabel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.model.domain.commonMovementLabel
import com.branerix.mobile.model.domain.commonReferenceNumberLabel

/**
 * The three detail objects are required. Numeric fields are formatted only when present, through
 * ?., so a missing number reaches its row as null and renders as a dash.
 */
@Composable
fun SpecsContent(
    manufacturer: String?,
    referenceNumber: String?,
    gender: String?,
    caseDetails: NormeVioGetItemResponse.CaseDto,
    braceletDetails: NormeVioGetItemResponse.BraceletDto,
    caliberDetails: NormeVioGetItemResponse.CaliberDto,
    functions: List<String>?,
    otherAttributes: List<String>?
) {
    // Labels come from strings, either by translation key or through the shared common label
    // helpers; the values are shown as given apart from number formatting.
    val strings = UiHelpers.currentStrings()
    // The list order is the on-screen order. Frequency joins the formatted number and its unit
    // with a space, so a formatted 4 and unit Hz give "4 Hz"; it stays null when frequency is
    // absent. The two list groups use the default ", " separator of joinToString, so ["a", "b"]
    // becomes "a, b". A null list gives null and a dash, but an empty list gives an empty string,
    // shown as blank text.
    val groupData = listOf(
        AdditionalDataGroup(
            title = strings.translate("wc.details.basedata.title"),
            items = listOf(
                TitledTextModel(strings.translate("common.manufacturer.label"), manufacturer),
                TitledTextModel(strings.commonReferenceNumberLabel(), referenceNumber),
                TitledTextModel(strings.commonCaseMaterialLabel(), caseDetails.caseMaterial),
                TitledTextModel(strings.translate("common.dial.label"), caseDetails.dialColor),
                TitledTextModel(strings.commonGenderLabel(), gender)
            )
        ),
        AdditionalDataGroup(
            title = strings.commonCaseLabel(),
            items = listOf(
                TitledTextModel(strings.translate("common.bezel-material.label"), caseDetails.bezelMaterial),
                TitledTextModel(strings.commonDiameterLabel(), caseDetails.caseDiameterY?.rememberFormattedNumber()),
                TitledTextModel(strings.translate("common.thickness.label"), caseDetails.thickness?.rememberFormattedNumber()),
                TitledTextModel(strings.translate("common.glass.label"), caseDetails.glass),
                TitledTextModel(strings.translate("common.waterproof.label"), caseDetails.waterproof),
                TitledTextModel(strings.translate("common.dial-numbers.label"), caseDetails.dialNumbers)
            )
        ),
        AdditionalDataGroup(
            title = strings.translate("common.bracelet.label"),
            items = listOf(
                TitledTextModel(strings.translate("common.bracelet-material.label"), braceletDetails.braceletMaterial),
                TitledTextModel(strings.translate("common.bracelet-color.label"), braceletDetails.braceletColor),
                TitledTextModel(strings.translate("common.clasp-material.label"), braceletDetails.claspMaterial),
                TitledTextModel(strings.translate("common.clasp-type.label"), braceletDetails.clasp)
            )
        ),
        AdditionalDataGroup(
            title = strings.commonMovementLabel(),
            items = listOf(
                TitledTextModel(strings.translate("common.movement-type.label"), caliberDetails.movementType),
                TitledTextModel(strings.translate("common.caliber.label"), caliberDetails.caliber),
                TitledTextModel(strings.translate("common.base-caliber.label"), caliberDetails.baseCaliber),
                TitledTextModel(strings.translate("common.power-reserve.label"), caliberDetails.powerReserve?.rememberFormattedNumber()),
                TitledTextModel(strings.translate("common.jewel-number.label"), caliberDetails.jewelNumber?.rememberFormattedNumber()),
                TitledTextModel(strings.translate("common.frequency.label"), caliberDetails.frequency?.let { "${it.frequency.rememberFormattedNumber()} ${it.frequencyUnit}" })
            )
        ),
        AdditionalDataGroup(
            title = strings.translate("common.functions.label"),
            items = listOf(PlainTextModel(functions?.joinToString()))
        ),
        AdditionalDataGroup(
            title = strings.translate("common.other-attributes.label"),
            items = listOf(PlainTextModel(otherAttributes?.joinToString()))
        )
    )

    // One scroll state covers the whole column, so all groups scroll together, and it is
    // remembered across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // The spacer comes before every group, including the first, so the column opens with
        // sectionSpacing of empty space.
        groupData.forEach { group ->
            Spacer(modifier = Modifier.height(DimensHolder.dimens.current.sectionSpacing))
            // spacedBy puts contentSpacing between the heading and each row, not before the first
            // or after the last.
            Column(
                modifier = Modifier.padding(horizontal = DimensHolder.dimens.current.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(DimensHolder.dimens.current.contentSpacing)
            ) {
                Text(
                    text = group.title,
                    style = PaletteHolder.palette.current.h3
                )

                // A PlainTextModel spans the full width in bold; a TitledTextModel becomes a
                // two-column row.
                group.items.forEach { item ->
                    when (item) {
                        is PlainTextModel -> Text(
                            text = item.text ?: "-",
                            style = PaletteHolder.palette.current.mdBold
                        )
                        is TitledTextModel -> Row {
                            // Both texts take weight 1f, so the label and the value each get half
                            // the row width and wrap within it instead of pushing each other
                            // aside.
                            Text(
                                text = item.title,
                                modifier = Modifier.weight(1f),
                                style = PaletteHolder.palette.current.mdBold
                            )
                            // The value falls back to "-" when null, and its regular style sets it
                            // apart from the bold label.
                            Text(
                                text = item.text ?: "-",
                                modifier = Modifier.weight(1f),
                                style = PaletteHolder.palette.current.mdRegular
                            )
                        }
                    }
                }
            }
        }
    }
}
