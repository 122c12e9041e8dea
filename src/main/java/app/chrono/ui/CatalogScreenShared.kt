/*
 * Shared composables and helpers for the chrono screens. Several sections wrap a content provider,
 * built from a view model and callbacks, in a surface or container. Flows are turned into
 * lifecycle-aware Compose state. collectStateOfFlow and collectStateInCurrentLifecycle fill in the
 * current lifecycle, the STARTED state and an empty context, and collectStateInLifecycle does the
 * collecting. Failures and warnings are reported to every callback in CallbackRegistry.
 */
package app.chrono.ui

import com.branerix.mobile.model.api.shared.SocialProvider
import com.branerix.mobile.model.domain.Translations
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import containers.PaddedContainer
import app.theme2.C24ColorScheme
import app.theme2.AppThemes
import app.ui.helpers.renderSurface
import app.lorsanex.ModelsContent
import app.lorsanex.ModelsError
import app.lorsanex.ModelsLoading
import app.lorsanex.ModelsState
import com.branerix.mobile.feature.explore.youtube.VideosTabLambda
import com.branerix.mobile.feature.lorsanex.LorsaNexModelsViewModel
import com.branerix.mobile.model.util.ViewActionHandler
import content.StateContentLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import app.callbacks2.CallbackRegistry
import app.lifecycle.SwitchLambda
import app.normevio.bracelet.ReceiverActionInvoker
import app.searchtasks.CurrencyFormContent
import app.survey.SearchTaskSheetContent
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import app.logging.getCallerLogInfo
import ui.composables.EmptySpacer
import app.normevio.ui.NormeVioFormSection
import layout.contentContainer
import editnote.EditNoteDataViewModel

@Composable
fun YouTubeSection(videos: ArrayList<*>, onVideoClick: ViewActionHandler) {
    // The surface takes the header background colour, and VideosTabLambda with kind 2 draws the
    // list.
    renderSurface(
        color = currentHeaderColors().background,
        contentProvider = VideosTabLambda(videos, onVideoClick, 2)
    )
}

@Composable
fun LorsaNexModelsContent(viewModel: LorsaNexModelsViewModel, onModelClick: ViewActionHandler) {
    // The cast requires the flow to hold a ModelsState. The when then shows loaded models through
    // YouTubeSection's surface, an error through StateContentLambda kind 22 in a padded container,
    // and loading as an empty spacer.
    val modelsState = collectStateOfFlow(viewModel.modelsState).value as ModelsState
    when (modelsState) {
        is ModelsContent -> YouTubeSection(modelsState.models as ArrayList<*>, onModelClick)
        is ModelsError -> PaddedContainer(content = StateContentLambda(modelsState, 22))
        is ModelsLoading -> EmptySpacer()
    }
}

@Composable
fun <T> collectStateInLifecycle(
    flow: Flow<T>,
    initialValue: T,
    key1: Lifecycle,
    key2: Lifecycle.State,
    key3: CoroutineContext
): State<T> {
    // The flow and all three keys are keys of produceState, so changing any of them cancels the
    // producer and starts it again.
    return produceState(initialValue, flow, key1, key2, key3) {
        // repeatOnLifecycle starts collecting each time the lifecycle reaches key2 and cancels
        // when it drops below. For example, nothing is collected while stopped, and the last
        // collected value stays in the state.
        key1.repeatOnLifecycle(key2) {
            // Collection runs with key3 added to the producer's context; EmptyCoroutineContext
            // adds nothing.
            withContext(key3) {
                flow.collect { value = it }
            }
        }
    }
}

@Composable
fun <T> collectStateInCurrentLifecycle(
    flow: Flow<T>,
    initialValue: T
): State<T> {
    return collectStateInLifecycle(
        flow = flow,
        initialValue = initialValue,
        key1 = LocalLifecycleOwner.current.lifecycle,
        key2 = Lifecycle.State.STARTED,
        key3 = EmptyCoroutineContext
    )
}

@Composable
fun <T> collectStateOfFlow(source: StateFlow<T>): State<T> {
    // Seeding with source.value lets the first composition already show the flow's current value.
    return collectStateInLifecycle(
        flow = source,
        initialValue = source.value,
        key1 = LocalLifecycleOwner.current.lifecycle,
        key2 = Lifecycle.State.STARTED,
        key3 = EmptyCoroutineContext
    )
}

@Composable
fun currentHeaderColors(): C24ColorScheme = AppThemes.LocalColorScheme.current

fun logNonfatal(exception: Throwable) {
    // Each registered callback gets the exception and the caller's log info, with the message
    // prefixed by "Nonfatal exception: ". With no callbacks registered, nothing happens.
    for (callback in CallbackRegistry.callbacks) callback.onFailure(getCallerLogInfo("Nonfatal exception: ${exception.message}"), exception)
}

fun logWarning(tag: String) {
    // The tag goes through getCallerLogInfo to each callback's onComplete.
    for (callback in CallbackRegistry.callbacks) callback.onComplete(getCallerLogInfo(tag))
}

@Composable
fun HeaderSection(viewModel: EditNoteDataViewModel) {
    contentContainer(
        contentProvider = NormeVioFormSection(viewModel, 8)
    )
}

@Composable
fun SearchTaskScreen(
    viewModel: SearchTaskViewModel,
    openUrl: SwitchLambda,
    onLastViewedItemClick: CurrencyFormContent,
    onFavouriteClick: MyChronoActionAdapter,
    onCtaButtonClick: ReceiverActionInvoker,
    onClose: ((Any) -> Unit)?,
    onEvent: ((Any?) -> Any?)?,
    onRetry: ((Any) -> Unit)?
) {
    contentContainer(
        contentProvider = SearchTaskSheetContent(viewModel, onLastViewedItemClick, onFavouriteClick, onCtaButtonClick, openUrl, onClose, onEvent, onRetry)
    )
}

fun Translations.socialProviderLabel(provider: SocialProvider): String {
    // The label is chosen by ordinal: 0 gives the Google label key, 1 the Apple label key, and any
    // other ordinal throws NoWhenBranchMatchedException.
    return when (provider.ordinal) {
        0 -> translate("user.social-login.profile.provider.google")
        1 -> translate("user.social-login.profile.provider.apple")
        else -> throw NoWhenBranchMatchedException()
    }
}
