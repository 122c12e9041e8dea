/*
 * Supplies the delete-account confirmation texts and the analytics calls for the delete-account
 * screen. Both strings are looked up in the current translations on every read. Koin injects the
 * dependencies lazily, but translationsReceiver reads localizationRepository during construction,
 * so that dependency is resolved immediately.
 */
package com.branerix.mobile.feature.mydata

import app.di.LocalizationRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import j3.TrackingPages
import j3.TrackingService
import org.koin.core.component.inject
import tracking.trackScreen
import z.PageIds

class DeleteAccountViewModel : ViewModel() {

    private val localizationRepository: LocalizationRepository by inject()
    private val translationsReceiver = localizationRepository
    private val translations: H0_2 get() = translationsReceiver.getTranslations()

    val deleteAccountTitle: String
        get() = translations.translate("deleteAccount.confirmTitle")

    val deleteAccountMessage: String
        get() = translations.translate("deleteAccount.confirmMessage")

    private val tracking: TrackingService by inject()
    private val trackingRepository: TrackingRepository by inject()

    fun trackDeleteAccountClicked() {
        // The click is recorded only with the tracking service, not with the tracking repository,
        // under the delete-account page id.
        tracking.track(
            PageIds.of(TrackingPages.DELETE_ACCOUNT),
            "Click",
            "delete-account-intent",
            null
        )
    }

    fun trackDeleteAccountScreen() {
        // This uses the same page as the click event above.
        tracking.trackScreen(PageIds.of(TrackingPages.DELETE_ACCOUNT))
        // Screen views go to both the tracking service and the tracking repository, unlike the
        // click event.
        trackingRepository.trackScreen(TrackingScreen.DELETE_ACCOUNT)
    }
}
