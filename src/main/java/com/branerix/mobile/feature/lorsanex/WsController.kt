/*
 * Drives the scanner result screen through the wsState flow. The flow starts as ActiveModal,
 * becomes IdleState once the view is built, and becomes LoadingState when the layout reports a
 * captured image. On each attach, an ObserveWsStateCoroutine is launched with this controller. The
 * layout's callbacks push a search, turn a chosen alternative into an AlternativeMatch for the
 * same response, submit a positive vote, or open the feedback screen, whose success hides the
 * feedback module. Backing out while idle resets to IdleState and pops the screen once it is
 * revealed.
 */
package com.branerix.mobile.feature.lorsanex

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.model.api.response.LorsaNexModel
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.domain.feedbackSuccess
import com.branerix.mobile.viewcontroller.ViewController
import org.koin.core.component.get
import api.request.LorsaNexFeedbackRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.LorsaNexRepository
import app.di.NavigationEvent
import app.normevio.ui.NormeVioLayout
import app.lorsanex.AlternativeMatch
import app.lorsanex.OpenAddCollectionItemCoroutine
import app.lorsanex.ObserveWsStateCoroutine
import app.lorsanex.LoginAndPostResultCoroutine
import app.lorsanex.ActiveModal
import app.lorsanex.IdleState
import app.lorsanex.LoadingState
import app.lorsanex.TopMatch
import app.lorsanex.NormeVioState
import com.branerix.mobile.model.api.shared.SearchParameters

class WsController : ViewController() {

    /**
     * The last captured image. Its path is copied into AlternativeMatch.
     */
    var imageFileData: FileData? = null

    var isCameraVisible = false

    /**
     * Read by the thumbs-up, thumbs-down and alternative handlers. Any of them throws if it runs
     * before this property is set.
     */
    lateinit var response: LorsaNexResponse

    /**
     * ActiveModal marks that no view has been created yet; createView replaces it only in that
     * case.
     */
    val wsState = MutableStateFlow<NormeVioState>(ActiveModal)

    /**
     * Resolved from Koin on first use.
     */
    private val lorsaNexRepository: LorsaNexRepository by lazy { get<LorsaNexRepository>() }

    /**
     * True from init until feedback is given, either by a thumbs-up or by a successful feedback
     * screen. Each new AlternativeMatch copies its current value.
     */
    var showFeedbackModule: Boolean = false

    init {
        setTitle(translations.translate("ws.card.title"))
        showFeedbackModule = true
    }

    /**
     * The file is stored before the state changes, so it is already set when LoadingState is
     * emitted.
     */
    private fun onImageFileCaptured(file: FileData) {
        imageFileData = file
        wsState.value = LoadingState
    }

    private fun showErrorToast() {
        showGlobalToast(
            GlobalToast(
                type = ToastType.Error,
                content = ToastContent.TextContent(
                    text = translations.globalUnknownError()
                ),
            )
        )
    }

    /**
     * Passed to WsFeedbackController as its success callback. Clearing the flag also keeps the
     * module hidden for alternatives chosen later.
     */
    private fun showSuccessToast() {
        showFeedbackModule = false
        showGlobalToast(
            GlobalToast(
                type = ToastType.Success,
                content = ToastContent.TextContent(
                    text = translations.feedbackSuccess()
                ),
            )
        )
    }

    private fun onAddToNormeVio(productId: Long) {
        launch {
            // Each tap starts a separate coroutine built for this controller and the product id.
            OpenAddCollectionItemCoroutine(this@WsController, productId)()
        }
    }

    private fun onSellWatchSelected(productId: Long) {
        launch {
            LoginAndPostResultCoroutine(this@WsController, productId)()
        }
    }

    override fun attachedView() {
        super.attachedView()
        launch {
            ObserveWsStateCoroutine(this@WsController)()
        }
    }

    override fun backPressed(): Boolean {
        // The back press is consumed. IdleState then makes revealedByModal pop this screen.
        wsState.value = IdleState
        return true
    }

    override fun createView(context: Context): ViewGroup {
        return NormeVioLayout(context, null, 0).apply {

            onSearch = ::onSearchSelected
            onAddToWC = ::onAddToNormeVio
            onSellWatch = ::onSellWatchSelected
            onAltClick = ::onItemSelected
            onThumbsUp = ::onThumbsUpClicked
            onThumbsDown = ::onThumbsDownClicked
            onImageCaptured = ::onImageFileCaptured
            onImageCaptureError = ::showErrorToast

            // The initial state is replaced by the camera once the view exists
            if (wsState.value is ActiveModal) {
                // Only the initial state is replaced, so a view rebuilt later shows the
                // current state instead of resetting to the camera.
                wsState.value = IdleState
            }
        }
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // Being revealed while still in IdleState means the camera on top closed without
        // producing a result, so this screen is popped too.
        if (wsState.value is IdleState) {
            navigationPop(true)
        }
    }

    private fun onThumbsUpClicked(item: ProductSummary) {
        showFeedbackModule = false
        // Only TopMatch and AlternativeMatch carry the flag. Each is re-emitted as a copy with it
        // off; other states are left as they are, though the field is still cleared.
        when (val currentState = wsState.value) {
            is TopMatch -> {
                wsState.value = currentState.copy(showFeedbackModule = false)
            }

            is AlternativeMatch -> {
                wsState.value = currentState.copy(showFeedbackModule = false)
            }

            else -> {
            }
        }
        // response must already be assigned, because reading the lateinit property first throws. A
        // missing id is sent as 0. The model and product fields stay null when the item is of the
        // other match type. An item's reference is its manufacturer's name.
        lorsaNexRepository.submitFeedback(
            feedback = LorsaNexFeedbackRequest(
                predictionId = response.id ?: 0L,
                vote = "Yes",
                brandName = item.reference,
                modelId = (item as? LorsaNexModel)?.modelId,
                modelName = item.name,
                productId = (item as? LorsaNexProduct)?.productId?.toLong(),
                refId = (item as? LorsaNexProduct?)?.referenceNumber,
                null
            )
        )
        // The vote is tracked as an add-watch button interaction right after the feedback is
        // submitted.
        trackingRepository.trackEvent(TrackingEventName.interactButton) {
            this.tracking = TrackingContext.addWatch
            this.action = TrackingType.standard
        }
    }

    private fun onSearchSelected(parameters: SearchParameters) {
        // The search interaction is tracked before the results screen is pushed.
        trackingRepository.trackEvent(TrackingEventName.interactButton) {
            this.tracking = TrackingContext.useSearch
            this.action = TrackingType.standard
        }
        navigationPush(
            controller = SearchResultController(parameters),
            animated = true,
        )
    }

    private fun onThumbsDownClicked() {
        // The feedback-open event is tracked only for an alternative match, but the feedback
        // screen is pushed in every state. A response with a null id passes 0 to it.
        if (wsState.value is AlternativeMatch) {
            trackingRepository.trackEvent(TrackingEventName.interactButton) {
                this.tracking = TrackingContext.giveFeedback
                this.action = TrackingType.standard
            }
        }
        navigationPush(WsFeedbackController(response.id ?: 0L, ::showSuccessToast), true)
    }

    private fun onItemSelected(item: ProductSummary, position: Int) {
        // The tile position is not used; only the chosen item reaches the new state.
        trackingRepository.trackEvent(TrackingEventName.interactTile) {
            this.tracking = TrackingContext.watchScanAlternative
            this.action = TrackingType.standard
        }
        // Selecting an alternative shows it as the match for the same response. The image path is
        // empty when no file was captured.
        wsState.value = AlternativeMatch(
            filePath = imageFileData?.file?.absolutePath ?: "",
            response = response,
            lorsaNexItem = item,
            showFeedbackModule = showFeedbackModule
        )
    }

    suspend fun analyzeImage(file: FileData): LorsaNexResponse? {
        // The result is null when the repository result carries no data.
        return lorsaNexRepository.analyzeImage(file).dataOrNull
    }

    companion object {
        /** Fills the event of a sent scanner feedback. */
        @JvmStatic
        fun trackFeedbackSubmitEvent(event: NavigationEvent) {
            event.tracking = TrackingContext.submitButton
            event.action = TrackingType.standard
        }

        /** Fills the event of an opened scanner feedback, as the thumbs-down click tracks it. */
        @JvmStatic
        fun trackFeedbackOpenEvent(event: NavigationEvent) {
            event.tracking = TrackingContext.giveFeedback
            event.action = TrackingType.standard
        }
    }
}
