package app.analytics

import app.api.ImageApi
import app.model.shared.ImageSource
import app.model.shared.ImageType
import com.branerix.mobile.model.domain.FileData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * toMediaType throws when the file's content type string is malformed.
 */
suspend fun ImageApi.watchImageUpload(fileData: FileData) =
    addImage(
        ImageType.WatchImage,
        ImageSource.Chrono24,
        fileData.file.asRequestBody(fileData.contentType.toMediaType())
    )
