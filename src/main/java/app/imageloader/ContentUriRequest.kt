/*
 * Turns a picked content uri into a local cached copy. It checks, in order, the uri scheme, the
 * resolved mime type against the allowed formats, and the reported size against maxSize. It
 * returns either Success with the copied file or a ContentError subtype.
 */
package app.imageloader

import android.content.Context
import android.net.Uri
import app.ui.normevio.NormeVioHelpers
import com.branerix.mobile.CacheDirectory
import com.branerix.mobile.model.domain.ImageFormat
import java.io.File
import java.io.IOException

public data class ContentUriRequest(
    val uri: Uri,
    val validMimeTypes: List<ImageFormat>,
    val maxSize: Long,
    val id: Int,
) : ImageLoaderFactory() {

    override fun createLoader(context: Context): NormeVioHelpers {
        // Only content uris can be resolved
        if (uri.scheme != "content") return InvalidUriError.INSTANCE

        // Check if the mime type from the content resolver is even in our list, fail if not
        val (mimeType, imageFormat) = context.contentResolver.resolveMimeType(uri, validMimeTypes.map { it.mimeType })
        // resolveMimeType returns the raw type together with its matched format; UNKNOWN means no
        // allowed format matched, and the raw type is kept in the error.
        if (imageFormat == ImageFormat.UNKNOWN) {
            return InvalidMimeType(mimeType)
        }

        var tempFile: File? = null
        // Find display name and file size of the image
        try {
            val (displayName, fileSize) = context.contentResolver.queryFileNameAndSize(uri)
                ?: return IoFailure(IllegalStateException("Unable to resolve display name and size"))
            // The limit is inclusive: a file of exactly maxSize bytes passes.
            if (fileSize > maxSize) return ContentSizeError.INSTANCE

            // Copy content to temp file
            val fileSuffix = imageFormat.extension
            val imageFile = File
                .createTempFile(
                    "DATA",
                    fileSuffix,
                    CacheDirectory.ResolvedData.resolvePath(context).toFile().apply { mkdirs() },
                )
            // Recorded only once the file exists, so the catch deletes a partial copy but has
            // nothing to delete when creating the file itself failed.
            tempFile = imageFile
            context.contentResolver.copyUriToFile(uri, imageFile)

            return Success(
                file = imageFile,
                mimeType = imageFormat,
                displayName = displayName!!,
                size = fileSize,
                id = id,
            )
        } catch (exception: Exception) {
            tempFile?.delete()
            // IOException, and the NullPointerException that displayName!! throws when no name was
            // found, become IoFailure; any other exception is rethrown after the temp file is
            // removed.
            when (exception) {
                is IOException, is NullPointerException -> return IoFailure(cause = exception)
                else -> throw exception
            }
        }
    }

    override fun toString(): String =
        "ContentUri(uri=$uri, validMimeTypes=$validMimeTypes, maxSize=$maxSize, id=$id)"
}
