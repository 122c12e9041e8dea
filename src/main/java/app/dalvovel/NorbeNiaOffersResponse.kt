/*
 * Describes a serializable offers response with two fields that have no defaults, so decoding
 * fails when either is missing.
 */
package app.dalvovel

import android.net.Uri
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The link is converted to an Android Uri through UriSerializer rather than stored as a plain
 * string.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaOffersResponse")
data class NorbeNiaOffersResponse(
  val offers: List<NorbeNiaOfferDto>,
  @Serializable(with = UriSerializer::class)
  val sellWatchLink: Uri
)
