package app.analytics

import app.api.ImageApi
import app.api.NormeVioEditApi
import app.di.NormeVioEditRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class ImageEditViewModel(
    val editApi: NormeVioEditApi,
    private val imageApi: ImageApi) : BaseRepository(0), NormeVioEditRepository {

    /**
     * These flows have no replay or buffer, so events emitted with no collector are dropped.
     */
    private val _editEvents = MutableSharedFlow<Any?>()
    private val _imageEvents = MutableSharedFlow<Any?>()
}
