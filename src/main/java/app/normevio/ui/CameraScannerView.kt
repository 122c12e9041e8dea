/*
 * Camera screen view that inflates its capture layout, wires buttons to caller-supplied callbacks
 * and turns a shutter press into a JPEG written to a fresh cache file. The CameraX fields
 * (preview, capture use case, provider, bound camera) are never assigned here, so callers must set
 * them before captureImage or updateTorchVisibility can do real work. onDetachedFromWindow unbinds
 * those same use cases. Captured and picked images both leave through onImageCaptured, while
 * capture failures are logged and shown as a generic localized toast.
 */
package app.normevio.ui

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.ui.normevio.NormeVioHelpers as CameraStatus
import app.di.translations
import app.chrono.ui.inflateView
import app.chrono.ui.logWarning
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.imageloader.ViewLifecycleCoroutineView
import ui.setClickAction
import app.store.ComposeUtils
import app.lorsanex.AppSetupLambda
import com.branerix.mobile.CacheDirectory
import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.feature.lorsanex.views.TorchView
import app.scanner.TorchMode
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.domain.ImageFormat
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.globalUnknownError
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class CameraScannerView(
    context: Context,
) : ViewLifecycleCoroutineView(context, null, 0), KoinComponent {

    var previewUseCase: Preview? = null
    /**
     * While this is null, captureImage takes its error path.
     */
    var imageCapture: ImageCapture? = null
    var cameraProvider: ProcessCameraProvider? = null
    var lifecycleCamera: LifecycleCamera? = null
    private var torchAvailable = false

    var onBackPressed: () -> Unit = {}
    var onImageCaptured: (FileData) -> Unit = {}
    var onPickImage: () -> Unit = {}
    var onCameraSetupFailed: () -> Unit = {}

    private val localizationRepository: LocalizationRepository by inject()
    /**
     * Reading the delegated repository here resolves the injection when the view is constructed,
     * using the Koin instance from getKoin.
     */
    private val translationSource = localizationRepository
    private val trackingRepository: TrackingRepository by inject()

    /**
     * This is read on every access, so messages use whatever translations the repository holds at
     * that moment.
     */
    private val translations: Translations
        get() = translationSource.translations

    init {
        // This must run before the findViewById fields below. Kotlin runs initializers in
        // declaration order, and without the inflated layout those non-null lookups would fail.
        inflateView(R.layout.pic_capture) { AppSetupLambda(15)(this) }
        isFocusable = true
        isClickable = true
    }

    var captureButton: ImageButton = findViewById(R.id.capture_button)
    var backButton: ImageView = findViewById(R.id.back_button)
    var torchButton: TorchView = findViewById(R.id.torch_button)
    var torchLabel: LocalizedTextView = findViewById(R.id.torch_label)
    var myPictures: ImageView = findViewById(R.id.my_pictures)
    var previewView: PreviewView = findViewById(R.id.previewView)
    var hint: LocalizedTextView = findViewById(R.id.hint)

    override fun getKoin(): Koin = ComposeUtils.getKoinInstance()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        myPictures.setClickAction {
            onPickImage()
        }
        backButton.setClickAction { onBackPressed() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        torchButton.state = TorchMode.OFF
        // Without a provider nothing was bound, so there is nothing to release. Otherwise only the
        // preview and capture use cases are unbound, and any others on the provider stay in place.
        val provider = cameraProvider ?: return
        provider.unbind(previewUseCase, imageCapture)
    }

    fun captureImage() {
        trackingRepository.trackEvent(TrackingEventName.CAPTURE_IMAGE) { AppSetupLambda(16)(this) }
        val imageFormat = ImageFormat.IMAGE_JPEG
        // Captured photos go into a fresh temp file in the scanner's cache directory
        val directory = CacheDirectory.LorsaNex.path(context).toFile()
        directory.mkdirs()
        // createTempFile adds a unique part after the WSCAP prefix, so repeated captures get
        // separate files.
        val capturedFile = File.createTempFile("WSCAP", imageFormat.extension, directory)
        // The descriptor is built before capture and passed unchanged to onImageCaptured once
        // CameraX has written the file.
        val fileData = FileData(capturedFile, imageFormat.mimeType, "", 0L)

        val outputOptions = ImageCapture.OutputFileOptions.Builder(capturedFile).build()
        imageCapture?.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    onImageCaptured(fileData)
                }

                override fun onError(exception: ImageCaptureException) {
                    // The temp file is removed on failure so failed attempts do not pile up in the
                    // cache directory.
                    capturedFile.delete()
                    showCaptureError(exception.message.orEmpty())
                }
            }
        ) ?: run {
            // With no capture use case set, the file just created is deleted and the user sees the
            // same error toast.
            capturedFile.delete()
            showCaptureError("Can't create a file")
        }
    }

    fun handleResult(status: CameraStatus) {
        torchButton.state = TorchMode.OFF
        // A picked image disables the torch and capture controls and goes on like a captured
        // one; a failed pick shows its message instead.
        status.showMessageToast(context, localizationRepository.translations) { state ->
            torchButton.visibility = View.INVISIBLE
            torchLabel.visibility = View.GONE
            captureButton.isEnabled = false
            onImageCaptured(state.metadata)
        }
    }

    fun updateTorchVisibility() {
        try {
            // The == true comparison turns a missing camera or missing camera info into false,
            // which hides the torch controls.
            torchAvailable = lifecycleCamera?.getCameraInfo()?.hasFlashUnit() == true
            if (torchAvailable) {
                torchButton.visibility = View.VISIBLE
                torchLabel.visibility = View.VISIBLE
                torchButton.state = TorchMode.OFF
            } else {
                torchButton.visibility = View.GONE
                torchLabel.visibility = View.GONE
                torchButton.state = TorchMode.OFF
            }
        } catch (_: Exception) {
            // If the camera query throws, both torch controls are hidden and the stored
            // availability is left unchanged.
            torchButton.visibility = View.GONE
            torchLabel.visibility = View.GONE
        }
    }

    private fun showCaptureError(message: String) {
        logWarning("Photo capture failed: $message")
        // The detailed message goes only to the log, and the user always sees the generic
        // localized error text.
        Toast.makeText(context, translations.globalUnknownError(), Toast.LENGTH_LONG).show()
    }

}
