/*
 * Error for failed reading or copying of content; unlike the base, its resolver exception carries
 * the original exception as cause.
 */
package app.imageloader

import com.branerix.mobile.util.ContentResolverException

public data class IoFailure(val cause: Exception) : ContentError() {

    override fun getErrorMessage(): String {
        return "Failed to copy content to local cache file"
    }

    override fun toResolverException(): ContentResolverException {
        return ContentResolverException(getErrorMessage(), cause)
    }

    override fun toString(): String = "IOException(cause=$cause)"
}
