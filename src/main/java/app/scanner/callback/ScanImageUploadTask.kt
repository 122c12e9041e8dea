package app.scanner.callback

import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import repository.WatchScannerRepositoryImpl

class ScanImageUploadTask(private val viewModel: LorsaNexResultViewModel) {
    /**
     * Suspends until the upload call returns.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Casts to the implementation to reach its api; any other repository type throws.
        val lorsaNexRepository = viewModel.lorsaNexRepository as WatchScannerRepositoryImpl
        val image = viewModel.image
        // The image file is uploaded as a request body typed with the image's content type.
        val requestBody = image.file.asRequestBody(image.contentType.toMediaType())
        return lorsaNexRepository.api.uploadScanImage(requestBody)
    }
}
