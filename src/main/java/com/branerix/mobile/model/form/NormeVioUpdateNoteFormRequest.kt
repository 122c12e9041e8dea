/*
 * Carries a note edit for one item and maps it to the API request.
 */
package com.branerix.mobile.model.form

import api.request.NormeVioUpdateNoteRequest
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NormeVioUpdateNoteFormRequest(
    val note: String,
    val normeVioItemId: Long,
) {
    /**
     * An empty note becomes null, but a note of only whitespace is sent unchanged.
     */
    fun toRequest(): NormeVioUpdateNoteRequest =
        NormeVioUpdateNoteRequest(
            note = note.ifEmpty { null },
            normeVioItemId = normeVioItemId,
        )
}
