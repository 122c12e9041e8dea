/*
 * Holds one challenge entry: a time string plus an image Uri converted by UriSerializer.
 */
package app.dalvovel

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name stays fixed even if this class moves or is renamed.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaSecurityImageChallenge")
data class NorbeNiaSecurityImageChallenge(
    val time: String,
    @Serializable(with = UriSerializer::class)
    val url: Uri
)
