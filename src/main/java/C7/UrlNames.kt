package C7

import android.net.Uri
import app.di.UrlRepository

/** The app's web address repository, under the name its static helpers cast to. */
typealias I3_2 = app.analytics.AuthUrlProvider

/** The web page that url builds, with the session's aah when withAah is set. */
@Suppress("UNCHECKED_CAST")
fun I3_2.n(url: Function1<Any?, Any?>, withAah: Boolean): Uri = buildWebUrl(url as UrlRepository.() -> Uri, withAah)
