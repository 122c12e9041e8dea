/*
 * Builds a system chooser whose main target is the image pick intent from GetContentContract,
 * offering an optional camera capture intent and any subclass intents alongside it, then turns the
 * activity result into a request object. createIntent stores the chooser id, the camera temp file,
 * its content uri and whether a camera app resolved in fields of this instance. parseResult reads
 * those fields back, so it must run on the same instance after createIntent for that launch. A
 * returned data uri wins over the camera file, while a cancel or non-OK code yields one of the two
 * ContextStoreFactory values.
 */
package app.imageloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.branerix.mobile.CacheDirectory
import com.branerix.mobile.model.domain.ImageFormat
import contract.ActivityContract
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Uses ACTION_CHOOSER to launch a file picker and camera at the same time (if device has a camera)
 */
@Suppress("DataClass")
public open class CameraChooserContract(
    protected val mimeTypes: kotlin.collections.List<ImageFormat> = ImageFormat.imageFormats,
    protected val maxSize: Long = Long.MAX_VALUE,
) : ActivityContract<ChooserInput, Result>() {

    private val pickContract = GetContentContract()
    private val captureContract = ActivityResultContracts.TakePicture()
    private lateinit var cameraContentUri: Uri
    private lateinit var cameraFile: File
    private var cameraIntentAvailable = false
    /**
     * Stays -1 until createIntent runs; every request built by parseResult carries this id.
     */
    private var chooserId = -1

    override fun createIntent(context: Context, input: ChooserInput): Intent {
        return Intent(Intent.ACTION_CHOOSER).apply {
            // Save the scoped id for later
            chooserId = input.id
            // Reset on each launch so that a camera file from an earlier launch is never reported
            // when this launch had no camera intent.
            cameraIntentAvailable = false
            putExtra(Intent.EXTRA_TITLE, input.title)

            // Set the pick intent as the main chooser intent (see [GetContentContract])
            val pickIntent = pickContract.buildPickIntent(context, Unit)
            putExtra(Intent.EXTRA_INTENT, pickIntent)

            // Add camera capture intent
            val initialIntents = createInitialIntents(context)
            if (input.hasCameraPermission) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                // Create a file to save the image
                val imageFormat = ImageFormat.IMAGE_JPEG
                val fileSuffix = imageFormat.extension
                // The JPEG file is created in the camera cache directory before the chooser opens,
                // because the capture app writes into it through the FileProvider uri passed as
                // EXTRA_OUTPUT.
                cameraFile = File.createTempFile(
                    "EXT",
                    fileSuffix,
                    CacheDirectory.Camera.resolvePath(context).toFile().apply { mkdirs() },
                )
                cameraContentUri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    cameraFile
                )
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraContentUri)

                // Add camera intent only if it is supported by the device
                val cameraAvailable = cameraIntent.resolveActivity(context.packageManager) != null
                if (cameraAvailable) {
                    cameraIntentAvailable = true
                    // Inserted at index 0 so the camera comes ahead of any intents from
                    // createInitialIntents.
                    initialIntents.add(0, cameraIntent)
                }
            }
            // EXTRA_INITIAL_INTENTS is set only when there is at least one extra intent.
            if (initialIntents.isNotEmpty()) {
                putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    initialIntents.toTypedArray(),
                )
            }
        }
    }

    @Suppress("ReturnCount")
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val resultUri = intent?.data
        return when {
            resultCode == Activity.RESULT_CANCELED -> ContextStoreFactory.primary
            resultCode != Activity.RESULT_OK -> ContextStoreFactory.secondary

            // A picked item comes back as intent data; a camera capture writes to EXTRA_OUTPUT
            // instead, so it is recognised by a missing uri with the camera flag still set.
            resultUri != null -> {
                // Success: resolve content uri
                ContentUriRequest(
                    uri = resultUri,
                    validMimeTypes = mimeTypes,
                    maxSize = maxSize,
                    id = chooserId,
                )
            }

            cameraIntentAvailable -> {
                // Success: photo was taken
                CacheFile(
                    file = cameraFile,
                    uri = cameraContentUri,
                    validMimeTypes = mimeTypes.map { it.mimeType },
                    maxSize = maxSize,
                    id = chooserId,
                )
            }

            else -> ContextStoreFactory.secondary
        }
    }

    /**
     * Hook for subclasses to add chooser targets; the base adds none, and the list must be mutable
     * because the camera intent is inserted into it.
     */
    protected open fun createInitialIntents(context: Context): ArrayList<Intent> = ArrayList()
}
