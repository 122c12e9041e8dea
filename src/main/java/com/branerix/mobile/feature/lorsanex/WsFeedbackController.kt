/*
 * Shows a form for saying a scan result was wrong, then sends it as feedback on the given
 * prediction. The form is a ManualEntryView. Tapping the brand or model field opens a picker
 * screen, and that picker gets the same feedback object. Each time the controller is attached, it
 * decides again whether the model field can be used, based on the manufacturer in that object.
 * Sending the form submits one request, calls onSubmitFeedback and then closes this screen.
 */
package com.branerix.mobile.feature.lorsanex

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.di.ManufacturerRepository
import app.di.LorsaNexRepository
import api.request.LorsaNexFeedbackRequest
import app.lorsanex.FeedbackSelection
import tracking.trackScreen
import app.imageloader.RunOnceGuard
import ui.setClickAction
import app.normevio.ui.ManualEntryView

class WsFeedbackController(
    private val predictionId: Long,
    private val onSubmitFeedback: () -> Unit,
) : ViewController() {

    private val lorsaNexRepository by inject<LorsaNexRepository>()
    val manufacturerRepository by inject<ManufacturerRepository>()

    /**
     * attachedView can run many times, for example when returning from a picker, but the guard
     * records the screen-tracking event only on the first run.
     */
    private val screenTrack = RunOnceGuard()

    /**
     * Both fields start empty, and this same instance is passed to both pickers. That is how a
     * picked manufacturer or model reaches createView and setModelsSwitchable.
     */
    val feedback = FeedbackSelection().apply {
        this.model = null
        this.manufacturer = null
    }

    init {
        title = translations.translate("infoView.email.subject")
    }

    override fun attachedView() {
        super.attachedView()

        screenTrack.runOnce {
            trackingRepository.trackScreen(TrackingScreen.WATCH_SCAN_RESULT_FEEDBACK)
        }

        // Runs on every attach, so the model field's state matches whatever manufacturer is in
        // feedback now.
        setModelsSwitchable()
    }

    override fun createView(context: Context): ViewGroup {
        val walkValue = ManualEntryView(context).apply {
            brandInput.onInputClick = {
                navigationPush(
                    controller = LorsaNexManufacturersController(feedback = feedback),
                    animated = true
                )
            }

            // Typing a brand by hand drops the picked manufacturer, so the text no longer points
            // to an id. It also locks the model field again.
            brandInput.onInputChanged = {
               feedback.manufacturer = null
               setModelsSwitchable()
            }

            modelInput.onInputClick = {
                navigationPush(
                    controller = LorsaNexModelsController(feedback = feedback),
                    animated = true
                )
            }

            // Typing a model by hand clears the picked model, so the request sends modelId as
            // null.
            modelInput.onInputChanged = {
                feedback.model = null
            }

            // The model field starts locked. Only setModelsSwitchable unlocks it.
            modelInput.setSwitchable(false)

            sendButton.setClickAction {
                // The vote is always "No". Brand and model names come straight from the field
                // text, while modelId is present only if a model was picked. An empty reference or
                // empty extra info is sent as null rather than as "".
                lorsaNexRepository.submitFeedback(
                    LorsaNexFeedbackRequest(
                        predictionId = predictionId,
                        vote = "No",
                        brandName = brandInput.input.text,
                        modelId = feedback.model?.id,
                        modelName = modelInput.input.text,
                        productId = null,
                        refId = refNoInput.text?.takeIf { it.isNotEmpty() },
                        additionalInfo = moreInfoInput.text.toString().takeIf { it.isNotEmpty() },
                    )
                )

                onSubmitFeedback()

                // The screen closes only after the callback has run.
                navigationPop(animated = true)
            }

            brandInput.hintText = translations.translate("norbeNia.model.placeholder")
                .fillPlaceholders("Rolex")

            modelInput.hintText = translations.translate("norbeNia.model.placeholder")
                .fillPlaceholders("Datejust")

            refNoInput.hint = translations.translate("norbeNia.model.placeholder")
                .fillPlaceholders("12345-7890")

            // Fills the fields from feedback, so a view built again after a pick shows the chosen
            // names.
            brandInput.text = feedback.manufacturer?.name.orEmpty()
            modelInput.text = feedback.model?.name.orEmpty()
        }

        return walkValue
    }

    /**
     * This does nothing when the view is not a ManualEntryView. The model input becomes switchable
     * only when the repository knows the picked manufacturer.
     */
    private fun setModelsSwitchable(): Job {
        return launch {
            // Runs in a coroutine, so the view may already be gone. In that case nothing happens.
            val modelInput = (view as? ManualEntryView)?.modelInput ?: return@launch

            if (feedback.manufacturer == null) {
                modelInput.setSwitchable(false)
                return@launch
            }

            // Unlocks the model field only when the repository has an item with the picked
            // manufacturer's id.
            modelInput.setSwitchable(manufacturerRepository.hasItemWithId(feedback.manufacturer!!.id))
        }
    }
}
