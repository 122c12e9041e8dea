/*
 * Zero-argument function that picks its action by index: 0 and 1 create view models through
 * Controller, and any other index dismisses the controller.
 */
package com.branerix.mobile.feature.normevio.show.details

internal class ControllerCallbacks(
    private val controller: Controller,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> Controller.createViewModel(controller)
            1 -> Controller.createHotWatchFeedbackViewModel(controller)
            else ->
                controller.dismiss()
        }
    }
}
