/*
 * Collects the two required yes-or-no answers for adding a catalogue watch and writes each one
 * back into the view model's form state. Either answer may still be null when the add button is
 * tapped. In that case the button only switches on the missing hints, which then stay on while the
 * screen is composed. A question shows its hint only while its own answer is null, so answering it
 * removes the hint. Saving and server errors are left to the view model, and the button is
 * disabled while it submits.
 */
package com.branerix.mobile.feature.normevio.add.catalog.requireddata

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collection.add.ConditionLabelProvider
import app.collection.add.ConditionValidationProperty
import app.collection.add.NormeVioAddItemViewModel
import app.collection.add.OwnThisWatchProperty
import com.branerix.mobile.feature.normevio.edit.ErrorTexts
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import localization.LocalTranslations

/**
 * The two answers a catalogue watch needs before it is added: whether the user owns it and
 * whether it is unworn. Adding without an answer shows what is missing under its question.
 */
@Composable
fun AddWatchScreen(viewModel: NormeVioAddItemViewModel) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    val request = formState.requestModel as NormeVioAddItemFormRequest
    // Remembered in composition, so the flag resets only if the screen leaves composition; nothing
    // here sets it back to false.
    var showMissing by remember { mutableStateOf(false) }
    val update: (NormeVioAddItemFormRequest) -> Unit = {
        viewModel.updateFormState(formState.copy(requestModel = it))
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // takeIf yields the message only when hints are on and this answer is still null.
        // Otherwise missing is null and Question draws no hint.
        Question(
            title = translations.translate("common.i-own-this-watch.label"),
            value = request.isOwned,
            label = ConditionLabelProvider.ownerLabel,
            missing = OwnThisWatchProperty(translations).takeIf { showMissing && request.isOwned == null },
        ) { update(request.copy(isOwned = it)) }
        Question(
            title = translations.translate("common.condition.label"),
            value = request.isUnworn,
            label = ConditionLabelProvider.conditionLabel,
            missing = ConditionValidationProperty(translations).takeIf { showMissing && request.isUnworn == null },
        ) { update(request.copy(isUnworn = it)) }
        ErrorTexts(formState.errorData)
        // For example, with isOwned true and isUnworn null, a tap only turns the hints on and save
        // is not called; only the condition question then shows its message.
        Button(
            onClick = {
                if (request.isOwned == null || request.isUnworn == null) showMissing = true else viewModel.save()
            },
            enabled = !formState.isSubmitting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(translations.commonAddWatch())
        }
    }
}

/** A yes-or-no question: the true answer first, then the false one. */
@Composable
private fun Question(
    title: String,
    value: Boolean?,
    label: ConditionLabelProvider,
    missing: String?,
    onAnswer: (Boolean) -> Unit,
) {
    Text(title, style = MaterialTheme.typography.titleSmall)
    // The true answer is always listed first, and the label provider maps each boolean to its
    // text.
    listOf(true, false).forEach { answer ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onAnswer(answer) }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label(answer), Modifier.weight(1f))
            // While value is null, neither radio is selected.
            RadioButton(selected = value == answer, onClick = null)
        }
    }
    missing?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}
