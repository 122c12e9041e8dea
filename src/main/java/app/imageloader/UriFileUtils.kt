package app.imageloader

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

import com.branerix.mobile.model.domain.ImageFormat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Copies the content of the [from] URI to the [to] file.
 */
@Throws(IOException::class)
fun ContentResolver.copyUriToFile(from: Uri, to: File) {
    // FileOutputStream creates or truncates the target before any read. A null input stream fails
    // at the !! after that point.
    openInputStream(from).use { input ->
        FileOutputStream(to).use { output ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val bytesRead = input!!.read(buffer)
                if (bytesRead == -1) break
                // Writes only bytesRead bytes, so a short final read copies no stale buffer bytes.
                output.write(buffer, 0, bytesRead)
            }
        }
    }
}

/**
 * Queries the display name and size of the content behind [uri].
 * @return a Pair of (displayName to size), or null if the query returned no cursor or no row.
 */
fun ContentResolver.queryFileNameAndSize(uri: Uri): Pair<String, Long>? {
    return query(
        uri,
        arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE),
        null, null, null
    )?.use { cursor ->
        val nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
        // getColumnIndex returns -1 for a column that is absent, and the getters below then throw.
        val sizeColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)

        if (!cursor.moveToFirst()) return@use null
        Pair(
            first = cursor.getString(nameColumnIndex),
            second = cursor.getLong(sizeColumnIndex)
        )
    }
}

/**
 * Resolves the MIME type of [uri] and maps it to an [ImageFormat] among [validMimeTypes].
 * @return a Pair of (mimeType to format), where mimeType may be null if the resolver has no type.
 */
fun ContentResolver.resolveMimeType(
    uri: Uri,
    validMimeTypes: List<String>
): Pair<String?, ImageFormat> {
    // getType returns null for an unknown type, and that null is passed straight to fromMimeType.
    val mimeType = getType(uri)
    val format = ImageFormat.fromMimeType(mimeType, validMimeTypes)
    return Pair(mimeType, format)
}
