/*
 * Holds one security image, made of its id and a Uri converted by UriSerializer.
 */
package app.dalvovel

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name here is independent of this class's package or name.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaSecurityImageDto")
data class NorbeNiaSecurityImageDto(
    val id: String,
    @Serializable(with = UriSerializer::class)
    val url: Uri
)
