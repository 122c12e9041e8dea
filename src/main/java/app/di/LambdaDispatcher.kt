/*
 * Builds objects for dependency-injection definitions, plus one state saver, through a single
 * Function2 whose behaviour is fixed by caseIndex. Most cases take a Koin Scope as the first
 * argument and resolve shared dependencies from it with get. The second argument carries per-call
 * values, such as a watch id or a parameters object. Case 28 instead takes a Compose SaverScope
 * and flattens a date picker state into a list. Nothing is stored between calls, so one instance
 * can be invoked any number of times with the same index.
 */
package app.di

import androidx.compose.runtime.saveable.SaverScope
import app.analytics.PreferencesRepository
import app.analytics.AnalyticsTracker
import app.jalnora.JalnoRaViewModel
import app.jalnora.JalnoRaViewModelParameters
import app.callbacks3.AlertListener
import app.callbacks3.ConsentDatasource
import app.callbacks3.DataCallback
import app.callbacks3.ListingCache
import app.callbacks3.LoadListener
import app.callbacks3.ReviewRepository
import app.callbacks3.SessionDatasource
import app.callbacks3.WatchRepository
import app.clock.ReserveNotificationViewModelParameters as ReserveNotificationParameters
import app.clock.ReserveNotificationViewModel
import app.compose.cache.LoginViewModel
import app.compose.cache.LoginViewModelParameters
import app.di.lambdas.LoginWebViewModel
import app.di.lambdas.LoginWebViewModelParameters
import app.feed.action.ObdaLiaViewModelParameters
import app.lambda.JsonParser
import app.model.shared.ChartFilter
import app.model.shared.ChartType
import app.registration.RegistrationViewModel
import app.registration.RegistrationViewModelParameters
import app.report.ReportOfferViewModel
import app.galsaza.ObdaLiaViewModel
import datepicker.DatePickerState2
import kotlinx.datetime.atStartOfDayIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.callbacks3.RatingRepository

/**
 * Each caseIndex selects one two-argument lambda, and the arguments are cast to the types that
 * case expects, so a mismatched index or argument type throws ClassCastException. Every index
 * other than 0 to 28 falls through to the JalnoRaViewModel factory, so call sites must keep
 * their indices in step with this table.
 */
class LambdaDispatcher(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch ends in a return, so the result is whatever the selected branch builds; the
     * when itself is only a statement.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Both casts run before any dependency is resolved, so a wrong argument type fails
            // before the scope is touched.
            0 -> {val receiver = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Koin's get resolves the single RatingRepository binding from this scope and
                // throws if none is defined.
                return PreferencesRepository(datasource = receiver.get<RatingRepository>())

            }
            1 -> {val receiver = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Each single datasource comes from get, but trackingDatasources uses getAll,
                // which collects every definition bound to DataCallback into a list. Registering
                // another DataCallback therefore adds it here without editing this line.
                return AnalyticsTracker(abTestDatasource = receiver.get<AlertListener>(), appStatusDatasource = receiver.get<WatchRepository>(), consentDatasource = receiver.get<ConsentDatasource>(), localizationPreferencesDatasource = receiver.get<ListingCache>(), metadataDatasource = receiver.get<LoadListener>(), sessionDatasource = receiver.get<SessionDatasource>(), trackingDatasources = receiver.getAll<DataCallback>(), userCredentialsDatasource = receiver.get<ReviewRepository>())

            }
            3 -> {
                // Both arguments are still cast, so passing anything other than a ChartType and a
                // ChartFilter throws before Unit is returned.
                val chartType = p1 as ChartType
                val chartFilter = p2 as ChartFilter
                return Unit
            }
            12 -> {val receiver = p1 as Scope
                val parameters = p2 as LoginViewModelParameters
                // userRegisterOrigin and backgroundLoginError come per call from the parameters
                // object; the four repositories are resolved from the scope each time this case
                // runs.
                return LoginViewModel(userRegisterOrigin = parameters.userRegisterOrigin, backgroundLoginError = parameters.backgroundLoginError, authenticationRepository = receiver.get<AuthenticationRepository>(),
                    localizationRepository = receiver.get<LocalizationRepository>(),
                         trackingRepository = receiver.get<TrackingRepository>(),
                         urlRepository = receiver.get<UrlRepository>()
                    )

            }
            13 -> {val receiver = p1 as Scope
                val parameters = p2 as LoginWebViewModelParameters
                // Only initialUri is per call; the JsonParser and the six repositories all come
                // from the scope.
                return LoginWebViewModel(initialUri = parameters.initialUri, json = receiver.get<JsonParser>(),
                     trackingRepository = receiver.get<TrackingRepository>(),
                     authenticationRepository = receiver.get<AuthenticationRepository>(),
                     urlRepository = receiver.get<UrlRepository>(),
                     chrono24AppLinkResolverRepository = receiver.get<AppLinkResolverRepository>(),
                     localizationRepository = receiver.get<LocalizationRepository>(),
                     systemInfoRepository = receiver.get<LinkRouter>()
                    )

            }
            14 -> {val receiver = p1 as Scope
                val parameters = p2 as RegistrationViewModelParameters
                return RegistrationViewModel(userRegisterOrigin = parameters.userRegisterOrigin, authenticationRepository = receiver.get<AuthenticationRepository>(),
                     trackingRepository = receiver.get<TrackingRepository>(),
                     urlRepository = receiver.get<UrlRepository>()
                    )

            }
            15 -> {val receiver = p1 as Scope
                // The second argument is a bare Long rather than a parameters object, so callers
                // must pass a boxed Long; a boxed Int fails this cast even when its value fits.
                val offerId = p2 as Long
                return ReportOfferViewModel(watchId = offerId, localizationRepository = receiver.get<LocalizationRepository>(), obdaLiaRepository = receiver.get<SwipeDismissState>()
                    )

            }
            16 -> {val receiver = p1 as Scope
                val parameters = p2 as ReserveNotificationParameters
                // onUserAction is passed by position after named arguments. Kotlin allows this
                // only while every earlier named argument sits in its own position, so reordering
                // those arguments breaks compilation.
                return ReserveNotificationViewModel(obdaLiaRepository = receiver.get<ObdaLiaRepository>(),
                     localizationRepository = receiver.get<LocalizationRepository>(),
                     globalToastRepository = receiver.get<GlobalToastRepository>(),
                     sessionRepository = receiver.get<SessionRepository>(),
                     watchId = parameters.watchId, parameters.onUserAction)

            }
            17 -> {val receiver = p1 as Scope
                val parameters = p2 as ObdaLiaViewModelParameters
                // Five values (watchId, checkoutId, alternativeHotLabel, searchHash, clickPos)
                // come from the parameters object; the other ten constructor arguments are
                // resolved from the scope.
                return ObdaLiaViewModel(watchId = parameters.watchId, catalogViewLogRepository = receiver.get<CatalogViewLogRepository>(),
                     localizationRepository = receiver.get<LocalizationRepository>(),
                     appRatingRepository = receiver.get<AppRatingRepository>(),
                     swipeDismissState = receiver.get<SwipeDismissState>(),
                     notepadRepository = receiver.get<NotepadRepository>(),
                     notificationPermissionRepository = receiver.get<NotificationPermissionRepository>(),
                     apiClient = receiver.get<ApiClient>(),
                     trackingRepository = receiver.get<TrackingRepository>(),
                     sessionRepository = receiver.get<SessionRepository>(),
                     globalToastRepository = receiver.get<GlobalToastRepository>(),
                     checkoutId = parameters.checkoutId, alternativeHotLabel = parameters.alternativeHotLabel, searchHash = parameters.searchHash, clickPos = parameters.clickPos)

            }
            28 -> {val receiver = p1 as SaverScope
                val datePickerState = p2 as DatePickerState2
                // The saved list has five entries in fixed order: the selected date, the displayed
                // month, the first year, the last year and the display mode. Each date becomes
                // epoch milliseconds at midnight in DatePickerState2.UTC, so a selected date keeps
                // only its day, not its time. The safe-call chain makes the first entry null when
                // nothing is selected. The displayed month has no such chain and is always
                // present, for example as midnight UTC of that month's date.
                return  listOf(datePickerState.selectedDate.value?.date?.atStartOfDayIn(timeZone = DatePickerState2.UTC)
                    ?.toEpochMilliseconds(), datePickerState.getDisplayedMonth().date
                    .atStartOfDayIn(
                    timeZone = DatePickerState2.UTC
                ).toEpochMilliseconds(), datePickerState.yearRange.first,
                    datePickerState.yearRange.last,
                    datePickerState.displayMode.value.mode
                )
            }
            else -> {val receiver = p1 as Scope
                // Indices 2, 4 to 11 and 18 to 27 also land here, so they build a JalnoRaViewModel
                // as well.
                val parameters = p2 as JalnoRaViewModelParameters
                // jalnoRa and watchId are per call; the five repositories are resolved from the
                // scope.
                return JalnoRaViewModel(jalnoRa = parameters.jalnoRa, watchId = parameters.watchId, pcaRepository = receiver.get<PcaRepository>(),
                    callingCodeRepository = receiver.get<CallingCodeRepository>(),
                sessionRepository = receiver.get<SessionRepository>(),
                    localizationRepository = receiver.get<LocalizationRepository>(),
                         trackingRepository = receiver.get<TrackingRepository>(),
                         urlRepository = receiver.get<UrlRepository>()
                    )

            }
        }
    }
}
