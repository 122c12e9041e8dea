package com.branerix.mobile.feature.normevio.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.api.shared.LabeledValueDto
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.globalSave
import listing.form.FormErrorState
import listing.form.FormOptionsLoading
import listing.form.FormOptionsState
import listing.form.FormViewModel
import localization.LocalTranslations

/**
 * One group of options of an edit screen: the translation key of its heading (none for a screen of
 * one group), the offered options, whether several may be picked, the values the request model
 * holds ([selected]) and the request model with one option's value picked, or with [multiple]
 * picked or dropped ([toggle]).
 */
internal class OptionGroup(
    val labelKey: String?,
    val options: (SellerProfileData) -> List<LabeledValueDto>,
    val multiple: Boolean,
    val selected: (Any?) -> Collection<String>,
    val toggle: (Any?, String) -> Any?,
)

/**
 * An edit screen of one section of a collection item whose values are picked from the field
 * options: the rows of each group, the errors of the last save and the save button.
 */
@Composable
internal fun EditOptionsForm(viewModel: FormViewModel, groups: List<OptionGroup>) {
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    EditFormFrame(viewModel) { options ->
        val requestModel = formState.requestModel
        groups.forEach { group ->
            group.labelKey?.let { Text(translations.translate(it), style = MaterialTheme.typography.titleSmall) }
            OptionRows(group.options(options), group.selected(requestModel), !formState.isSubmitting, group.multiple) {
                viewModel.updateFormState(formState.copy(requestModel = group.toggle(requestModel, it)))
            }
        }
    }
}

/**
 * The frame of an edit screen on the field options: while the options load a progress indicator
 * shows; when loading fails, its errors and a retry; once loaded, [content] with the options, the
 * errors of the last save and the save button.
 */
@Composable
internal fun EditFormFrame(
    viewModel: FormViewModel,
    modifier: Modifier = Modifier.fillMaxSize(),
    content: @Composable ColumnScope.(SellerProfileData) -> Unit,
) {
    val optionsState by viewModel.optionsFlow.collectAsState()
    val formState by viewModel.state.collectAsState()
    val translations = LocalTranslations.current
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (val state = optionsState) {
            FormOptionsLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            is FormErrorState -> {
                ErrorTexts(state.error)
                TextButton(onClick = viewModel::loadOptions) { Text(translations.translate("global.retry")) }
            }
            is FormOptionsState -> {
                content(state.options)
                ErrorTexts(formState.errorData)
                Button(
                    onClick = viewModel::loadState,
                    enabled = !formState.isSubmitting,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(translations.globalSave())
                }
            }
        }
    }
}

/**
 * One row per option; a tap picks it. The [chosen] values show a check box ticked where
 * [multiple] may be picked, else a radio button selected.
 */
@Composable
internal fun OptionRows(
    options: List<LabeledValueDto>,
    chosen: Collection<String>,
    enabled: Boolean,
    multiple: Boolean = false,
    onSelect: (String) -> Unit,
) {
    options.forEach { option ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { onSelect(option.value) }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(option.label, Modifier.weight(1f))
            if (multiple) {
                Checkbox(checked = option.value in chosen, onCheckedChange = null)
            } else {
                RadioButton(selected = option.value in chosen, onClick = null)
            }
        }
    }
}

/** The general messages of [error], one text each. */
@Composable
internal fun ErrorTexts(error: ErrorData) {
    error.global.forEach { message ->
        Text(message.htmlText.html, color = MaterialTheme.colorScheme.error)
    }
}
