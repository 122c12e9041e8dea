/*
 * Shows an item's pictures and its base data, which can only be read, with a save button. Pictures
 * come from the view model's itemsState, one UploadState per slot. A remove button passes the
 * slot's local id to removeItem. An empty slot passes its local id to onUploadImage, so the caller
 * can pick an image for that slot. The base values are read from initialData and only displayed.
 * Errors and the submitting flag come from the form state.
 */
package com.branerix.mobile.feature.normevio.edit.basedata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.labels.EditNormeVioItemBaseDataViewModel
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.domain.commonCaseMaterialLabel
import com.branerix.mobile.model.domain.commonReferenceNumberLabel
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.model.state.UploadState
import images.RemoteImage
import localization.LocalTranslations

/**
 * The item's pictures and its base data. Each picture can be removed; the empty slot asks for a
 * new one through [onUploadImage]. Saving sends the pictures whose upload has finished.
 */
@Composable
fun EditNormeVioItemBaseDataScreen(viewModel: EditNormeVioItemBaseDataViewModel, onUploadImage: (Long) -> Unit) {
    // Two flows are collected, so both an upload changing state and a save starting recompose this
    // screen.
    val items by viewModel.itemsState.collectAsState()
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // These values feed the six label rows below; nothing on this screen edits them.
    val data = viewModel.initialData
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // removeItem is passed as a function reference, so a remove button calls the view model
        // directly with the slot's local id.
        PictureRow(items, viewModel::removeItem, onUploadImage)
        // Labels come either from translation keys or from the shared label helpers; in both cases
        // a null value is shown as a dash by BaseDataRow.
        BaseDataRow(translations.translate("common.manufacturer.label"), data.watchManufacturer)
        BaseDataRow(translations.translate("common.model.label"), data.watchName)
        BaseDataRow(translations.commonReferenceNumberLabel(), data.refId)
        BaseDataRow(translations.translate("common.case-diameter.label"), data.caseDiameter)
        BaseDataRow(translations.commonCaseMaterialLabel(), data.caseMaterial)
        BaseDataRow(translations.translate("common.dial.label"), data.dialColor)
        // The global messages of the last save appear just above the button.
        ErrorTexts(formState.errorData)
        // While isSubmitting is true the button is disabled, so another save cannot be started
        // from it during one in progress.
        Button(onClick = { viewModel.save() }, enabled = !formState.isSubmitting, modifier = Modifier.fillMaxWidth()) {
            Text(translations.globalSave())
        }
    }
}

/** One line of the base data; a value the item lacks shows as "-". */
@Composable
private fun BaseDataRow(label: String, value: String?) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        // Only null becomes the dash; an empty string is shown as an empty text.
        Text(value ?: "-", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The pictures side by side: an uploaded one with its remove button, one uploading as a progress
 * indicator, the empty slot as a button that asks for a picture through [onUploadImage].
 */
@Composable
internal fun PictureRow(items: List<UploadState>, onRemove: (Long) -> Unit, onUploadImage: (Long) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keying by localId keeps each slot's composition with its own slot when slots are
        // removed, so an indicator or image does not move to a neighbour.
        items(items, key = { it.localId }) { item ->
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                // The remove button exists only for finished uploads, so a picture still uploading
                // cannot be removed from this row.
                when (item) {
                    is UploadState.UploadSuccess -> {
                        // Crop fills the 96 dp square by cutting the image's edges instead of
                        // leaving empty bars.
                        RemoteImage(item.url, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        IconButton(onClick = { onRemove(item.localId) }, modifier = Modifier.align(Alignment.TopEnd)) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                    is UploadState.Uploading -> CircularProgressIndicator()
                    is UploadState.WaitingForSelection -> OutlinedIconButton(onClick = { onUploadImage(item.localId) }) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
            }
        }
    }
}
