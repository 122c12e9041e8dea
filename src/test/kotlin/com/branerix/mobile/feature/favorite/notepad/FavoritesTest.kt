package com.branerix.mobile.feature.favorite.notepad

import app.di.NotepadRepository
import app.favorite.notepad.Empty
import app.favorite.notepad.Initialized
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitValue
import com.branerix.mobile.model.domain.ListingItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Issue 7: noting a listing puts it on the favorites list, removing it takes it off, on the server too. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : StartedAppTest() {
    @Test
    fun noteListAndRemove() {
        val notepad = GlobalContext.get().get<NotepadRepository>()
        val viewModel = NotepadViewModel()

        // The heart on a listing: the favorites list shows it.
        notepad.toggleEntry(30001, null, null, null)
        val listed = viewModel.getViewState().awaitValue("noted listing") { it is Initialized } as Initialized
        val watch = listed.items.filterIsInstance<ListingItem.Watch>().single().watch
        assertEquals(30001L, watch.id)

        // Swipe to remove, then the undo window closes: the list is empty, and stays so on reload.
        viewModel.togglePendingRemoval(watch, true)
        viewModel.executeDelete()
        viewModel.getViewState().awaitValue("removed listing") { it is Empty }
        viewModel.load()
        viewModel.getViewState().awaitValue("reloaded list") { it is Empty }
        assertEquals(emptySet<Any>(), notepad.favoritesState.value)
    }
}
