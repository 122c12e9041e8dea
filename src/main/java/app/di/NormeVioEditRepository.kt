package app.di

import app.events.EntryPointEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Edits one item of the collection section by section and announces each saved edit, so that
 * the screens showing the item can reload it.
 */
interface NormeVioEditRepository {
    /** Every saved edit, for any item. */
    val editEvents: SharedFlow<EntryPointEvent>

    /** Asks for the item with this id to be fetched again. */
    fun emitFetchById(normeVioItemId: Long)
}
