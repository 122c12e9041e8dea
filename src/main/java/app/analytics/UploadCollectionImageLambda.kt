/*
 * Sends one upload to ImageApi.addImage. The FileData's file becomes the request body, typed by
 * its contentType string.
 */
package app.analytics

import app.api.ImageApi
import com.branerix.mobile.model.domain.FileData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.model.shared.ImageType

/**
 * Uploads a single collection image from the provided [FileData].
 */
public class UploadCollectionImageLambda(private val request: FileData) : suspend (ImageApi) -> Any? {

    /**
     * The image type is always NormeVioImage, with no watermark. An unparseable contentType turns
     * into a null media type, so the body is sent untyped.
     */
    public override suspend operator fun invoke(api: ImageApi): Any? =
        api.addImage(
            type = ImageType.NormeVioImage,
            watermark = null,
            data = request.file.asRequestBody(request.contentType.toMediaTypeOrNull())
        )
}
