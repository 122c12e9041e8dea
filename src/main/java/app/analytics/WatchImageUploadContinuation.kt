package app.analytics

import app.api.ImageApi
import app.model.shared.ImageSource
import app.model.shared.ImageType
import com.branerix.mobile.model.api.response.ImageUploadResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.RequestResult
import kotlin.coroutines.Continuation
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

/** The upload of [fileData] as a request of the image API, in the form its callers build it. */
class WatchImageUploadContinuation(private val fileData: FileData) : suspend (ImageApi) -> RequestResult<ImageUploadResponse> {

    /** The form the compiled callers use, with the continuation of the creating call last. */
    constructor(fileData: FileData, continuation: Continuation<*>?) : this(fileData)

    override suspend operator fun invoke(receiver: ImageApi) = receiver.watchImageUpload(fileData)
}
