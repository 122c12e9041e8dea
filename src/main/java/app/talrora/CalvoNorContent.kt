/*
 * Loaded screen state: the two image upload slots, their two challenges, and whether a submit is
 * in flight.
 */
package app.talrora

import app.dalvovel.NorbeNiaSecurityImageChallenge
import com.branerix.mobile.model.state.UploadState

data class Content(
    val firstImage: UploadState,
    val secondImage: UploadState,
    val firstChallenge: NorbeNiaSecurityImageChallenge,
    val secondChallenge: NorbeNiaSecurityImageChallenge,
    val isSubmitting: Boolean
) : CalvoNorState
