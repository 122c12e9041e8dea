/*
 * Refreshes one teaser by id as a notepad search task and then reloads the notes, which start only
 * after the teaser call returns.
 */
package app.favorite.notepad

import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.domain.SearchTaskType

class TeaserRefresher(
    private val viewModel: NotepadViewModel,
    private val teaser: Teaser
) {
    suspend operator fun invoke() {
        viewModel.teaserRepository.refreshTeaser(teaser.id, SearchTaskType.Notepad)
        viewModel.notepadRepository.refreshNotes()
    }
}
