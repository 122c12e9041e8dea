package app.evsatec.imageupload

import app.dalvovel.NorbeNiaListingImagesHintDto
import com.branerix.mobile.model.state.UploadState

/**
 * uploadCount is not a constructor property, so equals ignores it and copy recomputes it.
 */
data class ImageUploadContent(
    val hint: NorbeNiaListingImagesHintDto?,
    val imageStates: List<UploadState>,
    val isBusy: Boolean,
) : ImageUploadState {
    // Number of entries, not counting the empty selection slot.
    val uploadCount: Int = imageStates.count { it !is UploadState.WaitingForSelection }

    override fun toString(): String = "Content(hint=$hint, imageStates=$imageStates, isBusy=$isBusy)"
}
