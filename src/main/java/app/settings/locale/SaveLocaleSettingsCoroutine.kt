/*
 * Saves the selected locale settings and then marks saving as done. It reads the three selected
 * codes from the view model, launches the repository update in the repository lifecycle owner's
 * scope and waits for that job before writing SavingState.Done.
 */
package app.settings.locale

import app.locale.SavingState
import app.analytics.LocalizationRepositoryImpl
import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveLocaleSettingsCoroutine(private val model: LocaleSettingsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.localizationRepository
        // The codes are captured before launching, so the update uses the selection as it stood
        // when this call began.
        val selectedCountryCode: String = model._selectedCountryCode.value
        val selectedLanguageCode: String = model._selectedLanguageCode.value
        val selectedCurrencyCode = model._selectedCurrencyCode.value
        (repository as LocalizationRepositoryImpl).lifecycleOwner.lifecycleScope.launch {
            repository.updateLocale(selectedCountryCode, selectedLanguageCode, selectedCurrencyCode)
        }.join()
        model._savingState.value = SavingState.Done
    }
}
