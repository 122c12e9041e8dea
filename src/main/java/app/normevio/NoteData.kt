/*
 * Wraps one note request as OptionalData, and its toString labels it data.
 */
package app.normevio

import api.request.NormeVioUpdateNoteRequest

data class NoteData(val note: NormeVioUpdateNoteRequest) : OptionalData {
    override fun toString() = "NoteData(data=$note)"
}
