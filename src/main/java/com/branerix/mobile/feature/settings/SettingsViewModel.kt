package com.branerix.mobile.feature.settings

import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import helpers.dispatch
import flows.stateIn
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import settings.SettingsStateStart

class SettingsViewModel : ViewModel() {

    private val localizationRepository: LocalizationRepository by inject()
    private val trackingRepository: TrackingRepository by inject()
    val sessionRepository: SessionRepository by inject()
    /**
     * Delegates to the repository property, so each read returns its current value rather than one
     * taken at construction.
     */
    val currentLocale by localizationRepository::currentLocale

    val state: StateFlow<SettingsState>

    init {
        val customerInformationNetLayer = sessionRepository.authState
        val countryNetLayer = localizationRepository.preferencesDatasource.country2
        val languageNetLayer = localizationRepository.preferencesDatasource.language2
        // combine emits nothing until all four flows have emitted once; after that any change
        // rebuilds the whole state from the latest of each.
        state = combine(
            customerInformationNetLayer,
            countryNetLayer,
            languageNetLayer,
            localizationRepository.createLanguageSetting()
        ) { customerInformation, country, language, languageSetting ->
            SettingsState(
                customerInformation = customerInformation,
                country = country,
                language = language,
                languagesSetting = languageSetting
            )
        }.stateIn(viewModelScope, SettingsStateStart.Eagerly)
    }

    fun trackScreen() {
        trackingRepository.dispatch(TrackingScreen.SETTINGS)
    }
}
