/*
 * Launches ACTION_PICK limited to the supported image types and maps the result. A cancel and a
 * failure go to the two ContextStoreFactory values, and a returned uri becomes a
 * ContentUriRequest.
 */
package app.imageloader

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branerix.mobile.model.domain.ImageFormat
import contract.ActivityContract

/**
 * Picks content with [Intent.ACTION_PICK], limited to the supported image mime types
 */
public class GetContentContract : ActivityContract<Unit, Result>() {
    private val mimeTypes = ImageFormat.imageFormats

    public fun buildPickIntent(context: Context, input: Unit): Intent {
        // The mime types are joined with a pipe into one type string; for example, formats with
        // types A and B give "A|B".
        return Intent(Intent.ACTION_PICK)
            .setType(mimeTypes.joinToString(separator = "|") { it.mimeType })
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        return buildPickIntent(context, input)
    }

    /**
     * Requests from this contract have no size limit and id -1, because no chooser id is passed
     * in.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        val resultUri = intent?.data
        return when {
            // User cancelled the action
            resultCode == Activity.RESULT_CANCELED -> ContextStoreFactory.primary
            // Anything else failed or no uri was returned
            resultCode != Activity.RESULT_OK || resultUri == null ->
                ContextStoreFactory.secondary

            else -> ContentUriRequest(
                uri = resultUri,
                validMimeTypes = mimeTypes,
                maxSize = Long.MAX_VALUE,
                id = -1,
            )
        }
    }
}
