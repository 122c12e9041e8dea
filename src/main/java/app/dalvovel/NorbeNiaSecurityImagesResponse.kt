/*
 * Holds two optional security images and two required challenges, decoded from one response.
 */
package app.dalvovel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The images default to null, so absent keys still decode, but a missing challenge makes decoding
 * throw.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaSecurityImagesResponse")
data class NorbeNiaSecurityImagesResponse(
    val firstImage : NorbeNiaSecurityImageDto? = null,
    val secondImage : NorbeNiaSecurityImageDto? = null,
    val firstChallenge: NorbeNiaSecurityImageChallenge,
    val secondChallenge: NorbeNiaSecurityImageChallenge
)
