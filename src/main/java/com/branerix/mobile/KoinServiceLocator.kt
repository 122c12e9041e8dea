/*
 * Exposes Koin definitions as properties of one object. Each property is a lazy delegate that
 * looks up its type in the global Koin context on first read and keeps the result. Nothing is
 * resolved when the object loads, so Koin must be started before any property is read, and a
 * missing definition fails at that read. Several properties request the same type under different
 * names.
 */
package com.branerix.mobile

import android.content.Context
import app.callbacks3.ApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import repository.AnalyticsEvent
import repository.ApiExceptionStorage
import app.di.AppLinkResolverRepository
import app.di.AppStartRepository
import app.di.CatalogViewLogRepository
import repository.CollectionFilter
import app.di.DebugRepository
import app.di.GlobalToastRepository
import repository.IntentHandler
import app.di.LocalizationRepository
import app.di.ManufacturerRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import repository.ServerMessagesHandler
import app.di.SessionRepository
import repository.StreamHandler
import app.di.TrackingRepository
import app.di.UrlRepository
import repository.ViewControllerManager

/**
 * Lazily resolves dependencies from the Koin root scope.
 */
object KoinServiceLocator: KoinComponent
{
    val viewControllerManager: ViewControllerManager by inject()
    val streamHandler: StreamHandler by inject()

    val serverMessagesHandler: ServerMessagesHandler by inject()
    // localizationManager, localizationService, messageFacade, localizationProvider and
    // localizationSource all resolve LocalizationRepository; whether they share one instance
    // depends on how that type is declared in the Koin modules.
    val localizationManager: LocalizationRepository by inject()
    val appStartupHandler: AppStartRepository by inject()
    val catalogueViewModelAnalyticsHelper: CatalogViewLogRepository by inject()
    val appLinkResolverRepository: AppLinkResolverRepository by inject()
    val debug: DebugRepository by inject()
    val globalToastService: GlobalToastRepository by inject()
    val getBrandManagerFacade: ManufacturerRepository by inject()
    val intentHandler: IntentHandler by inject()
    val sessionManager: SessionRepository by inject()
    val collectionFilter: CollectionFilter by inject()
    val localizationService: LocalizationRepository by inject()
    val trackingManager: TrackingRepository by inject()
    val apiService: ApiService by inject()
    val apiExceptionStorage: ApiExceptionStorage by inject()
    val messageFacade: LocalizationRepository by inject()
    // Requires a Context definition in Koin, for example one registered through androidContext at
    // start-up.
    val context: Context by inject()
    val localizationProvider: LocalizationRepository by inject()
    val trackingFacade: TrackingRepository by inject()
    val sessionRepository: SessionRepository by inject()
    val notificationPermissionManager: NotificationPermissionRepository by inject()
    val notepadManager: NotepadRepository by inject()
    val toastService: GlobalToastRepository by inject()
    val urlRepository: UrlRepository by inject()
    val localizationSource: LocalizationRepository by inject()
    // analyticsEvent and userEvent both resolve AnalyticsEvent in the same way.
    val analyticsEvent: AnalyticsEvent by inject()
    val userEvent: AnalyticsEvent by inject()
    val manufacturerHandler: ManufacturerRepository by inject()
}
