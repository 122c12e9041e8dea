package C7

import android.net.Uri
import app.analytics.AuthUrlProvider
import app.di.UrlRepository

/** The web page that url builds, with the session's aah when withAah is set. */
@Suppress("UNCHECKED_CAST")
fun AuthUrlProvider.n(url: Function1<Any?, Any?>, withAah: Boolean): Uri = buildWebUrl(url as UrlRepository.() -> Uri, withAah)
