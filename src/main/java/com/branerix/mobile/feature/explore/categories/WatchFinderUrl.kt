package com.branerix.mobile.feature.explore.categories

import android.net.Uri
import app.di.UrlRepository

/**
 * The watch finder's web page, with the language, currency and session of the web URLs.
 */
val UrlRepository.watchFinderUrl: Uri
    get() = buildWebUrl({ baseUrl().buildUpon().appendEncodedPath("watchfinder.htm").build() }, true)
