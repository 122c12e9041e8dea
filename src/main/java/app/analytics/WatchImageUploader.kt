/*
 * Uploads the item's file to the image API as a NormeVioImage, with null as the second argument,
 * and returns the API's result.
 */
package app.analytics

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import app.api.ImageApi
import app.model.shared.ImageType
import com.branerix.mobile.model.domain.FileData

// Sends the item's file as a watch collection image
class WatchImageUploader(val item: FileData) {
    suspend operator fun invoke(imageApi: ImageApi): Any? {
        // OkHttp's toMediaType throws IllegalArgumentException when the content type string is not
        // a valid media type.
        val mediaType = item.contentType.toMediaType()
        // The body reads the file only when the request is written, so the file must still exist
        // until then.
        val source = item.file.asRequestBody(mediaType)
        return imageApi.addImage(ImageType.NormeVioImage, null, source)
    }
}
