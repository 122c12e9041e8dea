package com.branerix.mobile.model.state

import android.net.Uri

sealed interface UploadState {
    /**
     * Every stage carries localId, so one upload can be tracked before UploadSuccess supplies id.
     */
    val localId: Long

    /** The key of the upload in lists: its local id, the same at every stage. */
    fun key(): Long = localId
    data class WaitingForSelection(override val localId: Long) : UploadState
    data class Uploading(override val localId: Long) : UploadState
    data class UploadSuccess(val url: Uri, val id: String, override val localId: Long) :
        UploadState
}
