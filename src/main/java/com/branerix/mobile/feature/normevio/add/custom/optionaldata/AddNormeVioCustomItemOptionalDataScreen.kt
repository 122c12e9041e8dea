/*
 * Lists the eight optional sections of a just added custom item. A tap on a section goes to
 * onNavigate with that section's current data wrapped in its OptionalData type, so its editor
 * opens with what is held now. The shared SectionList draws the list and the OK button, and OK
 * calls onDone. A property on the navigation state treats the bar's right items as a single
 * optional view.
 */
package com.branerix.mobile.feature.normevio.add.custom.optionaldata

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import app.normevio.BraceletData
import app.normevio.CaseData
import app.normevio.CustomItemOptionalDataState
import app.normevio.FunctionData
import app.normevio.GenderData
import app.normevio.MovementData
import app.normevio.NoteData
import app.normevio.OptionalData
import app.normevio.OtherData
import app.normevio.PurchaseData
import app.ui.navigation.NavigationState
import com.branerix.mobile.feature.normevio.edit.entrypoint.SectionList
import com.branerix.mobile.model.domain.commonCaseLabel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.model.domain.commonMovementLabel
import localization.LocalTranslations

/**
 * The optional sections of a custom item just added, each opening its editor with what the
 * section holds now, and the button that ends the add flow.
 */
@Composable
fun AddNormeVioCustomItemOptionalDataScreen(
    data: CustomItemOptionalDataState,
    onNavigate: (OptionalData) -> Unit,
    onDone: () -> Unit,
) {
    val translations = LocalTranslations.current
    // The order of this list is the order of the sections on screen. Each wrapper takes the
    // state's current value of its field at this composition.
    val sections: List<Pair<String, OptionalData>> = listOf(
        translations.commonCaseLabel() to CaseData(data.caseInfo),
        translations.translate("common.bracelet.label") to BraceletData(data.braceletInfo),
        translations.commonMovementLabel() to MovementData(data.caliberInfo),
        translations.translate("common.functions.label") to FunctionData(data.functions),
        translations.commonGenderLabel() to GenderData(data.gender),
        translations.translate("common.other-attributes.label") to OtherData(data.miscInfo),
        translations.translate("watch-collection.add-item.custom-watch.optional-info.purchase-details.label") to
            PurchaseData(data.purchaseInfo),
        translations.translate("watch-collection.add-item.custom-watch.optional-info.note.label") to NoteData(data.note),
    )
    SectionList(sections, onNavigate, translations.translate("global.ok"), onDone)
}

/** The view on the right of the bar: the bar's only right item. */
internal var NavigationState.rightViewProvider: ((Context) -> View)?
    get() = rightItems.firstOrNull()
    set(value) {
        // The getter returns the first right item, or null when there is none. Setting null leaves
        // no right items; setting a view replaces all right items with just that view.
        rightItems = listOfNotNull(value)
    }
