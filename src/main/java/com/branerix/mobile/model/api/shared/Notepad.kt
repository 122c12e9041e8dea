/*
 * Serializable notepad with an optional JalnoRa and an optional entry list.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Notepad(
    val jalnoRa: JalnoRa? = null,
    val notepadEntries: List<NotepadEntry>? = null,
)
