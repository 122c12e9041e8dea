/*
 * Runs the camera scanner screen and reports each captured image through onImageCaptured. On
 * attach it tracks the screen, registers a camera-permission launcher that fires at once, and
 * registers an image picker. If permission is granted, it waits for the activity's camera
 * provider, binds the back camera to the scanner view, and wires the capture and torch buttons. If
 * permission is denied, all modals close. Picked images go back into the view as loaders. Both
 * launchers are unregistered on detach.
 */
package com.branerix.mobile.feature.lorsanex

import tracking.trackScreen
import android.Manifest
import android.content.Context
import android.view.ViewGroup
import app.scanner.TorchMode
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.camera.core.CameraSelector
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.model.shared.CameraOrigin
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController
import app.browser.di.findActivity
import app.imageloader.GetContentContract
import app.imageloader.Result
import ui.setClickAction as observe
import navigation.dismissTopModal
import app.normevio.ui.CameraScannerView
import app.search.tracking.ScanResultTracker

class WsCameraController (
    val origin: CameraOrigin,
    var onImageCaptured : (FileData) -> Unit,
) : ViewController(isStateful = false) {

    /**
     * Built from the origin and the shared tracking repository, but only the NormeVio and
     * SellingWatch origins use it.
     */
    private val wcTracking = ScanResultTracker(origin, trackingRepository)

    /**
     * Assigned on attach and unregistered on detach. It stays null when the controller has no
     * activity result registry.
     */
    var requestPermission: ActivityResultLauncher<String>? = null
    var pickImage: ActivityResultLauncher<Unit>? = null

    /**
     * Nothing happens unless the view is a CameraScannerView. Binding also needs the activity to
     * be a MainActivity. The button handlers are set only on a grant, so before the user answers,
     * capture and torch have no click action.
     */
    private fun onPermissionResult(result: Boolean) {

        if (result) { // PERMISSION_GRANTED
            (view as? CameraScannerView)?.let { scannerView ->
                (scannerView.context.findActivity() as? MainActivity)?.let { activityMain ->
                    activityMain.cameraProviderFuture.addListener(
                        {
                            // This runs as a listener of the provider future on the main executor,
                            // so the get() call inside bindCamera does not block.
                            scannerView.bindCamera(activityMain)
                        }, ContextCompat.getMainExecutor(scannerView.context)
                    )
                }

                scannerView.captureButton.observe { scannerView.captureImage() }
                scannerView.torchButton.observe { scannerView.processTorch() }
            }
        } else { // PERMISSION_DENIED
            // A denial closes every open modal, not only this camera screen.
            RootController.dismissAllModals(animated = true)
        }
    }

    /**
     * The picked content becomes a loader built with the view's context. The result is dropped if
     * the view is not a CameraScannerView.
     */
    private fun onImageResultReceived(result: Result) {
        (view as? CameraScannerView)?.let { scannerView ->
            scannerView.handleResult(result.createLoader(scannerView.context))
        }
    }

    /**
     * Routes the view's back action through backPressed, which dismisses the top modal.
     */
    private fun onBackRequested() {
        backPressed()
    }

    private fun onCloseRequested() {
        navigationPop(true)
    }

    /**
     * This does nothing until attachedView has registered the picker launcher.
     */
    private fun onPickImageClicked() {
        pickImage?.launch(Unit)
    }

    private fun onCameraImageCaptured(file: FileData) {
        onImageCaptured.invoke(file)
    }

    /**
     * The buying origin (the explore search) tracks the scanner screen directly, the other origins
     * go through the collection tracking.
     */
    private fun trackScreen() {
        when (origin) {
            CameraOrigin.NormeVio, CameraOrigin.SellingWatch -> wcTracking.trackScreenView()
            CameraOrigin.BuyingWatch -> trackingRepository.trackScreen(TrackingScreen.WATCH_SCANNER)
        }
    }

    override fun attachedView() {
        super.attachedView()
        trackScreen()

        // Each attach both registers the launcher and requests the CAMERA permission right away.
        // The answer arrives in onPermissionResult.
        requestPermission = activityResultRegistry?.register("WS_CAMERA_permission", ActivityResultContracts.RequestPermission()) { onPermissionResult(it) }
            ?.apply { launch(Manifest.permission.CAMERA) }

        pickImage = activityResultRegistry?.register("WS_IMAGE", GetContentContract()) { result ->
            onImageResultReceived(result)
        }
    }

    /**
     * Releases both registrations made in attachedView; the next attach registers them again.
     */
    override fun detachedView() {
        super.detachedView()
        requestPermission?.unregister()
        pickImage?.unregister()
    }

    /**
     * The back press is always reported as handled.
     */
    override fun backPressed(): Boolean {
        dismissTopModal()
        return true
    }

    override fun createView(context: Context): ViewGroup {
        return CameraScannerView(context).apply {
            onBackPressed = ::onBackRequested
            onCameraSetupFailed = ::onCloseRequested
            onImageCaptured = ::onCameraImageCaptured
            onPickImage = ::onPickImageClicked
        }
    }
}

/**
 * Binds the back camera's preview and image capture to [activity]'s lifecycle, once the activity's
 * camera provider is ready, and shows the torch when the camera has a flash unit. Earlier use cases
 * of this view are unbound first.
 */
private fun CameraScannerView.bindCamera(activity: MainActivity) {
    val provider = activity.cameraProviderFuture.get()
    // Any preview and capture use cases from an earlier bind of this view are released first, so a
    // repeated grant does not bind them twice.
    provider.unbind(previewUseCase, imageCapture)
    val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
    val capture = ImageCapture.Builder().build()
    cameraProvider = provider
    previewUseCase = preview
    imageCapture = capture
    lifecycleCamera = provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture) as LifecycleCamera
    updateTorchVisibility()
}

/** Switches the torch on when it is off and off when it is on; without a bound camera only the button changes. */
private fun CameraScannerView.processTorch() {
    // Any state other than OFF counts as on. For example, OFF gives switchOn true, which enables
    // the torch and sets the button to ON; ON gives false, which disables it and sets OFF.
    val switchOn = torchButton.state == TorchMode.OFF
    lifecycleCamera?.cameraControl?.enableTorch(switchOn)
    torchButton.state = if (switchOn) TorchMode.ON else TorchMode.OFF
}
