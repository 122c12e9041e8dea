/*
 * Turns a content URI into an image loader result. It first checks the resolved MIME type, then
 * queries the file name and size through the content resolver. It returns InvalidMimeType,
 * ContentSizeError, IoFailure or a Success that carries the cached file and its id.
 */
package app.imageloader

import android.content.Context
import android.net.Uri
import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.model.domain.ImageFormat
import java.io.File
import java.io.IOException

data class CacheFile(val file: File, val uri: Uri, val validMimeTypes: List<String>, val maxSize: Long, private val id: Int) : ImageLoaderFactory() {

    override fun createLoader(context: Context): NormeVioHelpers {
        val (mimeType, imageFormat) = context.contentResolver.resolveMimeType(uri, validMimeTypes)
        // An unrecognised format returns here, before any name or size query runs.
        if (imageFormat == ImageFormat.UNKNOWN) return InvalidMimeType(mimeType)

        return try {
            val (fileName, fileSize) = context.contentResolver.queryFileNameAndSize(uri)!!

            // A size equal to maxSize still passes; only a larger size is rejected.
            if (fileSize > maxSize) {
                ContentSizeError.INSTANCE
            } else {
                Success(file, imageFormat, fileName!!, fileSize, id)
            }
        } catch (exception: Exception) {
            // A null query result or a null file name throws through !! and is reported like an
            // I/O error; any other exception propagates.
            when (exception) {
                is IOException, is NullPointerException -> IoFailure(exception)
                else -> throw exception
            }
        }
    }
}
