/*
 * Puts a host string into OkHttp's canonical form, or gives null where toCanonicalHost rejects it.
 */
package app.explore

import okhttp3.internal.toCanonicalHost

fun String.normalizeHost(): String? = toCanonicalHost()
