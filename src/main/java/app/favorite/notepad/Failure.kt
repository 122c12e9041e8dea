/*
 * Notepad view state carrying the error data of a failed load.
 */
package app.favorite.notepad

import com.branerix.mobile.model.domain.ErrorData

data class Failure(val errorData: ErrorData) : NotepadViewState
