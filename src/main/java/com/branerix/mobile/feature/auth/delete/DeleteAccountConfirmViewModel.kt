/*
 * Supports the account deletion confirmation by passing the delete request to the authentication
 * repository, supplying translated dialog texts and sending tracking events. The text properties
 * are getters built on the translations getter, so each read asks the localization repository
 * again. Dependencies come from Koin's inject, which resolves them on first use. Screen tracking
 * is sent to two places, the tracking service and the tracking repository.
 */
package com.branerix.mobile.feature.auth.delete

import com.branerix.mobile.model.domain.DialogTexts
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import app.di.AuthenticationRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import j3.TrackingPages
import j3.TrackingService
import kotlin.Pair
import kotlin.Unit
import org.koin.core.component.inject
import tracking.trackScreen
import z.PageIds

class DeleteAccountConfirmViewModel : ViewModel() {
    private val localizationRepository: LocalizationRepository by inject()
    /**
     * A getter, so each read fetches the repository's current translations.
     */
    private val translations: Translations get() = localizationRepository.getTranslations()
    private val authenticationRepository: AuthenticationRepository by inject()
    private val tracking: TrackingService by inject()
    private val trackingRepository: TrackingRepository by inject()

    /**
     * Returns the repository's result unchanged; callers handle failure.
     */
    suspend fun deleteAccount(): RequestResult<Unit> = authenticationRepository.deleteAccount()

    /**
     * The pair is ordered yes then no, and the controller puts first on the yes button. Each read
     * builds a new pair and fetches translations twice.
     */
    val dialogYesNo: Pair<String, String>
        get() = Pair(
            DialogTexts.yes(translations),
            DialogTexts.no(translations),
        )

    /**
     * Like the other text getters, this one reflects the current translations on every read.
     */
    val ok: String
        get() = DialogTexts.ok(translations)

    val unknownError: String
        get() = DialogTexts.unknownError(translations)

    /**
     * Records the same screen twice, once as a page id on the tracking service and once as a
     * TrackingScreen in the repository.
     */
    fun trackAccountConfirmScreen() {
        tracking.trackScreen(pageId = PageIds.of(TrackingPages.DELETE_ACCOUNT))
        trackingRepository.trackScreen(TrackingScreen.ACCOUNT_DELETION_CONFIRMATION)
    }

    /**
     * This event shares the DELETE_ACCOUNT page id with the screen and keep events, and only
     * element tells them apart.
     */
    fun trackAccountDelete() {
        tracking.track(
            pageId = PageIds.of(TrackingPages.DELETE_ACCOUNT),
            action = "Click",
            element = "delete-account-confirm-no",
            label = null
        )
    }

    fun trackAccountDeleteKeep() {
        tracking.track(
            pageId = PageIds.of(TrackingPages.DELETE_ACCOUNT),
            action = "Click",
            element = "delete-account-confirm-yes",
            label = null
        )
    }

    /**
     * This event uses the success page id instead of the confirm screen's.
     */
    fun trackAccountDeletionSuccess() {
        tracking.track(
            pageId = PageIds.of(TrackingPages.DELETE_ACCOUNT_SUCCESS),
            action = "Click",
            element = "delete-account-success",
            label = null
        )
    }
}
