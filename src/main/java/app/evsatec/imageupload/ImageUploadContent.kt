package app.evsatec.imageupload

import app.dalvovel.NorbeNiaListingImagesHintDto
import com.branerix.mobile.model.state.UploadState

/**
 * uploadCount is not a constructor property, so equals ignores it and copy recomputes it.
 */
data class ImageUploadContent(
    val hint: NorbeNiaListingImagesHintDto?,
    @JvmField val imageStates: List<UploadState>,
    val isBusy: Boolean,
) : ImageUploadState {
    // Number of entries, not counting the empty selection slot.
    val uploadCount: Int = imageStates.count { it !is UploadState.WaitingForSelection }

    override fun toString(): String = "Content(hint=$hint, imageStates=$imageStates, isBusy=$isBusy)"

    companion object {
        /**
         * [copy] for Java callers: the bits of [mask] keep the current value of hint (1),
         * imageStates (2) and isBusy (4); the others take the given values.
         */
        @JvmStatic
        fun copy(content: ImageUploadContent, imageStates: List<UploadState>?, isBusy: Boolean, mask: Int): ImageUploadContent =
            content.copy(
                imageStates = if (mask and 2 != 0) content.imageStates else imageStates!!,
                isBusy = if (mask and 4 != 0) content.isBusy else isBusy,
            )
    }
}
