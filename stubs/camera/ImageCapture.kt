// Stand-in for CameraX's image capture (see ProcessCameraProvider.kt here): a picture taken by the bound back camera
// is what stubs.camera.CameraScene holds, written to the file or stream that the app names.
package androidx.camera.core

import android.net.Uri
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import stubs.camera.CameraScene
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase(ImageCaptureConfig(OptionsBundle.emptyBundle())) {
    internal var bound = false

    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, imageSavedCallback: OnImageSavedCallback) {
        val picture = CameraScene.picture
        val failure = when {
            !bound -> ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [$this]", null)
            picture == null -> ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera saw nothing", null)
            else -> null
        }
        if (failure != null) {
            executor.execute { imageSavedCallback.onError(failure) }
            return
        }
        val file = outputFileOptions.file
        // Writes the picture on the calling thread before queuing the callback, unlike CameraX,
        // which saves it in the background and returns at once.
        if (file != null) file.writeBytes(picture!!) else outputFileOptions.outputStream!!.use { it.write(picture!!) }
        executor.execute { imageSavedCallback.onImageSaved(OutputFileResults(file?.let(Uri::fromFile))) }
    }

    override fun getDefaultConfig(applyDefaultConfig: Boolean, factory: UseCaseConfigFactory): UseCaseConfig<*>? = null

    /**
     * Throws here, unlike CameraX, which returns a configuration builder.
     */
    override fun getUseCaseConfigBuilder(config: Config): UseCaseConfig.Builder<*, *, *> =
        throw UnsupportedOperationException("the stand-in capture has no configuration")

    class Builder {
        fun build() = ImageCapture()
    }

    /** Where a picture goes: a file or a stream. */
    class OutputFileOptions internal constructor(val file: java.io.File?, val outputStream: java.io.OutputStream?) {
        class Builder private constructor(private val file: java.io.File?, private val outputStream: java.io.OutputStream?) {
            constructor(file: java.io.File) : this(file, null)
            constructor(outputStream: java.io.OutputStream) : this(null, outputStream)

            fun build() = OutputFileOptions(file, outputStream)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    companion object {
        const val ERROR_CAPTURE_FAILED = 2
        const val ERROR_INVALID_CAMERA = 4
    }
}
