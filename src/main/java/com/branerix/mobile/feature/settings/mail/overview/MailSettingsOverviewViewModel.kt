package com.branerix.mobile.feature.settings.mail.overview

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import mailsettings.MailSettingsOverviewViewState
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import tracking.trackScreen

class MailSettingsOverviewViewModel : ViewModel() {
    private val userSettingsRepository by inject<UserSettingsRepository>()
    private val localizationRepository by inject<LocalizationRepository>()
    private val trackingRepository by inject<TrackingRepository>()

    private val _viewState = MutableStateFlow<MailSettingsOverviewViewState>(MailSettingsOverviewViewState.Loading)
    val viewState: StateFlow<MailSettingsOverviewViewState> = _viewState.asStateFlow()

    init {
        // Loading starts when the view model is constructed, before any view is attached.
        fetch()
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.SETTINGS_EMAILS)
    }

    fun fetch() {
        viewModelScope.launch {
            // combine emits only once all three flows have produced a value. Null countries or
            // currencies are dropped, so the state stays Loading until both lists arrive.
            combine(
                userSettingsRepository.userSettings,
                localizationRepository.countries.filterNotNull(),
                localizationRepository.currencies.filterNotNull(),
            ) { userSettings,
                allCountries,
                allCurrencies,
                ->
                MailSettingsOverviewViewState.Content(
                    userSettings = userSettings,
                    selectableCountries = allCountries.filter { it.isCountryAllowedForNotificationsRegionFilter },
                    allCurrencies = allCurrencies,
                )
            }.collectLatest { _viewState.value = it }
        }
    }
}
