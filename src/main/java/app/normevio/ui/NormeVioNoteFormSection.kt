/*
 * Provides the note form as content that a container can invoke. The composable form reads the
 * view model's state, and each keystroke copies the request with the new note and sends it back
 * through updateFormState. Below the field it shows the state's errors and a save button that
 * calls save. The field and the button are disabled while a submit is running.
 */
package app.normevio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest
import editnote.EditNoteDataViewModel
import localization.LocalTranslations

/**
 * The item's note form as content for a container: one text field and the save button.
 * [kind] is the index of this content among the compiled composable lambdas and picks nothing.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun NormeVioFormSection(viewModel: EditNoteDataViewModel, kind: Int): (Composer, Int) -> Any? {
    val content: @Composable () -> Unit = { NormeVioNoteForm(viewModel) }
    // The cast is unchecked and holds because a composable lambda with no parameters is invoked
    // with the Composer and an Int. A mismatch would fail only when the result is called.
    return content as (Composer, Int) -> Any?
}

@Composable
private fun NormeVioNoteForm(viewModel: EditNoteDataViewModel) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    // Throws a ClassCastException if the state holds another request type.
    val request = formState.requestModel as NormeVioUpdateNoteFormRequest
    val enabled = !formState.isSubmitting
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        OutlinedTextField(
            value = request.note,
            onValueChange = { viewModel.updateFormState(formState.copy(requestModel = request.copy(note = it))) },
            label = { Text(translations.translate("watch-collection.add-item.custom-watch.optional-info.note.label")) },
            enabled = enabled,
            minLines = 4,
            modifier = Modifier.fillMaxWidth(),
        )
        // Shows the error data of the current state, so errors from a failed save appear above the
        // button.
        ErrorTexts(formState.errorData)
        Button(onClick = { viewModel.save() }, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(translations.globalSave())
        }
    }
}
