/*
 * Shows a bottom Compose modal backed by an NpsViewModel created with answerId. It dismisses when
 * the content's callback fires or dismissEvents emits. Back press calls onDismiss before the
 * default handling.
 */
package com.branerix.mobile.feature.feedback

import androidx.compose.runtime.Composable

import com.branerix.mobile.viewcontroller.ModalComposeCardViewController
import com.branerix.mobile.viewcontroller.g_2
import com.branerix.mobile.viewcontroller.viewModel

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.parameter.parametersOf

class NpsController(answerId: Int) :
    ModalComposeCardViewController(g_2.BOTTOM) {

    private val viewModel by viewModel<NpsViewModel> { parametersOf(answerId) }

    @Composable
    override fun Content() {
        NpsControllerContent(viewModel) { dismiss() }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.dismissEvents
            .onEach { dismiss() }
            .launchIn(this)
    }

    override fun backPressed(): Boolean {
        viewModel.onDismiss()
        return super.backPressed()
    }
}
