/*
 * Holds the mail settings view state, which starts as MailSettingsLoading, and starts loading as
 * soon as it is constructed. fetch runs CollectUserSettingsCoroutine in viewModelScope and hands
 * it the whole view model. The mutable state and two of the repositories are public.
 */
package com.branerix.mobile.feature.settings.mail.overview

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.feature.mailsettings.CollectUserSettingsCoroutine
import app.feature.mailsettings.MailSettingsLoading
import app.feature.mailsettings.MailSettingsViewState
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import tracking.trackScreen

class MailSettingsOverviewViewModel : ViewModel() {
    val userSettingsRepository by inject<UserSettingsRepository>()
    val localizationRepository by inject<LocalizationRepository>()
    private val trackingRepository by inject<TrackingRepository>()

    /**
     * Public and mutable; viewState is a read-only view of this same flow.
     */
    val _viewState = MutableStateFlow<MailSettingsViewState>(MailSettingsLoading)
    val viewState: StateFlow<MailSettingsViewState> = _viewState.asStateFlow()

    init {
        // Loading begins at construction, before any view is attached.
        fetch()
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.SETTINGS_EMAILS)
    }

    /**
     * Each call launches a new coroutine and does not cancel one already running.
     */
    fun fetch() {
        // Each request state of the categories replaces the shown state.
        viewModelScope.launch { CollectUserSettingsCoroutine(this@MailSettingsOverviewViewModel).run() }
    }
}
