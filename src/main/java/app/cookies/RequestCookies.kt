package app.cookies

import okhttp3.Request

/**
 * The value of the named cookie in the request's Cookie headers, or null when it is not sent.
 */
fun Request.getCookie(name: String): String? =
    headers("Cookie").asSequence()
        .flatMap { it.split(';').asSequence() }
        .map { it.trim() }
        .firstOrNull { it.substringBefore('=') == name }
        ?.substringAfter('=')
