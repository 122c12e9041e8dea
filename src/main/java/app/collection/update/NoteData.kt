/*
 * Carries the note update request as an EditRoute for the note section.
 */
package app.collection.update

import api.request.NormeVioUpdateNoteRequest

data class NoteData(
    val data: NormeVioUpdateNoteRequest
): EditRoute {
    override fun toString(): String = "NoteData(data=$data)"
}
