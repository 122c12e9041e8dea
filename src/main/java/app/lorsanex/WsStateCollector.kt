/*
 * Reacts to each scan state from the controller's wsState: it first puts the state on the
 * NormeVioLayout, then, by state type, tracks a screen, shows the camera or runs image analysis. A
 * LoadingState analyses the stored image and writes NoMatch or TopMatch into wsState. Result
 * states are then put on the view again as copies carrying the controller's current
 * showFeedbackModule flag, so the view follows the controller's flag rather than the one stored in
 * the state.
 */
package app.lorsanex

import app.model.shared.CameraOrigin
import navigation.showController
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.feature.lorsanex.WsController
import app.normevio.ui.NormeVioLayout
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.util.toDomainType
import kotlinx.coroutines.flow.FlowCollector

internal class WsStateCollector(
    private val controller: WsController
) : FlowCollector<NormeVioState> {
    override suspend fun emit(value: NormeVioState) {
        handleState(value)
    }

    private suspend fun handleState(state: NormeVioState) {
        // The cast throws if the controller's view is not a NormeVioLayout.
        val view = controller.view as NormeVioLayout
        // The view gets the emitted state first; each result branch below replaces it with a copy
        // that has the controller's showFeedbackModule.
        view.state = state
        when (state) {
            is ActiveModal -> {
            }

            is AlternativeMatch -> {
                // Tracked with an empty lambda, unlike the NoMatch and TopMatch branches, which
                // pass the response.
                controller.trackingRepository.trackScreen(TrackingScreen.WATCH_SCAN_RESULT_ALTERNATIVE) {
                }
                view.state = state.copy(
                    showFeedbackModule = controller.showFeedbackModule
                )
            }

            is IdleState -> {
                // isCameraVisible stops a second camera being shown while one is up; it is set
                // true after showing and cleared once loading starts.
                if (!controller.isCameraVisible) {
                    // Each time the camera opens, the feedback module is turned back on for the
                    // next result.
                    controller.showFeedbackModule = true
                    controller.showController(
                        WsCameraController(
                            CameraOrigin.BuyingWatch,
                            view.onImageCaptured
                        ), animated = true
                    )
                    controller.isCameraVisible = true
                }
            }

            is LoadingState -> {
                // Modals, including the camera, are dismissed before analysis starts.
                RootController.dismissAllModals(animated = true)
                controller.isCameraVisible = false
                // Without stored image data, the state stays LoadingState and no result is
                // produced.
                val imageFileData = controller.imageFileData ?: return
                val response = AnalyzeImageCoroutine(controller, imageFileData)()

                // A null response also leaves wsState at LoadingState.
                if (response != null) {
                    controller.response = response
                    controller.wsState.value =
                        if (response.certainty == Certainty.Low || response.getBestMatch() == null) {
                            NoMatch(
                                imageFileData.file.absolutePath,
                                response,
                                controller.showFeedbackModule
                            )
                        } else {
                            TopMatch(
                                imageFileData.file.absolutePath,
                                response,
                                controller.showFeedbackModule,
                                trackScreen = true
                            )
                        }
                }
            }

            is NoMatch -> {
                // The lambda hands the response to the tracking call.
                controller.trackingRepository.trackScreen(TrackingScreen.WATCH_SCAN_RESULT_RED) {
                    state.response
                }
                view.state = NoMatch(
                    state.filePath,
                    state.response,
                    controller.showFeedbackModule
                )
            }

            is TopMatch -> {
                if (state.trackScreen) {
                    controller.trackingRepository.trackScreen(
                        state.response.certainty.toDomainType()
                    ) {
                        state.response
                    }
                }
                // Only the view gets this copy; wsState keeps the state as emitted.
                view.state =
                    state.copy(showFeedbackModule = controller.showFeedbackModule, trackScreen = true)
            }
        }
    }
}
