/*
 * Holds the user's pending country, language and currency choices for the locale settings screen
 * and saves them together. Each choice lives in its own flow, seeded from the repository's current
 * locale and currency. combine merges the three flows with the repository's supported lists into
 * one LocaleSettingsState. The onSelect calls change only these local flows. Nothing is persisted
 * until onSave passes the three current values to saveSelection and turns its outcome into
 * savingState.
 */
package com.branerix.mobile.feature.settings.locale

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import flows.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.locale.LocaleSettingsState
import localesettings.SavingState
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.di.TrackingRepository
import java.util.Locale
import tracking.trackScreen

class LocaleSettingsViewModel(
    private val localizationRepository: LocalizationRepository
) : ViewModel() {

    private val trackingRepository: TrackingRepository by inject()
    private val _savingState = MutableStateFlow<SavingState>(SavingState.Idle)
    /**
     * currentLocale is a getter with no backing field, so reading it here, before its declaration,
     * goes straight to the repository at construction time.
     */
    private val _selectedCountryCode = MutableStateFlow(currentLocale.country)
    private val _selectedLanguageCode = MutableStateFlow(currentLocale.language)

    private val _selectedCurrencyCode =
        MutableStateFlow(localizationRepository.currentCurrency.value)

    val savingState: StateFlow<SavingState> = _savingState.asStateFlow()

    val availableCountries get() = localizationRepository.supportedCountries
    val availableCurrencies get() = localizationRepository.supportedCurrencies
    private val currentLocale get() = localizationRepository.currentLocale
    /**
     * The supported lists are read again on each emission but are not observed, so a change to
     * them alone emits no new state. availableLanguages is declared below but is also a computed
     * getter, so both this block and the initial value can call it safely during construction. The
     * initial value repeats the same fields, so collectors get a complete state before combine
     * first emits.
     */
    val state: StateFlow<LocaleSettingsState> = combine(
        _selectedCountryCode,
        _selectedLanguageCode,
        _selectedCurrencyCode
    ) { selectedCountry, selectedLanguage, selectedCurrency ->
        LocaleSettingsState(
            availableCountries = availableCountries,
            availableLanguages = availableLanguages,
            availableCurrencies = availableCurrencies,
            selectedCountryCode = selectedCountry,
            selectedLanguageCode = selectedLanguage,
            selectedCurrencyCode = selectedCurrency
        )
    }.toStateFlow(
        viewModelScope,
        LocaleSettingsState(
            availableCountries = availableCountries,
            availableLanguages = availableLanguages,
            availableCurrencies = availableCurrencies,
            selectedCountryCode = _selectedCountryCode.value,
            selectedLanguageCode = _selectedLanguageCode.value,
            selectedCurrencyCode = _selectedCurrencyCode.value
        )
    )

    // The repository returns these already sorted relative to the current locale.
    val availableLanguages: List<Locale>
        get() {
            return localizationRepository.supportedLocales
        }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.LOCATION_SETTINGS)
    }

    /**
     * Selections are not checked against the available lists here. They only replace the pending
     * value and re-emit state.
     */
    fun onSelectCountry(code: String) {
        _selectedCountryCode.value = code
    }

    fun onSelectLanguage(code: String) {
        _selectedLanguageCode.value = code
    }

    fun onSelectCurrency(code: String) {
        _selectedCurrencyCode.value = code
    }

    fun onSave() {
        // Saving is set synchronously, before the coroutine starts, so observers see it at once.
        _savingState.value = SavingState.Saving
        viewModelScope.launch {
            // saveSelection returns a Result. fold maps success to Success and any failure to
            // Error, and the exception itself is dropped.
            localizationRepository.saveSelection(
                countryCode = _selectedCountryCode.value,
                languageCode = _selectedLanguageCode.value,
                currencyCode = _selectedCurrencyCode.value
            ).fold(
                onSuccess = {
                    _savingState.value = SavingState.Success
                },
                onFailure = {
                    _savingState.value = SavingState.Error
                }
            )
        }
    }
}
