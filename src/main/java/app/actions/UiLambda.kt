/*
 * Runs one of several callbacks, chosen by the integer id given at construction, and casts the
 * stored receiver and the single argument to the types that branch expects. Branches 4 and 7 store
 * successful request data into session or search state. Branch 9 merges fetched translations into
 * the in-memory state, records their hash and rewrites the on-disk translation cache for the
 * current locale. Branch 10 attaches the receiver map to a payload builder, and any other id hands
 * the argument as a View to the address controller.
 */
package app.actions

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics.AppStatusStore
import app.analytics.AuthUrlProvider
import app.analytics.CallingCodeRepository
import app.analytics.CatalogExperimentViewModel
import app.analytics.ConsentStateProvider
import app.di.LocalizationRepository
import app.analytics.SearchRepository2
import app.analytics.UserSessionManager
import app.analytics.WatchEditDependencies
import app.chrono.ui.logNonfatal
import app.communication.model.MessengerOverviewHeaderState
import app.di.NavigationEvent
import app.di.PayloadBuilder
import app.enummap.TrackEventLambda
import app.feed.action.MerchantAction
import app.io.DirectoryUtils
import app.lifecycle.NormeVioOverviewViewModel
import app.messenger.MessengerDetailData
import app.messenger.RemoteMessage
import app.messenger.SortComparator
import app.model.shared.ChartType
import app.persistence.RegionalSettings
import app.signin.SignInResult
import app.ui.components.DraggableAnchorsState
import app.ui.components.ScrollOffsetState
import app.watchface.CaptchaWatchFaceProperties
import com.branerix.mobile.datasource.impl.cache.CacheAccessException
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxController
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxViewModel
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.seller.details.SellerDetailsViewModel
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.api.response.CommunicationResponse
import com.branerix.mobile.model.api.response.IssueWebTokenResponse
import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.api.response.TranslationsResponse
import com.branerix.mobile.model.api.shared.Badges
import app.model.shared.CallingCode
import com.branerix.mobile.model.domain.MessengerFilter
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.DeeplinkFormatException
import com.branerix.mobile.model.util.parseDeeplink
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * One class serves many call sites, so the receiver and argument must match the types that the
 * id's branch casts to; a mismatch throws ClassCastException at the cast.
 */
class UiLambda(private val receiver: Any, private val id: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branches 4, 7, 9 and 10 return Unit, while any other id returns whatever
        // setShippingInfoAndBack returns.
        return when (id) {
            4 -> {
                // The cast expects a success result, so any other result type throws here instead
                // of being skipped.
                val result = p1 as RequestResult.SuccessResult<*>
                (receiver as UserSessionManager).userState.value = result.data as Badges
                Unit
            }
            7 -> {
                (receiver as SearchRepository2).exploreResults.value = p1 as RequestResult.SuccessResult<*>
                Unit
            }
            9 -> {
                val repository = receiver as LocalizationRepository
                val result = p1 as RequestResult.SuccessResult<*>
                // An empty translation map skips the whole update, so the in-memory state, the
                // stored hash and the cache file all stay as they were.
                if ((result.data as TranslationsResponse).translations.isNotEmpty()) {
                    val newTranslations = result.data as TranslationsResponse
                    val localizationDatasource = repository.localizationDatasource
                    // The new state is built from the current value and the fetched entries, and
                    // it is published in the next step.
                    val mergedTranslations = localizationDatasource.translationsState.value.merge(newTranslations.translations)
                    localizationDatasource.translationsState.value = mergedTranslations
                    // The hash is taken from this response, not worked out from the merged state.
                    localizationDatasource.translationsHash = newTranslations.hash
                    val locale = repository.currentLocale
                    val cacheDatasource = repository.cachedDatasource
                    val context = cacheDatasource.context
                    // The whole translations directory is removed first, so any file already in it
                    // is dropped and only the current locale's file is written below. A failure
                    // here is logged as non-fatal, and the write is still attempted.
                    runCatching {
                        val directory = context.cacheDir.resolve("localization/translations")
                        if (directory.exists()) {
                            DirectoryUtils.deleteDirectory(directory)
                        }
                    }.onFailure { e ->
                        logNonfatal(CacheAccessException("Failed to clean cache directory at localization/translations", e))
                    }
                    // For example, a locale that renders as de gives
                    // localization/translations/de.json under the app cache directory.
                    val cacheFileName = "localization/translations/$locale.json"
                    runCatching {
                        val cacheFile = context.cacheDir.resolve(cacheFileName)
                        // This recreates the directory deleted above. Without it, writeText would
                        // fail because the parent folder is missing.
                        cacheFile.parentFile?.mkdirs()
                        // The file holds only this response, not the merged state, and it is
                        // encoded with the cache datasource's Json instance.
                        cacheFile.writeText(cacheDatasource.json.encodeToString(TranslationsResponse.serializer(), newTranslations))
                    }.onFailure { e ->
                        logNonfatal(CacheAccessException("Failed to write cache file at $cacheFileName", e))
                    }
                }
                Unit
            }
            10 -> {
                (p1 as PayloadBuilder).payload = receiver as Map<String, Any?>
                Unit
            }
            else -> (receiver as ChangeAddressDataController).setShippingInfoAndBack(p1 as View)
        }
    }
}
