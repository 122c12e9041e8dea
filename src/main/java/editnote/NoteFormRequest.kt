package editnote

import api.request.NormeVioUpdateNoteRequest
import com.branerix.mobile.model.form.NormeVioUpdateNoteFormRequest

/** The note form for this request; no note is an empty text. */
fun NormeVioUpdateNoteRequest.toFormRequest(): NormeVioUpdateNoteFormRequest =
    NormeVioUpdateNoteFormRequest(note ?: "", normeVioItemId)
