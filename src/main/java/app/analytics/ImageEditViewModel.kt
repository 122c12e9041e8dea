/*
 * Holds the edit and image APIs and exposes two shared event streams. Fetching by item id launches
 * EmitIdContinuation asynchronously, so the call returns before anything is emitted.
 */
package app.analytics

import androidx.lifecycle.lifecycleScope
import app.api.ImageApi
import app.api.NormeVioEditApi
import app.di.NormeVioEditRepository
import app.events.EntryPointEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ImageEditViewModel(
    val editApi: NormeVioEditApi,
    val imageApi: ImageApi) : BaseRepository(0), NormeVioEditRepository {

    /**
     * Created with default settings and no replay, so a value emitted while nobody collects is
     * lost.
     */
    private val _editEvents = MutableSharedFlow<EntryPointEvent>()
    private val _imageEvents = MutableSharedFlow<Long>()

    override val editEvents: MutableSharedFlow<EntryPointEvent>
        get() = _editEvents

    val imageEvents: MutableSharedFlow<Long>
        get() = _imageEvents

    override fun emitFetchById(normeVioItemId: Long) {
        lifecycleScope.lifecycleScope.launch { EmitIdContinuation(this@ImageEditViewModel, normeVioItemId)() }
    }
}
