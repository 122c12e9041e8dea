package com.branerix.mobile.feature.normevio.add.custom.optionaldata

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(sections) { (title, section) ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onNavigate(section) }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            )
            HorizontalDivider()
        }
        item {
            Button(onClick = onDone, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(translations.translate("global.ok"))
            }
        }
    }
}

/** The view on the right of the bar: the bar's only right item. */
internal var NavigationState.rightViewProvider: ((Context) -> View)?
    get() = rightItems.firstOrNull()
    set(value) {
        rightItems = listOfNotNull(value)
    }
