/*
 * Shows the content of one mail category as a lazy list of description texts and switch sections,
 * each followed by a divider. A load error shows the global errors instead, and any other state
 * shows a spinner. Every switch change and phone edit is sent to the view model together with the
 * section or child it belongs to. The rows draw only what the state holds, so a toggle or
 * keystroke becomes visible once viewState emits the changed section.
 */
package com.branerix.mobile.feature.settings.mail.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import localization.LocalTranslations
import mailsettings.Content
import mailsettings.Description
import mailsettings.Error
import mailsettings.MailSettingsSection
import mailsettings.PhoneNumberInput
import mailsettings.SwitchGroup

/**
 * The switches of one mail category under its description; a group's switch turns its children
 * on or off together, and a phone switch carries the number to be saved. A failed load shows its
 * error.
 */
@Composable
internal fun MailSettingsDetailRoute(viewModel: MailSettingsDetailViewModel) {
    val state by viewModel.viewState.collectAsState()

    when (val current = state) {
        is Content -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The inner when is a statement, so an item that is neither a Description nor a
            // MailSettingsSection draws nothing but still gets a divider.
            items(current.items) { item ->
                when (item) {
                    is Description -> Text(item.text.html, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
                    is MailSettingsSection -> SectionRows(item, viewModel)
                }
                HorizontalDivider()
            }
        }
        is Error -> Column(Modifier.fillMaxSize().padding(24.dp)) {
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/** One section: its switch, then a group's children or a phone switch's number. */
@Composable
private fun SectionRows(section: MailSettingsSection, viewModel: MailSettingsDetailViewModel) {
    val translations = LocalTranslations.current
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all the width the switch leaves, so the switch sits at
            // the row's end.
            Text(section.settings.label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            // The checked value comes from the section, not from local state, so the switch flips
            // only when the view model publishes the new value.
            Switch(
                checked = section.settings.checked,
                onCheckedChange = { viewModel.onSwitchChanged(section, it) },
                enabled = !section.settings.disabled,
            )
        }
        // Below the section's own switch, a group adds one indented row per child and a phone
        // input adds the number field. Any other section stops at its switch.
        when (section) {
            is SwitchGroup -> section.children.forEach { child ->
                Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(child.settings.label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Switch(
                        checked = child.settings.checked,
                        onCheckedChange = { viewModel.onSwitchChanged(child, it) },
                        enabled = !child.settings.disabled,
                    )
                }
            }
            is PhoneNumberInput -> {
                OutlinedTextField(
                    value = section.phoneNumber,
                    onValueChange = { viewModel.onUpdatePhoneInput(section, phoneNumber = it, wasSaved = false) },
                    modifier = Modifier.fillMaxWidth(),
                    prefix = section.callingCode?.callingCode?.let { code -> { Text("+$code") } },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                )
                section.inputModelDto.changeHint?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Button(onClick = { viewModel.saveNumber(section) }, modifier = Modifier.fillMaxWidth(), enabled = !section.isPhoneValid) {
                    // The label falls back to the translated global.save when the input model has
                    // no changeText.
                    Text(section.inputModelDto.changeText ?: translations.translate("global.save"))
                }
            }
            else -> Unit
        }
    }
}
