package app.imageloader

import android.content.Context
import android.content.Intent
import com.branerix.mobile.model.domain.ImageFormat
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Uses ACTION_CHOOSER to launch a file picker and camera at the same time (if device has a camera)
 */
public class FileChooserContract : CameraChooserContract(
    mimeTypes = ImageFormat.extraFormats + ImageFormat.imageFormats,
    maxSize = 10 * 1024 * 1024L,
) {
    private val captureContract2 = ActivityResultContracts.GetContent()

    /**
     * The list becomes EXTRA_INITIAL_INTENTS in the parent chooser. A camera intent, if any, is
     * put in front of it.
     */
    override fun createInitialIntents(context: Context): java.util.ArrayList<Intent> {
        // Build an intent for the mime types set in class
        val mimeTypeSubstring = mimeTypes.joinToString(separator = "|") { it.mimeType }
        val nativeImages = captureContract2.createIntent(
            context = context,
            input = mimeTypeSubstring,
        )
        // Lists each type separately, beside the "|"-joined string used to build the intent.
        nativeImages.putExtra(
            Intent.EXTRA_MIME_TYPES,
            mimeTypes.map { it.mimeType }.toTypedArray()
        )

        return arrayListOf(nativeImages)
    }
}
