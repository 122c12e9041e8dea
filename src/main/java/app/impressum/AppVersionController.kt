package app.impressum

import app.di.UrlRepository
import app.analytics.AuthUrlProvider
import com.branerix.mobile.viewcontroller.BaseViewModel

/**
 * Exposes the app version line followed by the base URL in use.
 */
class AppVersionController(
    val urlRepository: UrlRepository,
) : BaseViewModel() {

    /**
     * Two lines, version then base URL. urlRepository must also be an AuthUrlProvider, or
     * construction throws.
     */
    val version: String =
        "9.20240704 Build 21050\n" +
            (urlRepository as AuthUrlProvider).baseUrl()
}
