/*
 * A coroutine body that uploads one file through the repository's imageApi and passes each request
 * state to a StateEventHandler for the slot originalId. collectLatest cancels the handling of an
 * earlier state when a newer one arrives, so only the handling of the latest state is sure to
 * finish.
 */
package app.labels

import app.analytics.ImageEditViewModel
import app.analytics.UploadCollectionImagesLambda
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class UploadImageCoroutine(
    private val originalId: Long,
    private val fileMetaData: FileData,
    private val viewModel: EditNormeVioItemBaseDataViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The repository must be an ImageEditViewModel, or this cast throws ClassCastException.
        val repository = viewModel.repository as ImageEditViewModel
        requestFlow(repository.imageApi, UploadCollectionImagesLambda(fileMetaData, null))
            .collectLatest(StateEventHandler(originalId, null, fileMetaData, viewModel))
    }
}
