/*
 * Routes one callback to a scanner view action chosen by caseIndex: going back, capturing,
 * toggling the torch, handling a loaded capture result, or picking an image.
 */
package app.normevio.ui

import androidx.core.content.ContextCompat
import app.callbacks.CaptureCallback
import app.camera.CameraApi
import app.imageloader.ContentSuccess

class ScannerFragmentCallback(
        val fragment: CameraScannerView,
        val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when(caseIndex) {
            0 -> fragment.onBackPressed()
            1 -> fragment.captureImage()
            2 -> {
                // The whole torch branch is skipped when the view reports no torch.
                if (fragment.torchAvailable) {
                    val state = when(fragment.torchButton.state) {
                        TorchButton.Status.FLASH_OFF -> TorchState.OFF
                        TorchButton.Status.FLASH_ON -> TorchState.ON
                    }
                    // A null at any safe-call link ends the chain, so no listener is added;
                    // otherwise CaptureCallback kind 29 runs on the main executor.
                    fragment.lifecycleCamera?.e?.s0?.B(state == TorchState.ON)
                            ?.addListener(CaptureCallback(fragment, 29),
                                    ContextCompat.getMainExecutor(fragment.context))
                }
            }
            3 -> {
                // A non-ContentSuccess argument makes the cast throw; the cast also lets the next
                // line read it.metadata.
                CameraApi.rotationFor((it as ContentSuccess).metadata.file, 0)
                fragment.onImageCaptured(it.metadata)
            }
            else -> fragment.onPickImage()
        }
    }

}
