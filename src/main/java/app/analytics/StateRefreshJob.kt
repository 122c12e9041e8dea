/*
 * Fetches the notepad items from the given NotepadApi.
 */
package app.analytics

import app.api.NotepadApi

internal class StateRefreshJob {
    
    internal suspend operator fun invoke(scope: NotepadApi) = scope.getNotepadItems()
}
