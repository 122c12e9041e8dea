package urlutil

import android.net.Uri

/**
 * The value of the query parameter key; an IllegalArgumentException when the URI has none.
 */
fun Uri.requiredQueryParameter(key: String): String =
    requireNotNull(getQueryParameter(key)) { "Query parameter $key missing in $this" }
