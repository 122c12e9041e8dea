/*
 * Serializable request carrying an optional note for the item identified by normeVioItemId.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * noteLength is left out of the encoded form, and its initializer runs again on decode, so it
 * always matches the decoded note.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioUpdateNoteRequest")
data class NormeVioUpdateNoteRequest(
    val note: String? = null,
    val normeVioItemId: Long
) {

    // 1 when a note is set, otherwise 0; not serialized
    @Transient
    val noteLength = listOfNotNull(note).size
}
