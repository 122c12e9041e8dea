/*
 * Serializable body pairing a continueTo Uri with an IssueWebTokenMode.
 */
package api.request

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * android.net.Uri has no built-in kotlinx serializer, so continueTo is encoded through
 * UriSerializer.
 */
@Serializable
data class IssueWebTokenRequest(
    @Serializable(with = UriSerializer::class)
    val continueTo: Uri,

    val mode: IssueWebTokenMode,
)
