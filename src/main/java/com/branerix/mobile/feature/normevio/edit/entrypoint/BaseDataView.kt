/*
 * Shows the start of editing a collection item by switching on the view model's state. The empty
 * state shows a loading indicator, a failed load shows its first global message, and loaded
 * content shows nine sections. Each section pairs a translated title with an EditRoute built from
 * its part of the content. A tap hands that route and the whole content to onNavigate. SectionList
 * only lays out the pairs and the button, and is generic over the section type.
 */
package com.branerix.mobile.feature.normevio.edit.entrypoint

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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collection.update.BraceletData
import app.collection.update.CaseData
import app.collection.update.Content
import app.collection.update.DetailData
import app.collection.update.EditRoute
import app.collection.update.EmptyEditState
import app.collection.update.ErrorContent
import app.collection.update.FunctionData
import app.collection.update.GenderData
import app.collection.update.MovementData
import app.collection.update.NoteData
import app.collection.update.OtherData
import app.collection.update.PurchaseData
import com.branerix.mobile.model.domain.commonCaseLabel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.model.domain.commonMovementLabel
import com.branerix.mobile.model.domain.globalSave
import loading.LoadingIndicator

/**
 * The sections of the item being edited, each opening its own screen with its part of the loaded
 * content, and the button that ends the editing. Nothing is shown but a progress indicator while
 * the item loads, and the error when it failed.
 */
@Composable
internal fun BaseDataView(
    viewModel: EditNormeVioItemEntryPointViewModel,
    onSaveClicked: () -> Unit,
    onNavigate: (EditRoute, Content) -> Unit,
) {
    // Only the state is collected; translations are taken from the repository on each
    // recomposition, not from LocalTranslations.
    val state by viewModel.state.collectAsState()
    val translations = viewModel.localizationRepository.getTranslations()

    // Binding the state to content lets the branches smart-cast it. An error with no global
    // message shows an empty text, since orEmpty turns the missing html into an empty string.
    when (val content = state) {
        EmptyEditState -> LoadingIndicator()

        is ErrorContent ->
            Text(
                text = content.errorData.global.firstOrNull()?.htmlText?.html.orEmpty(),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )

        is Content -> {
            // The rows appear in this list's order. The first section carries
            // content.obdaLia.request, while the others take their part of content as it is.
            val sections: List<Pair<String, EditRoute>> = listOf(
                translations.translate("watch-collection.images-base-data.headline") to DetailData(content.obdaLia.request),
                translations.commonCaseLabel() to CaseData(content.caseInfo),
                translations.translate("common.bracelet.label") to BraceletData(content.braceletInfo),
                translations.commonMovementLabel() to MovementData(content.caliberInfo),
                translations.translate("common.functions.label") to FunctionData(content.functions),
                translations.commonGenderLabel() to GenderData(content.gender),
                translations.translate("common.other-attributes.label") to OtherData(content.miscInfo),
                translations.translate("watch-collection.add-item.custom-watch.optional-info.purchase-details.label") to
                    PurchaseData(content.purchaseInfo),
                translations.translate("watch-collection.add-item.custom-watch.optional-info.note.label") to NoteData(content.note),
            )
            // The lambda closes over this content, so a tap forwards the content of the
            // composition that drew the row.
            SectionList(sections, { onNavigate(it, content) }, translations.globalSave(), onSaveClicked)
        }
    }
}

/** One row per section, a tap opening it, and the button below the last. */
@Composable
internal fun <T> SectionList(sections: List<Pair<String, T>>, onOpen: (T) -> Unit, buttonText: String, onButton: () -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each pair is split into title and section. clickable comes before padding, so the
        // padding lies inside the tap area across the full width.
        items(sections) { (title, section) ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onOpen(section) }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
            )
            // A divider follows every section, including the last.
            HorizontalDivider()
        }
        // The button is the last lazy item, so it scrolls with the sections and appears only below
        // the final one.
        item {
            Button(onClick = onButton, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(buttonText)
            }
        }
    }
}
