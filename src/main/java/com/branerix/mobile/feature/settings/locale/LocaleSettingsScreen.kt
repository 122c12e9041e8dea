/*
 * Builds a form of three dropdown choices (country, language and currency), fed by the view
 * model's state, with each pick reported back through a view model callback. A separate
 * savingState drives the save button, an error line and, on success, one navigation pop on the
 * controller. Each LocaleChoice keeps only its own open or closed flag. The selected codes live in
 * the view model, so a pick shows only after state emits again.
 */
package com.branerix.mobile.feature.settings.locale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.CurrencyDto
import java.util.Locale
import localesettings.SavingState
import localization.LocalTranslations

/**
 * Country, language and currency, each chosen from the lists the view model offers, and the button
 * that saves the three; once saved, the screen leaves [controller]'s stack.
 */
@Composable
fun LocaleSettingsScreen(controller: LocaleSettingsController, viewModel: LocaleSettingsViewModel) {
    val translations = LocalTranslations.current
    val state by viewModel.state.collectAsState()
    val savingState by viewModel.savingState.collectAsState()

    // The effect is keyed on savingState and sits inside the if, so it runs once when saving turns
    // to Success and not again on later recompositions while it stays Success.
    if (savingState == SavingState.Success) {
        LaunchedEffect(savingState) { controller.navigationPop(true) }
    }

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        LocaleChoice(
            label = translations.translate("global.country"),
            options = state.availableCountries.map { it as CountryDto }.map { it.code to it.displayName },
            selected = state.selectedCountryCode,
            onSelect = viewModel::onSelectCountry,
        )
        LocaleChoice(
            label = translations.translate("global.language"),
            options = state.availableLanguages.map { it as Locale }.map { it.language to it.getDisplayLanguage(it) },
            selected = state.selectedLanguageCode,
            onSelect = viewModel::onSelectLanguage,
        )
        LocaleChoice(
            label = translations.translate("global.currency"),
            options = state.availableCurrencies.map { it as CurrencyDto }.map { it.code to it.displayName },
            selected = state.selectedCurrencyCode,
            onSelect = viewModel::onSelectCurrency,
        )
        if (savingState == SavingState.Error) {
            Text(translations.translate("global.unknown.error"), color = MaterialTheme.colorScheme.error)
        }
        // Disabling the button while Saving keeps a second tap from starting another save, and the
        // label gives way to a spinner at the same time.
        Button(
            onClick = viewModel::onSave,
            modifier = Modifier.fillMaxWidth(),
            enabled = savingState != SavingState.Saving,
        ) {
            if (savingState == SavingState.Saving) CircularProgressIndicator() else Text(translations.translate("global.save"))
        }
    }
}

/** One choice: its [label], and a button showing the selected option that opens the others. */
@Composable
private fun LocaleChoice(
    label: String,
    options: List<Pair<String, String>>,
    selected: String,
    onSelect: (String) -> Unit,
) {
    // The flag is remembered per call site, so each of the three choices opens and closes its own
    // menu.
    var expanded by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        Box {
            OutlinedButton(onClick = { expanded = true }, modifier = Modifier.fillMaxWidth()) {
                // Shows the name paired with the selected code. When no option has that code, for
                // example while the list is still empty, the raw code is shown instead.
                Text(options.firstOrNull { it.first == selected }?.second ?: selected)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // A pick closes the menu before reporting the code, and the button shows the new
                // value only once the caller passes it back as selected.
                options.forEach { (code, name) ->
                    DropdownMenuItem(
                        text = { Text(name) },
                        onClick = {
                            expanded = false
                            onSelect(code)
                        },
                    )
                }
            }
        }
    }
}
