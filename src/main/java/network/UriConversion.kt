package network

import android.net.Uri
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The same address as an OkHttp URL; throws IllegalArgumentException for a URI that is not http
 * or https.
 */
fun Uri.toHttpUrl(): HttpUrl = toString().toHttpUrl()
