package urls

import android.net.Uri
import app.di.UrlRepository

/**
 * The URL that url builds, with the app's language and currency and, when signed in, the session's
 * aah, so that the site opened in the browser matches the app.
 */
fun UrlRepository.prepareChronoUrlForExternalBrowser(url: UrlRepository.() -> Uri): Uri =
    buildWebUrl(url, true)

/** The same URL, built by a function that takes the repository (a mapper of the compiled code). */
fun UrlRepository.resolveUri(url: (UrlRepository) -> Any?): Uri =
    prepareChronoUrlForExternalBrowser { url(this) as Uri }
