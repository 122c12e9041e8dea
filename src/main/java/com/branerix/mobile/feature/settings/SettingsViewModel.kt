/*
 * Builds the settings screen state by combining the session's auth state, the stored country and
 * language, and the language setting into one SettingsState. It also reports the settings screen
 * view.
 */
package com.branerix.mobile.feature.settings

import app.di.LocalizationRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject
import tracking.trackScreen

class SettingsViewModel : ViewModel() {

    private val localizationRepository: LocalizationRepository by inject()
    private val trackingRepository: TrackingRepository by inject()
    val sessionRepository: SessionRepository by inject()
    /**
     * Reads are delegated to the repository's property, so each read sees that property's current
     * value.
     */
    val currentLocale by localizationRepository::currentLocale

    val state: StateFlow<SettingsState?>

    init {
        val customerInformationNetLayer = sessionRepository.getAuthState()
        val countryNetLayer = localizationRepository.preferencesDatasource.country
        val languageNetLayer = localizationRepository.preferencesDatasource.language
        // combine waits until all four flows have emitted at least once, so state stays null until
        // then; after that, each new value from any source yields a fresh SettingsState. Eagerly
        // starts collecting in viewModelScope right away, without waiting for a subscriber.
        state = combine(
            customerInformationNetLayer,
            countryNetLayer,
            languageNetLayer,
            localizationRepository.languageSetting
        ) { customerInformation, country, language, languageSetting ->
            SettingsState(
                customerInformation = customerInformation,
                country = country,
                language = language,
                languagesSetting = languageSetting
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.SETTINGS)
    }
}
