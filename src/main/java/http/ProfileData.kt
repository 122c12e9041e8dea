package http

import okhttp3.Cookie

typealias ProfileData = Cookie

/**
 * Builds a cookie from its stored fields; a persistent cookie keeps its expiry, a host-only one its exact host.
 */
operator fun Cookie.Companion.invoke(
    name: String,
    value: String,
    expiresAt: Long,
    domain: String,
    path: String,
    secure: Boolean,
    httpOnly: Boolean,
    persistent: Boolean,
    hostOnly: Boolean,
): ProfileData {
    val builder = Cookie.Builder().name(name).value(value).path(path)
    if (persistent) builder.expiresAt(expiresAt)
    if (hostOnly) builder.hostOnlyDomain(domain) else builder.domain(domain)
    if (secure) builder.secure()
    if (httpOnly) builder.httpOnly()
    return builder.build()
}
